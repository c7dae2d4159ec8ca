/*
 * Shows the text of a chart marker based on the data object attached to the highlighted entry. If
 * that object equals one of the two label constants, the Y value is shown as a whole-number
 * quantity or as an amount with two decimals; any other object is shown through its toString.
 * getOffset places the marker centered above the touched point.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.dorlarex.jiaanpei.usermodule.R;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

public class ChartMarkerView extends MarkerView {
    private final TextView contentView;

    /** 成交数量 描述信息*/
    public final static String QUANTITY_LABEL ="成交数量：";
    /** 成交金额 描述信息*/
    public final static String AMOUNT_LABEL="成交金额：";
    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView= findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object je=e.getData();
        // When an entry has no data object, the text view keeps whatever it showed for the last
        // entry.
        if(null!=je){
            if(QUANTITY_LABEL.equals(je)){
                // The cast to int truncates rather than rounds, so a Y of 12.9 shows as 12.
                contentView.setText(QUANTITY_LABEL+(int)e.getY());
            }else if(AMOUNT_LABEL.equals(je)){
                // The default locale decides the decimal separator, so 1234.5 shows as 1234.50 in
                // a locale that uses a dot.
                contentView.setText(AMOUNT_LABEL+ String.format("%.2f",e.getY()) );
            }else{
                contentView.setText(je.toString());
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom center
        // on the highlighted point.
        return  new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
