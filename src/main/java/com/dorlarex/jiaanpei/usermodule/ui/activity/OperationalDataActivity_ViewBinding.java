/*
 * Fills OperationalDataActivity's view fields from its layout. Eleven views are each found by id
 * and checked against the field's type: the back row, the title, the cutoff time, six ItemView
 * tiles and the two charts. No listeners are set here, so unbind only nulls the fields, and a
 * second unbind throws IllegalStateException.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.ItemView;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.LineChartView;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.PieChartView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OperationalDataActivity_ViewBinding implements Unbinder {
  private OperationalDataActivity target;

  @UiThread
  public OperationalDataActivity_ViewBinding(OperationalDataActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationalDataActivity_ViewBinding(OperationalDataActivity target, View source) {
    this.target = target;

    // The back row is bound from R.id.beck as a RelativeLayout. A missing view, or one of another
    // type, fails at bind time, and the quoted field name appears in the message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.beck, "field 'rlBack'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.itemViewEnquiry = Utils.findRequiredViewAsType(source, R.id.item_view_enquiry, "field 'itemViewEnquiry'", ItemView.class);
    target.itemViewParts = Utils.findRequiredViewAsType(source, R.id.item_view_parts, "field 'itemViewParts'", ItemView.class);
    target.itemViewOrderCount = Utils.findRequiredViewAsType(source, R.id.item_view_order_count, "field 'itemViewOrderCount'", ItemView.class);
    target.itemViewOrderParts = Utils.findRequiredViewAsType(source, R.id.item_view_order_parts, "field 'itemViewOrderParts'", ItemView.class);
    target.itemViewTurnover = Utils.findRequiredViewAsType(source, R.id.item_view_turnover, "field 'itemViewTurnover'", ItemView.class);
    target.itemViewProfit = Utils.findRequiredViewAsType(source, R.id.item_view_profit, "field 'itemViewProfit'", ItemView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", LineChartView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
    this.target = null;

    // Nulling each field releases the activity's references to the views of this layout.
    target.rlBack = null;
    target.titleView = null;
    target.tvLastTime = null;
    target.itemViewEnquiry = null;
    target.itemViewParts = null;
    target.itemViewOrderCount = null;
    target.itemViewOrderParts = null;
    target.itemViewTurnover = null;
    target.itemViewProfit = null;
    target.lineChartView = null;
    target.pieChartView = null;
  }
}
