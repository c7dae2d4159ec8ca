/*
 * Drives a two-level expandable list: each group is one brand entry shown by its series name, and
 * its children are the items that itemsBySeries maps to that name. Counting, lookup and both view
 * builders join the two collections through getSeriesName, so a group whose name has no map key
 * shows no children. All selection goes through one ChildSelectListener. A child tap passes the
 * series name with that item, and a group tap passes the name with null, but only for a series
 * without items. Both collections are used as given and indexed by the positions the list passes
 * in.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.ShopCarThreeBean;

import java.util.List;
import java.util.Map;

public class ShopCarAdapter extends BaseExpandableListAdapter {

    /**
     * Group rows in display order. getGroupCount has no null guard, so this must not be null.
     */
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brands;
    /**
     * Child items keyed by series name. A missing key and an empty list both mean the group has no
     * children.
     */
    private Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> itemsBySeries;
    private Context context;
    /**
     * Receives every selection. It may be null, in which case taps do nothing.
     */
    private ChildSelectListener clickListener;

    public ShopCarAdapter(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brands, Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> itemsBySeries, Context context, ChildSelectListener clickListener) {
        this.brands = brands;
        this.itemsBySeries = itemsBySeries;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getGroupCount() {
        return brands.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String seriesName = brands.get(groupPosition).getSeriesName();
        // A null map entry gives 0, so such a group simply has no children.
        return itemsBySeries.get(seriesName) == null ? 0 : itemsBySeries.get(seriesName).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return brands.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on the list asking only for positions below getChildrenCount, which is 0 whenever
        // the series has no map entry.
        return itemsBySeries.get(brands.get(groupPosition).getSeriesName()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A fresh row is inflated and its holder stored as the view's tag, while a recycled row
        // gets its holder back from that tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shop_car_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The listener is replaced on every call because a recycled header may have shown another
        // group. groupPosition is final so the handler sees this call's group.
        groupViewHolder.ll_groups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String seriesName = brands.get(groupPosition).getSeriesName();
                // A series with at least one item reports nothing on a header tap. An empty list,
                // or no map entry at all, calls back with the name and a null item.
                if (itemsBySeries.get(seriesName) != null) {
                    if (itemsBySeries.get(seriesName).size() == 0) {
                        if (clickListener != null)
                            clickListener.onChildSelected(seriesName, null);
                    }

                } else {
                    //车系下面无车款时，直接回调车系名称
                    if (clickListener != null)
                        clickListener.onChildSelected(seriesName, null);
                }
            }
        });
        String name = brands.get(groupPosition).getSeriesName();
        groupViewHolder.tv_carMessage.setText(name);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, and picks reach the listener through the llcheckLl
        // handler set in getChildView.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the root's own layout parameters are not applied.
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.shop_car_group_item, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> modelsBySeries = itemsBySeries;
        // Looked up again for each child row. A missing key gives null and sends the row to the
        // else branch.
        final List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem> models = modelsBySeries.get(brands.get(groupPosition).getSeriesName());
        // The size check guards the models.get(childPosition) calls below.
        if (models != null && models.size() > 0) {
            //动力类型
            String powerType = models.get(childPosition).getPowerType();
            String engineModel = models.get(childPosition).getEngineModel();
            String underPanModel = models.get(childPosition).getUnderPanModel();
            String effluentStandard = models.get(childPosition).getEffluentStandard();
            String gearboxType = models.get(childPosition).getGearboxType();


            // The handler captures models and childPosition, so a tap hands back the exact item
            // this row showed.
            childViewHolder.llcheckLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        //车系名称、子车系bean
                        clickListener.onChildSelected(brands.get(groupPosition).getSeriesName(), models.get(childPosition));
                }
            });

            // Each of the five fields follows the same rule: set the text and show it when
            // non-null and non-empty, otherwise GONE. A recycled row therefore never keeps an old
            // value visible; for example, an item with an empty gearboxType hides tv_gearboxType
            // even if the view last showed one.
            if (!TextUtils.isEmpty(powerType)) {
                childViewHolder.tv_powerType.setText(powerType);
                childViewHolder.tv_powerType.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tv_powerType.setVisibility(View.GONE);

            }

            if (!TextUtils.isEmpty(engineModel)) {
                childViewHolder.tv_engineModel.setText(engineModel);
                childViewHolder.tv_engineModel.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tv_engineModel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(underPanModel)) {
                childViewHolder.tv_underPanModel.setText(underPanModel);
                childViewHolder.tv_underPanModel.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tv_underPanModel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(effluentStandard)) {
                childViewHolder.tv_effluentStandard.setText(effluentStandard);
                childViewHolder.tv_effluentStandard.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tv_effluentStandard.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(gearboxType)) {
                childViewHolder.tv_gearboxType.setText(gearboxType);
                childViewHolder.tv_gearboxType.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tv_gearboxType.setVisibility(View.GONE);
            }


        } else {
            //如果车系下面没有车款，则隐藏车款列表
            childViewHolder.tv_powerType.setVisibility(View.GONE);
            childViewHolder.tv_engineModel.setVisibility(View.GONE);
            childViewHolder.tv_underPanModel.setVisibility(View.GONE);
            childViewHolder.tv_effluentStandard.setVisibility(View.GONE);
            childViewHolder.tv_gearboxType.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Static, so it holds no adapter reference and only carries the two header views.
     */
    public static class GroupViewHolder {
        @BindView(R.id.tv_carMessage)
        public TextView tv_carMessage;
        @BindView(R.id.ll_groups)
        public LinearLayout ll_groups;


        public GroupViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Unlike GroupViewHolder this is an inner class, so each instance refers to its adapter.
     */
    public class ChildViewHolder {

        @BindView(R.id.tv_engineModel)
        public TextView tv_engineModel;
        @BindView(R.id.tv_underPanModel)
        public TextView tv_underPanModel;
        @BindView(R.id.tv_effluentStandard)
        public TextView tv_effluentStandard;
        @BindView(R.id.tv_gearboxType)
        public TextView tv_gearboxType;
        @BindView(R.id.tv_powerType)
        public TextView tv_powerType;


        @BindView(R.id.llcheckLl)
        public LinearLayout llcheckLl;

        public ChildViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * The item is null for header taps, while child taps pass the list element at that row.
     */
    public interface ChildSelectListener {
        /**
         * @param seriesGroupPosition 车系名称
         * @param beanItem            子车系
         */
        void onChildSelected(String seriesGroupPosition, ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem beanItem);
    }
}
