/*
 * A home card for inquiry progress that shows at most two inquiries in fixed rows, or an empty
 * state. setInquiries copies the list into damageInfos and fills the rows. A tap on a row then
 * reads from that copy and opens a detail page chosen by the inquiry's type and status. A tap on
 * tv_inquiry is passed to an optional InquiryClickListener, and every tap is logged to analytics
 * first.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.homemodule.R2;
import com.syririx.common.bean.LoginResponse.DamageInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.route.PageRouter;
import app.chat3.Analytics;

public class HomeInquiryProgressView extends LinearLayout {

  @BindView(R2.id.ll_empty)
  public LinearLayout llEmpty;
  @BindView(R2.id.ll_inquiry_list)
  public LinearLayout llInquiryList;
  @BindView(R2.id.tv_no_more)
  public TextView tvNoMore;
  @BindView(R2.id.item_view_first)
  public HomeInquiryItemView itemViewFirst;
  @BindView(R2.id.item_view_last)
  public HomeInquiryItemView itemViewLast;

  @BindView(R2.id.tv_inquiry)
  public TextView tvInquiry;

  public HomeInquiryProgressView(Context context) {
    super(context);

    setupViews(context);
  }

  public HomeInquiryProgressView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    setupViews(context);
  }

  public HomeInquiryProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setupViews(context);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public HomeInquiryProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    setupViews(context);
  }

  /**
   * itemViews is rebuilt after binding so index 0 is the first row and index 1 the last.
   * setInquiries relies on this order and on there being exactly two entries.
   */
  private void setupViews(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.homemodule_view_group_home_inquiry_progress, this, true);

    ButterKnife.bind(this, view);
    itemViews.clear();
    itemViews.add(itemViewFirst);
    itemViews.add(itemViewLast);

  }

  /**
   * This initialiser runs before any constructor body, so the list exists when setupViews fills
   * it.
   */
  private List<HomeInquiryItemView> itemViews = new ArrayList<>();



  /**
   * A null or empty list shows llEmpty and hides the list. It still clears the stored copy, so
   * later row taps open nothing.
   */
  public void setInquiries(List<DamageInfo> damageInfos) {
    this.damageInfos.clear();
    if (damageInfos == null || damageInfos.isEmpty()) {
      llEmpty.setVisibility(VISIBLE);
      llInquiryList.setVisibility(GONE);
    } else {
      this.damageInfos.addAll(damageInfos);
      llEmpty.setVisibility(GONE);
      llInquiryList.setVisibility(VISIBLE);

      // Only the first two inquiries are shown, matching the two rows. Five inquiries, for
      // example, fill both rows, and the other three are stored but never shown.
      for (int i = 0; i < Math.min(damageInfos.size(), 2); i++) {
        DamageInfo inquiry = damageInfos.get(i);

        itemViews.get(i)
            .setBrand(inquiry.getBrandName())
            .setPlate(inquiry.getLicenseNo())
            .setDate(inquiry.getSubmitTime())
            .setPartListName(inquiry.getDamagePartsInfo())
            .setLogo(inquiry.getCarType())
            .setState(inquiry.getType(), inquiry.getStatus());
      }
      
      int total = damageInfos.size();
      // With exactly one inquiry the second row is hidden and the no-more text is shown; with two
      // or more it is the reverse. A hidden row keeps its previous text.
      tvNoMore.setVisibility((total>1)? GONE : VISIBLE);
      itemViewLast.setVisibility((total>1)?VISIBLE : GONE);
    }
  }
  
  private List<DamageInfo> damageInfos = new ArrayList<>();
  
  @OnClick({R2.id.item_view_first, R2.id.item_view_last, R2.id.tv_inquiry})
  public void onItemClick(View view) {
    Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "首页", "XLC_首页_询价进度", "点击询价进度", "");

    // Row taps check the stored size first, so tapping a row with no inquiry behind it does
    // nothing.
    if (view.getId()==R.id.item_view_first) {
      if (damageInfos != null && damageInfos.size()>0) {
    	openInquiry(damageInfos.get(0));  
      }
    }
    else if (view.getId()==R.id.item_view_last) {
      if (damageInfos != null && damageInfos.size()>1) {
    	openInquiry(damageInfos.get(1)); 
      }
    }
    else if (view.getId()==R.id.tv_inquiry) {
    	if (listener != null) {
    		listener.onInquiryClick();
    	}
    }
  }
  
  /**
   * Type "1" opens the review detail by infoId, with a state label chosen from status codes 0 to
   * 3; any other code gives an empty label. Any other type opens by damageId, going to the
   * quotation view when status is "2" and to the report details otherwise. If the id needed by the
   * chosen branch is missing, it returns without navigating.
   */
  private void openInquiry(DamageInfo info) {
      if (info == null) {
          return;
      }
      String damageId = info.getDamageId();
      String infoId = info.getInfoId();
      String status = info.getStatus();

      if ("1".equals(info.getType())) {
          if (infoId == null) {
              return;
          }
          String state = "";
          if ("0".equals(status)) {
            state = "待提交";
          } else if ("1".equals(status)) {
              state = "待审核";
          } else if ("2".equals(status)) {
              state = "已审核";
          } else if ("3".equals(status)) {
              state = "已退回";
          }
          PageRouter.openEnquiryReviewDetail(getContext(), infoId, null, state);

      } else {
          if (damageId == null) {
              return;
          }

          if ("2".equals(status)) {
              PageRouter.openEnquiryReviewDetail(getContext(), damageId, "TYPE_QUOTATION", "待报价");
          } else {
              PageRouter.openReportFinishDetails(getContext(), damageId, info.getEnquiryModel());
          }
      }
  }

  public interface InquiryClickListener {
    void onInquiryClick();
  }

  /**
   * Replaces any earlier listener. Passing null makes tv_inquiry taps only log the analytics
   * event.
   */
  public void setListener(InquiryClickListener listener) {
    this.listener = listener;
  }

  private InquiryClickListener listener;


}
