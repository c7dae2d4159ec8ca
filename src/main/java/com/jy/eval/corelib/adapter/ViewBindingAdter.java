/*
 * Lets layouts set a RecyclerView's layout manager through a "layoutManager" data binding
 * attribute, built by the supplied factory for that view.
 */
package com.jy.eval.corelib.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewBindingAdter {
    @BindingAdapter({"layoutManager"})
    public static void setLayoutManager(RecyclerView view, LayoutManagers.LayoutManagerFactory factory) {
        RecyclerView.LayoutManager manager = factory.create(view);
        view.setLayoutManager(manager);
    }
}
