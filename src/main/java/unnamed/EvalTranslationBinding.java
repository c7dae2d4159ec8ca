package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.EvalTranslationBean;

import k4.c;

import q1.k0;

/**
 * Holds the three text views plus the bindable bean and presenter; subclasses supply the binding
 * logic.
 */
public abstract class EvalTranslationBinding extends ViewDataBinding {
    @k0
    public final TextView titleView;
    @k0
    public final TextView contentView;
    @k0
    public final TextView remarkView;
    @c
    public EvalTranslationBean translationBean;
    @c
    public EvalTranslationCallback presenter;

    public EvalTranslationBinding(k4.k _bindingComponent, View _root, int _localFieldCount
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
