/*
 * Binds each translation item and the shared presenter into the translation item layout through
 * data binding.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class TranslationAdapter extends BaseVMAdapter {
    public TranslationAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_translation_item_view,
                        parent, false);
        return new BaseViewHolder(binding);
    }


    public void bindHolder(BaseViewHolder holder, final int position) {
        // The cast requires the inflated layout's generated binding class to be
        // EvalTranslationBinding, otherwise it throws a ClassCastException.
        EvalTranslationBinding binding = (EvalTranslationBinding) holder.getBinding();
        binding.setVariable(BR.translation, mList.get(position));
        binding.setVariable(BR.translationHandler, ItemPresenter);
        binding.executePendingBindings();
    }

    /**
     * RecyclerView's bind and create hooks forward to bindHolder and createHolder.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
