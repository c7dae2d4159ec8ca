/*
 * Shows a list of order items in a RecyclerView and deletes single items. It keeps its own copy of
 * the list: setShoppingList and updateList replace the contents. The adapter, created in
 * onViewCreated after initLayout has inflated the binding, is refreshed from that copy. removeItem
 * drops entries by id, deletes the matching record through the manager chosen by the item's type
 * code, and refreshes the adapter. It then tells the listener and posts a HistorySearchEvent on
 * the EventBus.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoppingListFragment extends BaseFragment {

    private EvalBdsShoppingFragmentBinding binding;

    private ShoppingListAdapter adapter;

    /**
     * Owned by the fragment. Callers' lists are copied in with addAll, so later changes to those
     * lists do not show here.
     */
    private List<ShoppingListOrderBean> shoppingList = new ArrayList<>();

    private ShoppingListListener listener;

    private void initRecyclerView() {

        adapter = new ShoppingListAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);

        // The fragment itself is handed to the adapter as the item presenter.
        adapter.setItemPresenter(this);

        binding.recyclerView.setAdapter(adapter);

        // Shows whatever setShoppingList stored before the view existed.
        adapter.refreshData(shoppingList);

    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_shopping_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after initLayout, so binding is set before the RecyclerView is used.
        initRecyclerView();
    }

    public void removeItem(ShoppingListOrderBean item, int position) {
        //移除订单
        Iterator<ShoppingListOrderBean> it = shoppingList.iterator();

        // Removes through the iterator, which avoids ConcurrentModificationException. It keeps
        // going after a match, so every entry with the same id is removed.
        while (it.hasNext()) {
            ShoppingListOrderBean child = it.next();

            if (child.getId().equals(item.getId())) {
                it.remove();
            }
        }

        //更新缓存中的购物车状态
        if (item.getType().equals("1")) {
            //配件
            PartManager partManager = PartManager.getInstance();

            PartInfo oldPartInfo = partManager.getPartInfoByMbID(item.getId());

            // The related repairs are read before the part is deleted. A non-empty result is what
            // triggers onPartRemoved below.
            List<RepairInfo> refRepairList = partManager.getRefRepairList(EvalOrderSession.getInstance().getLossNo(), oldPartInfo);

            partManager.deletePartInfo(oldPartInfo);

            if (refRepairList != null && refRepairList.size() > 0) {
                //有配修项,发送刷新 维修项的消息
                if (listener != null) {
                    listener.onPartRemoved();
                }
            }

        } else if (item.getType().equals("2")) {
            //维修
            RepairManager repairManager = RepairManager.getInstance();

            RepairInfo oldRepairInfo = repairManager.getRepairInfoByMbID(item.getId());

            repairManager.deleteRepairInfo(oldRepairInfo);

        } else if (item.getType().equals("3")) {
            //用料
            MaterialManager materialManager = MaterialManager.getInstance();

            materialManager.deleteMaterialInfo(materialManager.getMaterialInfoByMbID(item.getId()));

        } else if (item.getType().equals("4")) {
            //外修
            OutRepairManager outRepairManager = OutRepairManager.getInstance();

            OutRepairInfo oldOutRepairInfo = outRepairManager.getOutRepairInfoByMbID(item.getId());

            outRepairManager.deleteOutRepairInfo(oldOutRepairInfo);
        }

        // A type code outside "1" to "4" deletes nothing through the managers, but the entry is
        // still gone from the list and the adapter is refreshed.
        adapter.refreshData(shoppingList);

        //同步分类的数量
        if (listener != null) {
            // The remaining count is sent as text: for example, two entries left gives "2".
            listener.onItemRemoved(item.getType(), shoppingList.size() + "");
        }

        //发送消息 同步列表状态标示
        EventBus.post(new HistorySearchEvent());
    }

    public void setListener(ShoppingListListener listener) {
        this.listener = listener;
    }

    public interface ShoppingListListener {

        /**
         * 配件删除后，有补修项需要同步刷新
         */
        void onPartRemoved();

        /**
         * 删除一项
         *
         * @param type 删除项的类型
         * @param size 当前剩余条目数
         */
        void onItemRemoved(String type, String size);
    }

    /**
     * Only fills the list and does not refresh the adapter, so it fits calls made before
     * onViewCreated.
     */
    public void setShoppingList(List<ShoppingListOrderBean> list) {
        shoppingList.clear();
        shoppingList.addAll(list);
    }

    public void updateList(List<ShoppingListOrderBean> list) {
        // A null or empty list leaves the current contents in place, yet the adapter is still
        // refreshed when it exists.
        if (list != null && list.size() != 0) {
            shoppingList.clear();
            shoppingList.addAll(list);
        }

        if (adapter != null) {
            adapter.refreshData(shoppingList);
        }

    }
}
