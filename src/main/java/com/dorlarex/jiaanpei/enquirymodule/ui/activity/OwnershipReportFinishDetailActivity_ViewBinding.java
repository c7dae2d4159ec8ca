package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.google.android.material.appbar.AppBarLayout;
import com.syririx.common.view.BasicInfoView;
import com.syririx.common.view.CustomSearchView;
import com.syririx.common.view.OwnershipFilterView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import ru.nikartm.support.ImageBadgeView;

/**
 * Binds OwnershipReportFinishDetailActivity's view fields and click handlers to its layout (the form ButterKnife generates),
 * and undoes that in unbind().
 */
public class OwnershipReportFinishDetailActivity_ViewBinding implements Unbinder {
  private OwnershipReportFinishDetailActivity target;

  private View viewIvBack;

  private View viewTvFilter;

  private View viewIvCard;

  private View viewBtnSubmit;

  @UiThread
  public OwnershipReportFinishDetailActivity_ViewBinding(OwnershipReportFinishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnershipReportFinishDetailActivity_ViewBinding(final OwnershipReportFinishDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", RecyclerView.class);
    target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", RecyclerView.class);
    target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tvTopHint'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onFilter'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'showCart'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageBadgeView.class);
    viewIvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCart();
      }
    });
    target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filterView'", OwnershipFilterView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnershipReportFinishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.searchView = null;
    target.magicIndicator = null;
    target.leftRecycleView = null;
    target.rightRecycleView = null;
    target.tvTopHint = null;
    target.drawerLayout = null;
    target.tvFilter = null;
    target.ivCard = null;
    target.basicInfoView = null;
    target.filterView = null;
    target.btnSubmit = null;
    target.tvTotal = null;
    target.llRoot = null;
    target.llNoData = null;
    target.llSearch = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewIvCard.setOnClickListener(null);
    viewIvCard = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
