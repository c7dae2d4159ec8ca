package com.syririx.jiaanpei.model.circle.adapter;

import android.content.Context;

import com.jy.eval.bds.table.model.PartInfo;
import com.syririx.jiaanpei.model.epc.adapter.EPCPartAdapter;

import java.util.List;

/**
 * The circled parts picked so far (PartInfo rows), listed in the picked-parts dialog; each row can
 * be removed, as in EPCPartAdapter.
 */
public class EPCPICCPartAdapter extends EPCPartAdapter {

    public interface EPCPartActionListener extends EPCPartAdapter.OnItemActionListener {
    }

    public EPCPICCPartAdapter(Context context, List<PartInfo> parts) {
        super(context, parts);
    }

    @Override
    protected String name(Object part) {
        return ((PartInfo) part).getSupPartName();
    }
}
