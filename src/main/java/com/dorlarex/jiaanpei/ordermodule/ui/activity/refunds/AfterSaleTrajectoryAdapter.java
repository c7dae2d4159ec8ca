/*
 * Fills a RecyclerView with after-sale flow records, one row layout per record with four sections,
 * and onBindViewHolder shows at most one section based on the record's flowType string. The values
 * handled are "1" (applicant, type, reason, amount, explanation, first image), "2" (handling
 * result and remarks), "3" and "5" (applicant, result, remarks, with images only for "5"), and "4"
 * (status line with logistics, applicant, two addresses); any other or empty value hides all four.
 * Clicks reach the caller through TrajectoryListener: row clicks through the adapter's own
 * onClick, which reads the position stored in the row's tag, and thumbnail clicks with the
 * position captured when the row was bound.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.AfterSaleTrajectoryBean;

import java.util.List;

import app.chat3.BitmapUrlUtils;
import app.chat3.ImageLoader;

public class AfterSaleTrajectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

  /**
   * Kept exactly as passed in. It may be null, which getItemCount reports as zero rows, so
   * onBindViewHolder's unchecked items.get is only reached for a real position.
   */
  private List<AfterSaleTrajectoryBean.TuihuanFlowVo> items;
  private Context context;
  private boolean enabled = true;
  /**
   * May be null; every click path checks it at click time before calling.
   */
  private TrajectoryListener listener;

  public AfterSaleTrajectoryAdapter(Context context, List<AfterSaleTrajectoryBean.TuihuanFlowVo> items, TrajectoryListener listener){
    this.items = items;
    this.context = context;
    this.listener = listener;
  }


  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Click handlers read this field when a click happens, not when the row is bound, so a new
   * listener also applies to rows that are already bound.
   */
  public void setListener(TrajectoryListener listener){
    this.listener=listener;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // onClick reads this tag back. It is rewritten on every bind so a recycled row view reports
    // its current position.
    holder.itemView.setTag(position);
    // The cast holds because onCreateViewHolder only ever returns TopViewHolder.
    TopViewHolder viewHolder = (TopViewHolder) holder;
    final AfterSaleTrajectoryBean.TuihuanFlowVo data = items.get(position);
    String flowType = data.getFlowType();
    String statusName = data.getStatusName();
    final List<String> imgIdList = data.getImgIdList();
    // Every branch sets all four section visibilities, because a recycled holder keeps the last
    // type's visible section unless it is hidden again.
    if(!TextUtils.isEmpty(flowType)){
      //1-维修申请 2-平台 3、5-供应商 4-退货
      if(flowType.equals("1")){
        viewHolder.ll_repair.setVisibility(View.VISIBLE);
        viewHolder.ll_platform.setVisibility(View.GONE);
        viewHolder.ll_supplier.setVisibility(View.GONE);
        viewHolder.ll_salesreturn.setVisibility(View.GONE);

        // Status name and update time are joined by two spaces, and a missing part becomes empty;
        // for example, status "Pending" with no time shows "Pending  ".
        viewHolder.tv_repair_applytime.setText((TextUtils.isEmpty(statusName) ? "" : statusName )+"  "+(TextUtils.isEmpty(data.getUpdateTime())?"":data.getUpdateTime()));
        viewHolder.tv_repairName.setText(TextUtils.isEmpty(data.getApplyUser())?"":data.getApplyUser());
        viewHolder.tv_repairType.setText(TextUtils.isEmpty(data.getRefundType())?"":data.getRefundType());
        viewHolder.tv_repaiReason.setText(TextUtils.isEmpty(data.getRefundCause())?"":data.getRefundCause());
        // A non-empty amount gets the fullwidth yen sign in front, so "120.00" shows as "￥120.00";
        // an empty amount shows nothing, not even the sign.
        viewHolder.tv_repaiRefundMoney.setText(TextUtils.isEmpty(data.getRefundMoney())?"":"\uffe5"+data.getRefundMoney());
        viewHolder.tv_repaiRefundExplain.setText(TextUtils.isEmpty(data.getRefundInstruction())?"":data.getRefundInstruction());

        // Only the first image id is loaded as the thumbnail, and the label shows the total count;
        // for example, three ids give "共3张" with the first id's picture.
        if(imgIdList != null && imgIdList.size() > 0){
          viewHolder.ll_repaiPic.setVisibility(View.VISIBLE);
          viewHolder.tv_repaiPicNumber.setText("共"+imgIdList.size()+"张");
          // The URL comes from the image id and the fixed argument "5", the same call the type "5"
          // branch makes.
          String  ulr = BitmapUrlUtils.buildAppFindingUrlWithToken(context, imgIdList.get(0), "5");
          ImageLoader.loadContextImage(context, viewHolder.iv_repaiPic,	ulr);
          // The click listener is set again on every bind so a recycled thumbnail reports the row
          // it now shows; position is the value captured at bind time.
          viewHolder.iv_repaiPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(listener != null){
                listener.onImageClick(position);
              }
            }
          });
        }else {
          viewHolder.ll_repaiPic.setVisibility(View.GONE);
        }

      }else if(flowType.equals("2")){
        viewHolder.ll_repair.setVisibility(View.GONE);
        viewHolder.ll_platform.setVisibility(View.VISIBLE);
        viewHolder.ll_supplier.setVisibility(View.GONE);
        viewHolder.ll_salesreturn.setVisibility(View.GONE);

        viewHolder.tv_platform_applytime.setText((TextUtils.isEmpty(statusName) ? "" : statusName )+"  "+(TextUtils.isEmpty(data.getUpdateTime())?"":data.getUpdateTime()));
        viewHolder.tv_platform_handle_result.setText(TextUtils.isEmpty(data.getHandleResult())?"":data.getHandleResult());
        // Platform remarks use getRefundInstruction, the same getter the repair section shows as
        // its explanation.
        viewHolder.tv_platform_remarks.setText(TextUtils.isEmpty(data.getRefundInstruction()) ? "" : data.getRefundInstruction());
      }else if(flowType.equals("3")){
        viewHolder.ll_repair.setVisibility(View.GONE);
        viewHolder.ll_platform.setVisibility(View.GONE);
        viewHolder.ll_supplier.setVisibility(View.VISIBLE);
        viewHolder.ll_salesreturn.setVisibility(View.GONE);

        viewHolder.tv_supplier_applytime.setText((TextUtils.isEmpty(statusName) ? "" : statusName )+"  "+(TextUtils.isEmpty(data.getUpdateTime())?"":data.getUpdateTime()));
        viewHolder.tv_supplierName.setText(TextUtils.isEmpty(data.getApplyUser())?"":data.getApplyUser());
        viewHolder.tv_supplier_handle_result.setText(TextUtils.isEmpty(data.getHandleResult())?"":data.getHandleResult());
        viewHolder.tv_supplier_remarks.setText(TextUtils.isEmpty(data.getRefundInstruction()) ? "" : data.getRefundInstruction());
        // Type "3" hides the supplier picture row even when imgIdList has entries; only type "5"
        // below shows it.
        viewHolder.ll_supplierPic.setVisibility(View.GONE);
      }else if(flowType.equals("5")){
        viewHolder.ll_repair.setVisibility(View.GONE);
        viewHolder.ll_platform.setVisibility(View.GONE);
        viewHolder.ll_supplier.setVisibility(View.VISIBLE);
        viewHolder.ll_salesreturn.setVisibility(View.GONE);

        viewHolder.tv_supplier_applytime.setText((TextUtils.isEmpty(statusName) ? "" : statusName )+"  "+(TextUtils.isEmpty(data.getUpdateTime())?"":data.getUpdateTime()));
        viewHolder.tv_supplierName.setText(TextUtils.isEmpty(data.getApplyUser())?"":data.getApplyUser());
        viewHolder.tv_supplier_handle_result.setText(TextUtils.isEmpty(data.getHandleResult())?"":data.getHandleResult());
        viewHolder.tv_supplier_remarks.setText(TextUtils.isEmpty(data.getRefundInstruction()) ? "" : data.getRefundInstruction());
        if(imgIdList != null && imgIdList.size() > 0){
          viewHolder.ll_supplierPic.setVisibility(View.VISIBLE);
          viewHolder.tv_supplierNumber.setText("共"+imgIdList.size()+"张");
          String  ulr = BitmapUrlUtils.buildAppFindingUrlWithToken(context, imgIdList.get(0), "5");
          ImageLoader.loadContextImage(context, viewHolder.iv_supplierPic,	ulr);
          viewHolder.iv_supplierPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(listener != null){
                listener.onImageClick(position);
              }
            }
          });
        }else {
          viewHolder.ll_supplierPic.setVisibility(View.GONE);
        }
      }else if(flowType.equals("4")){
        viewHolder.ll_repair.setVisibility(View.GONE);
        viewHolder.ll_platform.setVisibility(View.GONE);
        viewHolder.ll_supplier.setVisibility(View.GONE);
        viewHolder.ll_salesreturn.setVisibility(View.VISIBLE);

        // For returns the line also adds the logistics company and waybill number, each only when
        // present. For example, status "Shipped", time "T", company "K" and no waybill give
        // "Shipped  T  物流公司：K".
        viewHolder.tv_salesreturn_applytime.setText((TextUtils.isEmpty(statusName) ? "" : statusName )+"  "+(TextUtils.isEmpty(data.getUpdateTime())?"":data.getUpdateTime())
            +(TextUtils.isEmpty(data.getKdName())?"":"  物流公司："+data.getKdName())
            +(TextUtils.isEmpty(data.getWaybillNo())?"":"  物流单号："+data.getWaybillNo()));
        viewHolder.tv_salesreturnName.setText(TextUtils.isEmpty(data.getApplyUser())?"":data.getApplyUser());
        viewHolder.tv_salesreturn_address_shou.setText(TextUtils.isEmpty(data.getDeliveryAddress())?"":data.getDeliveryAddress());
        viewHolder.tv_salesreturn_address_fa.setText(TextUtils.isEmpty(data.getSendAddress())?"":data.getSendAddress());
      }else {
        // An unrecognized flowType leaves every section hidden, so the row shows none of them.
        viewHolder.ll_repair.setVisibility(View.GONE);
        viewHolder.ll_platform.setVisibility(View.GONE);
        viewHolder.ll_supplier.setVisibility(View.GONE);
        viewHolder.ll_salesreturn.setVisibility(View.GONE);
      }
    }else {
      viewHolder.ll_repair.setVisibility(View.GONE);
      viewHolder.ll_platform.setVisibility(View.GONE);
      viewHolder.ll_supplier.setVisibility(View.GONE);
      viewHolder.ll_salesreturn.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    if(listener != null){
      // The tag is the Integer set in onBindViewHolder, and the cast unboxes it. This listener is
      // only set on the inflated root view in onCreateViewHolder, and that is the view carrying
      // the tag.
      int position = (int) view.getTag();
      listener.onItemClick(view,position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_aftersale_trajectory_item, parent, false);
    final TopViewHolder holder = new TopViewHolder(view);
    // One adapter instance handles clicks for every row and tells them apart only by the tag.
    view.setOnClickListener(this);
    return holder;
  }

  /**
   * Holds one row's views; the ButterKnife.bind call in the constructor fills the annotated fields
   * before the adapter ever sees the holder.
   */
  public static class TopViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.ll_repair)
    public LinearLayout ll_repair;
    @BindView(R2.id.tv_repair_applytime)
    public TextView tv_repair_applytime;
    @BindView(R2.id.tv_platform_applytime)
    public TextView tv_platform_applytime;
    @BindView(R2.id.tv_supplier_applytime)
    public TextView tv_supplier_applytime;
    @BindView(R2.id.tv_salesreturn_applytime)
    public TextView tv_salesreturn_applytime;
    @BindView(R2.id.tv_repairName)
    public TextView tv_repairName;
    @BindView(R2.id.tv_repairType)
    public TextView tv_repairType;
    @BindView(R2.id.tv_repaiReason)
    public TextView tv_repaiReason;
    @BindView(R2.id.tv_repaiRefundMoney)
    public TextView tv_repaiRefundMoney;
    @BindView(R2.id.tv_repaiRefundExplain)
    public TextView tv_repaiRefundExplain;
    @BindView(R2.id.iv_repaiPic)
    public ImageView iv_repaiPic;
    @BindView(R2.id.tv_repaiPicNumber)
    public TextView tv_repaiPicNumber;
    @BindView(R2.id.ll_platform)
    public LinearLayout ll_platform;
    @BindView(R2.id.tv_platform_handle_result)
    public TextView tv_platform_handle_result;
    @BindView(R2.id.tv_platform_remarks)
    public TextView tv_platform_remarks;
    @BindView(R2.id.ll_supplier)
    public LinearLayout ll_supplier;
    @BindView(R2.id.tv_supplierName)
    public TextView tv_supplierName;
    @BindView(R2.id.tv_supplier_handle_result)
    public TextView tv_supplier_handle_result;
    @BindView(R2.id.tv_supplier_address)
    public TextView tv_supplier_address;
    @BindView(R2.id.tv_supplier_remarks)
    public TextView tv_supplier_remarks;
    @BindView(R2.id.ll_repaiPic)
    public LinearLayout ll_repaiPic;
    @BindView(R2.id.ll_platformPic)
    public LinearLayout ll_platformPic;
    @BindView(R2.id.ll_supplierPic)
    public LinearLayout ll_supplierPic;
    @BindView(R2.id.ll_salesreturn)
    public LinearLayout ll_salesreturn;
    @BindView(R2.id.tv_platformNumber)
    public TextView tv_platformNumber;
    @BindView(R2.id.tv_supplierNumber)
    public TextView tv_supplierNumber;
    @BindView(R2.id.iv_platformPic)
    public ImageView iv_platformPic;
    @BindView(R2.id.iv_supplierPic)
    public ImageView iv_supplierPic;
    @BindView(R2.id.tv_salesreturnName)
    public TextView tv_salesreturnName;
    @BindView(R2.id.tv_salesreturn_address_shou)
    public TextView tv_salesreturn_address_shou;
    @BindView(R2.id.tv_salesreturn_address_fa)
    public TextView tv_salesreturn_address_fa;

    public TopViewHolder(View itemView) {
      super(itemView);
      // Binding happens inside the constructor because onBindViewHolder uses these fields without
      // null checks.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * The caller's hook for thumbnail clicks and row clicks; both pass the position the row was
   * bound at.
   */
  public interface TrajectoryListener {
    void onImageClick(int position);
    void onItemClick(View view, int position);
  }
}
