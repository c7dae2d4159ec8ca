/*
 * Shows the user's cart grouped by inquiry and keeps the totals line in step with the check state
 * held on the parts themselves. loadCart refills the shared damages list from the server, and
 * refresh recounts and redraws. Check changes from the adapter only set part.state locally (1
 * checked, 2 unchecked), while a changed number is sent as an UPDATE request before refresh.
 * settle gathers the state-1 parts of each inquiry into one confirm request. Every request is
 * added to one CompositeSubscription, which is cleared when the view goes.
 */
package cart;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.bean.cart.CartCRUDRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.ConfirmRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.CartAdapter;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.cart.CartListRequest;
import com.syririx.common.bean.cart.CartListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.chat3.ToastUtils;
import app.common2.BaseFragment2;
import app.net.ProgressSubscriber;
import enquiry.WebServerLoader;
import navigation.RouteNavigator;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The cart tab of the home screen: the parts put in the cart from every inquiry, one card per
 * inquiry. Parts are checked and their numbers changed here; "结算" confirms the checked parts
 * and opens the order confirmation.
 */
public class ShoppingCartFragment extends BaseFragment2 implements CartAdapter.OnCartChangeListener {
    /**
     * The one list the adapter is built on; it is final and only changed in place.
     */
    private final List<CartListResponse.DamageList> damages = new ArrayList<>();
    private final WebServerLoader loader = new WebServerLoader();
    /**
     * Holds each pending request so onDestroyView can cancel them all at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private CartAdapter adapter;
    private TextView tvTotal;
    private TextView tvEmpty;
    /**
     * False until the first onResume, so only later returns to the tab trigger a reload.
     */
    private boolean resumedOnce;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole view tree is built in code. It holds an empty-cart label, the list taking the
        // remaining height by weight 1, and a bottom bar with the total and the settle button.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        tvEmpty = new TextView(getActivity());
        tvEmpty.setText("购物车是空的");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setVisibility(View.GONE);
        root.addView(tvEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bottom = new LinearLayout(getActivity());
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        tvTotal = new TextView(getActivity());
        bottom.addView(tvTotal, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView settle = new TextView(getActivity());
        settle.setText("结算");
        settle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
        bottom.addView(settle);
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bottom bar is handed to the adapter along with the list.
        adapter = new CartAdapter(getActivity(), damages, bottom);
        adapter.setListener(this);
        list.setAdapter(adapter);
        mView = root;
        return root;
    }

    @Override
    public void initEventAndData() {
        loadCart();
    }

    /** Coming back to the tab reads the cart again (it may have changed in an inquiry). */
    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; the first load is left to initEventAndData.
        if (resumedOnce) {
            loadCart();
        }
        resumedOnce = true;
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending requests, so their callbacks do not touch views that are
        // gone. The composite stays usable if the view is made again.
        subscriptions.clear();
        super.onDestroyView();
    }

    private void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** All carts of the user (no damageId). */
    public void loadCart() {
        add(loader.cartFind(new ProgressSubscriber<List<CartListResponse.DamageList>>(getContext(), false) {
            @Override
            public void onNetSuccess(List<CartListResponse.DamageList> result) {
                // Cleared and refilled instead of replaced, which keeps the list the adapter was
                // given; a null result empties the cart.
                damages.clear();
                if (result != null) {
                    damages.addAll(result);
                }
                refresh();
            }
        }, new CartListRequest()));
    }

    private void refresh() {
        // The empty label shows only when no inquiry is left.
        tvEmpty.setVisibility(damages.isEmpty() ? View.VISIBLE : View.GONE);
        int num = 0;
        double total = 0;
        for (CartListResponse.DamageList damage : damages) {
            for (CartListResponse.DamageList.Group.Part part : parts(damage)) {
                // Only parts in state 1 count. For example, checked parts with number "2" at price
                // "10.5" and number "1" at price "3" give 共3件 合计：24.00.
                if (part.state == 1) {
                    // An unparseable number counts as 0, so that part adds nothing to the count or
                    // the total.
                    int n = toInt(part.number);
                    num += n;
                    total += n * toDouble(part.ptPrice);
                }
            }
        }
        tvTotal.setText(String.format(Locale.CHINA, "共%d件  合计：%.2f", num, total));
        adapter.notifyDataSetChanged();
    }

