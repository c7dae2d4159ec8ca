/*
 * Abstract data binding base that exposes three TextViews (title, content and remark) as final
 * fields and declares two bindable variables, a translation bean and a callback presenter. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores the
 * views it is given.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.EvalTranslationBean;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class EvalTranslationBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView remarkView;
    @Bindable
    public EvalTranslationBean translationBean;
    @Bindable
    public EvalTranslationCallback presenter;

    public EvalTranslationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView contentView
        , TextView remarkView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.remarkView = remarkView;
    }
}
