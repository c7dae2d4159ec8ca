/*
 * Binds SaveHistoryListDialog's recyclerView and unuse fields to views found under a source view,
 * and clears them again on unbind. The one-argument constructor searches the dialog window's decor
 * view. unbind throws if it is called a second time.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SaveHistoryListDialog_ViewBinding implements Unbinder {
    private SaveHistoryListDialog target;

    @UiThread
    public SaveHistoryListDialog_ViewBinding(SaveHistoryListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveHistoryListDialog_ViewBinding(SaveHistoryListDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.unuse = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.unuse, "field 'unuse'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveHistoryListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the IllegalStateException above.
        this.target = null;

        target.recyclerView = null;
        target.unuse = null;
    }
}
