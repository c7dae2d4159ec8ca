/*
 * A slide-up cart panel for a quote. It keeps the cart's groups of parts in one list, builds one
 * adapter section per group, and reports the part count and total price to a SummaryListener. Data
 * arrives through bindDamageList. Amount changes and deletion of checked parts go to the server
 * through cartCRUD, and only a successful delete removes those parts locally. initEventAndData
 * creates the adapter and then calls show. show and hide toggle the shown flag after notifying the
 * FragmentHost, and hide also hides the fragment with a fragment transaction.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.CartCRUDRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.QuoteCompleteCartSection;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.net.exception.ApiException;

import app.chat3.NumberUtils;
import app.common2.BaseFragment2;
import app.net.ProgressSubscriber;

import enquiry.WebServerLoader;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

import animator.CustomItemAnimator;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * 报价单的购物车Fragment
 */
public class QuoteCompleteCartFragment extends BaseFragment2 implements QuoteCompleteCartSection.CartActionListener {
    /**
     * Null until initEventAndData runs. bindDamageList checks for null, but renderGroups and
     * deleteCheckedParts assume the adapter already exists.
     */
    private SectionedRecyclerViewAdapter adapter;
    /**
     * The last list passed to bindDamageList, which may be null.
     */
    private CartListResponse.DamageList damageList;

    @BindView(R2.id.tv_del)
    public TextView tvDel;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Tapping this layout hides the panel with a fade through onClick.
     */
    @BindView(R2.id.ll_root)
    public LinearLayout llRoot;

    @BindView(R2.id.ll_content)
    public LinearLayout llContent;

    //以下是购物车数据源，在接受到Damage变化时，均会更新。Damage的Id也有对应成员变量，用于发起购物车操作请求
    private List<CartListResponse.DamageList.Group> groups = new ArrayList<>();
    /**
     * Both ids are sent with every cart request and are set to "" when a null list is bound.
     */
    private String enquiryModel;
    private String damageId;

    /**
     * 总数和价格改变后的回调，更新外部状态
     */
    public interface SummaryListener {
        /**
         * @param num   更新后的购物车配件数量
         * @param price 更新后的总报价
         */
        void onSummaryChanged(int num, String price);
    }

    /**
     * Receives fresh totals from bindDamageList and after each successful cart request.
     */
    private SummaryListener summaryListener;

    /**
     * Fragment被购物车组加入或移除时的回调，更新外部状态
     */
    public interface FragmentHost {
        //即将添加
        void onBeforeShow(QuoteCompleteCartFragment cartFragment);

        //即将移除
        void onBeforeHide(QuoteCompleteCartFragment cartFragment);
    }

    /**
     * Notified before the panel is shown and before it is hidden.
     */
    private FragmentHost host;

    private WebServerLoader subscriptions;

    /**
     * Set by show and cleared by hide, so show runs its work only once until the next hide.
     */
    private boolean shown;//表示显示命令是否已执行

    public QuoteCompleteCartFragment() {
        subscriptions = new WebServerLoader();
    }

    /*** 1.adapter的回调 ***/
    @Override
    public void onPartChecked(Section partSectionHolder, int sectionIndex, int partIndex, boolean isChecked) {
        // Redraws the changed part row and also the section header.
        adapter.notifyItemChangedInSection(partSectionHolder, partIndex);
        adapter.notifyHeaderChangedInSection(partSectionHolder);
    }

