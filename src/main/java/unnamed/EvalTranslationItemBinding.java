/*
 * Binds one translation entry to a row of three text views. The title shows the entry's user name,
 * the content shows its user code, and tapping the remark view hands the entry to the current
 * EvalTranslationCallback. Setters record which inputs changed as bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views they cover.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.bds.task.bean.EvalTranslationBean;

public class EvalTranslationItemBinding extends EvalTranslationBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new handler, 0x2 a new translation, and 0x4 a full rebind from
     * invalidateAll. Starting at -1 makes hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public EvalTranslationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root layout, and 1 to 3 are the title,
        // content and remark views passed up to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EvalTranslationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // Created once, with this object as the callback and id 1; it is attached to the remark
        // view on the first full binding pass.
        clickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit; that bit covers both the
            // texts and the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.translationHandler == variableId) {
            setTranslationHandler((EvalTranslationCallback) variable);
        }
        else if (BR.translation == variableId) {
            setTranslation((EvalTranslationBean) variable);
        }
        else {
            // Unknown ids leave the state unchanged and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTranslation(@Nullable EvalTranslationBean Translation) {
        this.translationBean = Translation;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }

    public void setTranslationHandler(@Nullable EvalTranslationCallback TranslationHandler) {
        this.presenter = TranslationHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translationHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears under the lock, so changes made during the pass set fresh bits and get
        // their own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvalTranslationBean Translation = translationBean;

        String translationContent = null;
        String translationUserName = null;

        // The 0x6 mask refreshes the texts on a new translation or a full rebind, and a null
        // translation clears both views. A handler-only change (0x1) updates no view, because the
        // handler is read at click time.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Translation != null) {
                translationContent = Translation.getUserCode();
                translationUserName = Translation.getUserName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, translationUserName);
            TextViewBindingAdapter.setText(this.contentView, translationContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.remarkView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the fields at click time, so the latest handler and entry are used. Nothing
        // happens without a handler, and a null entry is passed on as null.
        EvalTranslationCallback presenter = this.presenter;
        EvalTranslationBean translationBean = this.translationBean;

        boolean passIn = presenter != null;

        if (passIn) {
            presenter.onTranslated(translationBean);
        }
    }
}