    private static List<CartListResponse.DamageList.Group.Part> parts(CartListResponse.DamageList damage) {
        // Flattens the groups into a new list, where a null group list or part list adds nothing.
        // The parts in it are the live objects, so setting their state changes the cart.
        List<CartListResponse.DamageList.Group.Part> parts = new ArrayList<>();
        if (damage.groupPartList != null) {
            for (CartListResponse.DamageList.Group group : damage.groupPartList) {
                if (group.partList != null) {
                    parts.addAll(group.partList);
                }
            }
        }
        return parts;
    }

    private static int toInt(String value) {
        try {
            // Any failure, including a null string, gives 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /** A part's new number, which its stepper wrote into the part, is saved to the cart on the server. */
    @Override
    public void onGroupPartChanged(View view, int position, int groupPosition, int partPosition) {
        // position must index damages, groupPosition that inquiry's groups, and partPosition that
        // group's parts.
        CartListResponse.DamageList damage = damages.get(position);
        CartListResponse.DamageList.Group.Part part = damage.groupPartList.get(groupPosition).partList.get(partPosition);
        CartCRUDRequest request = new CartCRUDRequest();
        // One UPDATE entry holding just this part. It carries the inquiry id, the price id, the
        // inquiry's model and the number the stepper has already written.
        request.operationType = CartCRUDRequest.UPDATE;
        request.damageList = Collections.singletonList(new CartCRUDRequest.Damage(damage.damageId,
                Collections.singletonList(new CartCRUDRequest.Damage.Part(part.partId, part.priceId,
                        damage.enquiryModel, part.number))));
        add(loader.cartCRUD(new ProgressSubscriber<NullResponse>(getContext(), true) {
            @Override
            public void onNetSuccess(NullResponse result) {
                // The totals are recounted only after the server accepts the new number.
                refresh();
            }
        }, request));
    }

    @Override
    public void onGroupCheckChanged(View view, int position, int groupPosition, boolean isChecked) {
        CartListResponse.DamageList.Group group = damages.get(position).groupPartList.get(groupPosition);
        // Only this group and its parts change. The inquiry's own flag keeps its value, and
        // nothing is sent to the server.
        group.ischeck = isChecked;
        if (group.partList != null) {
            for (CartListResponse.DamageList.Group.Part part : group.partList) {
                part.state = isChecked ? 1 : 2;
            }
        }
        refresh();
    }

    @Override
    public void onCartCheckChanged(View view, int position, boolean isChecked) {
        CartListResponse.DamageList damage = damages.get(position);
        // Checks or unchecks the inquiry, each of its groups and every part under them, again only
        // locally.
        damage.ischeck = isChecked;
        if (damage.groupPartList != null) {
            for (CartListResponse.DamageList.Group group : damage.groupPartList) {
                group.ischeck = isChecked;
            }
        }
        for (CartListResponse.DamageList.Group.Part part : parts(damage)) {
            part.state = isChecked ? 1 : 2;
        }
        refresh();
    }

    /** A part ticked or unticked: CartPartAdapter hands its new state (1 or 2) here, which it already set on the part. */
    @Override
    public void onPartAmountChanged(View view, int position, int groupPosition, int partPosition, int amount) {
        // The part's state is already set, so only the totals need recounting.
        refresh();
    }

    @Override
    public void onDamageClick(View view, int position) {
        CartListResponse.DamageList damage = damages.get(position);
        // Opens the inquiry's finished report with an empty province.
        RouteNavigator.openReportFinishDetails(getContext(), damage.damageId, "");
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /** Confirms the checked parts of every inquiry and opens the order confirmation. */
    private void settle() {
        ConfirmRequest request = new ConfirmRequest();
        request.damageList = new ArrayList<>();
        for (CartListResponse.DamageList damage : damages) {
            // Inquiries with no checked part are left out of the request.
            List<CartListResponse.DamageList.Group.Part> checked = new ArrayList<>();
            for (CartListResponse.DamageList.Group.Part part : parts(damage)) {
                if (part.state == 1) {
                    checked.add(part);
                }
            }
            if (!checked.isEmpty()) {
                ConfirmRequest.DamageList item = new ConfirmRequest.DamageList();
                item.damageId = damage.damageId;
                item.partList = checked;
                request.damageList.add(item);
            }
        }
        // With no checked part anywhere, a toast asks for a selection and no request is sent.
        if (request.damageList.isEmpty()) {
            ToastUtils.show(getContext(), "请选择要结算的配件");
            return;
        }
        add(loader.confirm(new ProgressSubscriber<CartListResponse>(getContext(), true) {
            @Override
            public void onNetSuccess(CartListResponse result) {
                // The confirm response is handed on to the order confirmation page.
                RouteNavigator.openOrderConfirm(result);
            }
        }, request));
    }
}
