/*
 * Wires an already inflated popup view: each bind method sets optional title and cancel views by
 * id, then puts the given rows into the RecyclerView with a vertical LinearLayoutManager. A tapped
 * row goes to the callback together with the caller's flag and extra list, unchanged. The TypeItem
 * variants differ only in their adapter and in which optional views they touch; the RepairInfo
 * variant uses its own adapter and callback overload. Nothing here shows or dismisses the popup.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseRecyclerViewAdapter;
import com.jy.eval.corelib.adapter.PopWindowItemAdapter;
import com.jy.eval.corelib.bean.TypeItem;

import java.util.List;

import unnamed.RepairInfoAdapter;
import unnamed.TypeItemAdapter;

/**
 * Fills a choice popup (title, list, cancel button): a tapped row goes to the callback's
 * popupWindowResponse with the popup's flag and extra list, cancel to popupWindowCancle.
 */
public class PopupWindowResponseUtil {

    /**
     * All three methods have empty defaults, so an implementation overrides only the ones its
     * popups use; the two popupWindowResponse overloads are told apart by the row type.
     */
    public interface PopupWindowResponseCallBack {
        default void popupWindowResponse(TypeItem item, String flag, List<?> data) {
        }

        default void popupWindowResponse(RepairInfo repairInfo, String flag, List data) {
        }

        default void popupWindowCancle() {
        }
    }

    /**
     * Popup with a title and a cancel button, rows in the popup item layout.
     */
    public static void bindPopWindow(Context context, View popupView, String title, int titleId, int recyclerId,
                                     int cancelId, List<TypeItem> items, String flag, List<?> extra,
                                     PopupWindowResponseCallBack callBack) {
        // setText and bindCancel skip a missing title or cancel view, but recyclerId must name a
        // RecyclerView in popupView, because bindList uses it without a check.
        setText(popupView, titleId, title);
        bindCancel(popupView, cancelId, callBack);
        PopWindowItemAdapter adapter = new PopWindowItemAdapter();
        bindList(context, popupView, recyclerId, adapter, items,
                (view, position, item) -> callBack.popupWindowResponse(item, flag, extra));
    }

    /**
     * Popup without title: selectable rows, the row whose value is selectedValue highlighted.
     */
    public static void bindPopWindowNoTitle(Context context, View popupView, int recyclerId, List<TypeItem> items,
                                            String flag, List<?> extra, PopupWindowResponseCallBack callBack,
                                            String selectedValue) {
        // A null selectedValue is passed to the adapter as "", the same value the variants without
        // a selection pass.
        TypeItemAdapter adapter = new TypeItemAdapter(selectedValue == null ? "" : selectedValue);
        bindList(context, popupView, recyclerId, adapter, items,
                (view, position, item) -> callBack.popupWindowResponse(item, flag, extra));
    }

    /**
     * Popup without title, centred rows and a cancel button.
     */
    public static void bindPopWindowNoTitleToCancel(Context context, View popupView, int recyclerId, String flag,
                                                    List<?> extra, List<TypeItem> items,
                                                    PopupWindowResponseCallBack callBack, int cancelId) {
        bindCancel(popupView, cancelId, callBack);
        TypeItemAdapter adapter = new TypeItemAdapter("");
        bindList(context, popupView, recyclerId, adapter, items,
                (view, position, item) -> callBack.popupWindowResponse(item, flag, extra));
    }

    /**
     * Popup with centred rows, a coloured title and a coloured cancel button with the given text.
     */
    public static void simpleBindPopWindow(Context context, View popupView, int recyclerId, List<TypeItem> items,
                                           String flag, List<?> extra, String title, int titleId, int titleColor,
                                           int cancelId, String cancelText, int cancelColor,
                                           PopupWindowResponseCallBack callBack) {
        TextView titleView = setText(popupView, titleId, title);
        if (titleView != null) {
            // titleColor and cancelColor are colour resource ids resolved here, not colour values.
            titleView.setTextColor(context.getResources().getColor(titleColor));
        }
        TextView cancelView = setText(popupView, cancelId, cancelText);
        if (cancelView != null) {
            cancelView.setTextColor(context.getResources().getColor(cancelColor));
        }
        bindCancel(popupView, cancelId, callBack);
        TypeItemAdapter adapter = new TypeItemAdapter("");
        bindList(context, popupView, recyclerId, adapter, items,
                (view, position, item) -> callBack.popupWindowResponse(item, flag, extra));
    }

    /**
     * Popup listing repair items; tapping the popup's background layout cancels.
     */
    public static void bindPopWindowToRepairInfo(Context context, View popupView, String title, int titleId,
                                                 int recyclerId, int cancelId, List<RepairInfo> items, String flag,
                                                 List<?> extra, PopupWindowResponseCallBack callBack, int layoutId) {
        setText(popupView, titleId, title);
        bindCancel(popupView, cancelId, callBack);
        // Registering the background layout with the same cancel handler makes a tap outside the
        // list act like the cancel button.
        bindCancel(popupView, layoutId, callBack);
        RepairInfoAdapter adapter = new RepairInfoAdapter();
        bindList(context, popupView, recyclerId, adapter, items,
                (view, position, item) -> callBack.popupWindowResponse(item, flag, (List) extra));
    }

    /**
     * Returns the view typed as TextView so callers can style it, or null when the id is absent or
     * does not name a TextView; in that case the text is dropped.
     */
    private static TextView setText(View popupView, int id, String text) {
        View view = popupView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            return (TextView) view;
        }
        return null;
    }

    /**
     * Does nothing when cancelId is not found in popupView.
     */
    private static void bindCancel(View popupView, int cancelId, PopupWindowResponseCallBack callBack) {
        View cancel = popupView.findViewById(cancelId);
        if (cancel != null) {
            cancel.setOnClickListener(v -> callBack.popupWindowCancle());
        }
    }

    /**
     * The type parameter T ties the adapter, the list and the click listener to one row type, so
     * TypeItem rows cannot reach the RepairInfo adapter. Data and listener are set before the
     * adapter is attached to the RecyclerView.
     */
    private static <T> void bindList(Context context, View popupView, int recyclerId,
                                     BaseRecyclerViewAdapter<T, ?> adapter, List<T> items,
                                     BaseRecyclerViewAdapter.OnItemClickListener<T> listener) {
        RecyclerView recyclerView = popupView.findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setData(items);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }
}
