/*
 * Lists risk groups, where each row binds a RiskNewBean and holds a nested RecyclerView of its
 * entries. bindItem shows a score icon when the nested list has entries and a status icon when it
 * does not. It shows the nested list only when the bean's isShow is true. The list is filled
 * through a fresh RiskHintAdapter for types 1 and 2 or a RiskLossAdapter for any other type. Taps
 * on the score icon go to the registered OutItemHeaderListener.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

public class RiskListAdapter extends BaseVMAdapter<RiskNewBean, BaseViewHolder> {
    public RiskListAdapter(Context mContext) {
        super(mContext);
    }
    /**
     * Optional; while it is null, taps on the score icon do nothing.
     */
    private OutItemHeaderListener headerListener;

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.eval_bds_adapter_risk_item_layout, parent, false);
        // DataBindingUtil.bind attaches a binding to the inflated row, and bindItem later reads it
        // back from the holder.
        return new BaseViewHolder(DataBindingUtil.bind(view));
    }


    public void setHeaderListener(OutItemHeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    public void bindItem(BaseViewHolder vh, int position){
        ViewDataBinding b = vh.getBinding();
        b.setVariable(BR.bean, mList.get(position));
        b.setVariable(BR.activity, ItemPresenter);
       final View re= b.getRoot();
       final RecyclerView view=re.findViewById(R.id.risk_item_recyclerview);

        if(mList.get(position).getRiskNewList()!=null&&mList.get(position).getRiskNewList().size()>0){
            re.findViewById(R.id.risk_score_iv).setVisibility(View.VISIBLE);
            re.findViewById(R.id.risk_status_iv).setVisibility(View.GONE);

        }else {
            re.findViewById(R.id.risk_score_iv).setVisibility(View.GONE);
            re.findViewById(R.id.risk_status_iv).setVisibility(View.VISIBLE);
        }

        re.findViewById(R.id.risk_score_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerListener != null) {
                    // The listener gets the whole list and the position captured at bind time, not
                    // the row's current adapter position.
                    headerListener.onOutItemHeaderClick(mList,position);
                }
            }
        });

        if(mList.get(position).isShow()){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }


        BaseVMAdapter<RiskCommonBean, BaseViewHolder> adapter;
        if (mList.get(position).getType()==1||mList.get(position).getType()==2){


            // A new nested adapter is built on every bind, even for a recycled row, and it shares
            // this adapter's item presenter.
            adapter =new RiskHintAdapter(mContext);
            adapter.setItemPresenter(ItemPresenter);
            view.setAdapter(adapter);
            adapter.refreshData(mList.get(position).getRiskNewList());
        }else {
            adapter =new RiskLossAdapter(mContext);
            adapter.setItemPresenter(ItemPresenter);
            view.setAdapter(adapter);
            adapter.refreshData(mList.get(position).getRiskNewList());
        }
        // Bindings run now rather than on the next frame, so the row shows this bean's values
        // before it is laid out.
        b.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder  vh = (BaseViewHolder) holder;
        bindItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface OutItemHeaderListener {
        void onOutItemHeaderClick(List<RiskNewBean> group,int position);
    }


}
