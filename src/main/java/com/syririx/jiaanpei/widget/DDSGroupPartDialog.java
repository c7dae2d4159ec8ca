/*
 * Shows the parts found for a group and gives the already chosen ones to the adapter as
 * checkedParts. Each row tap is forwarded to the caller's listener together with the adapter; the
 * dialog itself changes no data.
 */
package com.syririx.jiaanpei.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.jiaanpei.model.epc.adapter.DDSGroupPartAdapter;

import java.util.List;

/**
 * The parts of a part group found by the search; the chosen ones are marked, a tap is passed on
 * with the list's adapter (so the caller can redraw it).
 */
public class DDSGroupPartDialog extends Dialog {

    public interface MyItemClickListener {
        /**
         * Receives the tapped view, its position and the adapter of the dialog's list, so the
         * caller can change the data and refresh that same adapter.
         */
        void onItemClick(View v, int pos, DDSGroupPartAdapter groupPartAdapter);
    }

    private final List<PetResponseBean.Pet> pets;
    /**
     * The caller's list, kept as passed and handed to the adapter.
     */
    private final List<PartBean> checkedParts;
    private final MyItemClickListener listener;

    public DDSGroupPartDialog(Context context, List<PetResponseBean.Pet> pets, List<PartBean> checkedParts,
                              MyItemClickListener listener) {
        super(context);
        this.pets = pets;
        this.checkedParts = checkedParts;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Final so the anonymous listener can capture it and pass this exact adapter on.
        final DDSGroupPartAdapter adapter = new DDSGroupPartAdapter(getContext(), pets, checkedParts);
        adapter.setOnItemClickListener(new DDSGroupPartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null listener is allowed, and taps are then ignored.
                if (listener != null) {
                    listener.onItemClick(view, position, adapter);
                }
            }
        });
        list.setAdapter(adapter);
        setContentView(list);
    }
}
