/*
 * Looks up the name text view in a QuestionAdaper row by id and stores it on the holder, then
 * clears it on unbind. Because the first unbind nulls target, a second call throws.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class QuestionAdaper$ViewHolder_ViewBinding implements Unbinder {
    private QuestionAdaper.ViewHolder target;

    @UiThread
    public QuestionAdaper$ViewHolder_ViewBinding(QuestionAdaper.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAdaper.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name= null;


    }
}
