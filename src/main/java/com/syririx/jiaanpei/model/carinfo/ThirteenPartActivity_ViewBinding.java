/*
 * Binds ThirteenPartActivity's five view fields from the given root and routes the submit button's
 * debounced clicks to target.submit(View). The one-argument constructor binds against the window's
 * decor view, so the content view must already be set. unbind clears the fields and the submit
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ThirteenPartActivity_ViewBinding implements Unbinder {
    private ThirteenPartActivity target;

    /**
     * Only submit gets a listener, so it is the only raw view kept for unbind to detach.
     */
    private View submitView;

    @UiThread
    public ThirteenPartActivity_ViewBinding(ThirteenPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirteenPartActivity_ViewBinding(final ThirteenPartActivity target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
        target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
        // One lookup serves both the submit field and its click handler; the description string
        // only appears in the exception text if the id is missing.
        View submit = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(submit, R.id.submit, "field 'submit'", Button.class);
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.num = Utils.findRequiredViewAsType(source, 2131298048, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before anything else so that a repeated unbind call fails fast rather
        // than clearing the fields twice.
        ThirteenPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.beck = null;
        target.partlist = null;
        target.submit = null;
        target.num = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