    @Override
    public void onSectionCheckChanged(int sectionIndex, boolean isChecked) {//点击全选时，把该组内的每一项更新为与全选相反，再刷新
        // A section index past the end of groups is ignored.
        if (sectionIndex < groups.size()) {
            CartListResponse.DamageList.Group group = groups.get(sectionIndex);
            for (CartListResponse.DamageList.Group.Part part : group.partList) {
                part.ischeck = !isChecked;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSectionItemChanged(int sectionIndex, int pos) {
    }

    @Override
    public void onPartAmountChanged(int sectionIndex, int partIndex, int num) {//改变数量，直接向接口更新
        // Sends only this part, with the number it currently holds in groups, as an UPDATE. Totals
        // are recomputed only after the server succeeds.
        if (sectionIndex < groups.size()) {
            List<CartListResponse.DamageList.Group.Part> parts = groups.get(sectionIndex).partList;
            if (parts != null && partIndex < parts.size()) {
                CartListResponse.DamageList.Group.Part updatedPart = parts.get(partIndex);
                List<CartListResponse.DamageList.Group.Part> updatingList = new ArrayList<>();
                updatingList.add(updatedPart);

                sendCartRequest(updatingList, false);
            }
        }
    }

    /*** 2.UI事件 ***/
    @OnClick(R2.id.ll_root)
    public void onClick(View view) {
        hide(true);
    }

    /**
     * Refills the existing groups list rather than replacing it. A null list empties the cart and
     * both ids become "". Sections are built by renderGroups, from show or from here while the
     * panel is shown; otherwise this method only notifies the adapter, and only once it exists.
     */
    public void bindDamageList(CartListResponse.DamageList damageList) {
        this.damageList = damageList;
        groups.clear();
        if (this.damageList != null && this.damageList.groupPartList != null) {
            groups.addAll(this.damageList.groupPartList);
        }
        damageId = this.damageList == null ? "" : this.damageList.damageId;
        enquiryModel = this.damageList == null ? "" : this.damageList.enquiryModel;
        if (summaryListener != null) {
            // Totals are recomputed from the refilled groups before any redraw.
            summaryListener.onSummaryChanged(countParts(), sumPrice());
        }
        if (adapter != null) {
            // While the panel is shown, the sections are rebuilt because the number of groups may
            // have changed. Otherwise the adapter is only notified.
            if (shown) renderGroups();
            else adapter.notifyDataSetChanged();
        }
    }

    public void setSummaryListener(SummaryListener summaryListener) {
        this.summaryListener = summaryListener;
    }

    public void setHost(FragmentHost host) {
        this.host = host;
    }

    /*** 3.删除购物车 ***/

    @OnClick(R2.id.tv_del)
    public void onDelFromCart() {//聚合所有check的项目，然后发起请求
        // Collects the checked Part objects themselves, so the confirm callback sends exactly
        // these parts. With nothing checked, no dialog appears.
        final List<CartListResponse.DamageList.Group.Part> deletedList = new ArrayList<>();
        if (groups != null) {
            for (CartListResponse.DamageList.Group group : groups) {
                if (group.partList != null) {
                    for (CartListResponse.DamageList.Group.Part part : group.partList) {
                        if (part.ischeck) {
                            deletedList.add(part);
                        }
                    }
                }
            }
        }
        if (!deletedList.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("确定从购物车中删除吗?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendCartRequest(deletedList, true);
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * Adds up every part's number, counting empty as 0; for example, "2" and "3" give 5. If a
     * number fails to parse, the exception is printed and the return in finally hands back the sum
     * counted so far.
     */
    private int countParts() {
        int num = 0;
        try {
            if (groups != null) {
                for (CartListResponse.DamageList.Group group : groups) {
                    if (group.partList != null) {
                        for (CartListResponse.DamageList.Group.Part p : group.partList) {
                            num += TextUtils.isEmpty(p.number) ? 0 : Integer.parseInt(p.number);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return num;
        }
    }

    /**
     * Adds ptPrice times number for every part. For example, "12.5" with "2" plus "3" with "1"
     * gives 28.0, which is passed to NumberUtils.format with 2. A parse failure returns the
     * partial sum.
     */
    private String sumPrice() {
        double sum = 0;
        try {
            if (groups != null) {
                for (CartListResponse.DamageList.Group group : groups) {
                    if (group.partList != null) {
                        for (CartListResponse.DamageList.Group.Part p : group.partList) {
                            int num = TextUtils.isEmpty(p.number) ? 0 : Integer.parseInt(p.number);
                            double price = TextUtils.isEmpty(p.ptPrice) ? 0 : Double.parseDouble(p.ptPrice);
                            sum += price * num;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return NumberUtils.format(sum, 2);
        }
    }

    /**
     * Runs only after the server confirms the delete. It removes checked parts from each group's
     * own list, and the adapter is only notified, not rebuilt.
     */
    private void deleteCheckedParts() {
        if (groups != null) {
            for (CartListResponse.DamageList.Group group : groups) {
                for (Iterator<CartListResponse.DamageList.Group.Part> iterator = group.partList.iterator(); iterator.hasNext(); ) {
                    CartListResponse.DamageList.Group.Part part = iterator.next();
                    if (part.ischeck) iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void sendCartRequest(List<CartListResponse.DamageList.Group.Part> updatingList, final boolean delete) {
        // Sends nothing for a null or empty list.
        if (updatingList == null) return;
        List<CartCRUDRequest.Damage.Part> requestParts = new ArrayList<>();
        for (CartListResponse.DamageList.Group.Part part : updatingList) {
            // Each part carries its own ids, the cart's enquiryModel and its current number.
            requestParts.add(new CartCRUDRequest.Damage.Part(part.partId, part.partPriceId, enquiryModel, part.number));
        }
        if (requestParts.isEmpty()) return;
        // All parts travel under one damage entry that uses the current damageId.
        CartCRUDRequest.Damage damageRequest = new CartCRUDRequest.Damage(damageId, requestParts);
        List<CartCRUDRequest.Damage> requestDamageList = new ArrayList<>();
        requestDamageList.add(damageRequest);
        CartCRUDRequest request = new CartCRUDRequest();
        request.damageList = requestDamageList;
        // delete chooses DEL or UPDATE and is also passed to ProgressSubscriber as its second
        // argument.
        request.operationType = delete ? CartCRUDRequest.DEL : CartCRUDRequest.UPDATE;

        ((BaseActivity) getActivity()).addSubscription(
                subscriptions.cartCRUD(new ProgressSubscriber<NullResponse>((BaseActivity) getContext(), delete) {
                                           @Override
                                           public void onNetSuccess(NullResponse response) {
                                               // Local removal waits for server success. Totals are
                                               // recomputed after both updates and deletes.
                                               if (delete) {
                                                   deleteCheckedParts();
                                               }
                                               if (summaryListener != null) {
                                                   summaryListener.onSummaryChanged(countParts(), sumPrice());
                                               }
                                           }

                                           @Override
                                           public void onNetFailed(ApiException exception) {
                                               super.onNetFailed(exception);
                                           }
                                       }
                        , request));
    }

    /*** 4.fill the adapter ***/
    private void renderGroups() {
        // Rebuilds every section from groups. Each section gets its index i, so sectionIndex in
        // the callbacks maps back to groups.get(i).
        adapter.removeAllSections();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                CartListResponse.DamageList.Group group = groups.get(i);
                QuoteCompleteCartSection partSection = new QuoteCompleteCartSection(getContext(), group.partList, i, group.supplierName);
                partSection.setListener(this);
                adapter.addSection(partSection);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /*** 5.provide the Fragment life-time ***/
    public boolean isShown() {
        return shown;
    }

    /*** 6.customized BaseFragment ***/
    @Override
    public int getLayoutId() {
        return R.layout.inquiry_fragment_quote_complete_cart;
    }

    @Override
    public void initEventAndData() {
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        // The panel shows itself as soon as its view is set up.
        show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void show() {
        // Repeated calls are ignored until hide clears shown.
        if (shown) return;
        if (host != null) host.onBeforeShow(this);

        shown = true;
        // Slides the content up over 200 ms.
        YoYo.with(Techniques.SlideInUp)
                .duration(200)
                .playOn(llContent);

        //装填分组数据
        renderGroups();
    }

    public void hide(boolean anime) {
        // hide has no shown guard, so the host is notified on every call. shown is cleared even
        // when no activity is attached, and in that case the transaction is skipped.
        if (host != null) host.onBeforeHide(this);
        shown = false;
        if (getActivity() != null) {
            final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            if (anime) {
                ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            }
            ft.hide(this).commit();
        }
    }
}
