/*
 * Abstract binding base for a task item layout. It exposes thirteen views as public final fields
 * and declares two bindable variables, taskInfo and presenter. The constructor passes component,
 * root and fieldCount to ViewDataBinding and stores each view in the order the parameters are
 * given, so a subclass must supply views in exactly that order. Unlike the other abstract bindings
 * in this code, it declares no abstract setters, so how taskInfo and presenter reach the views is
 * decided entirely by subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.TaskInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

/**
 * Description: databinding生成的xml属性辅助类
 */
public abstract class TaskInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * These fields have no setter here, so assigning them directly neither notifies property
     * listeners nor requests a rebind.
     */
    @Bindable
    public TaskInfo taskInfo;

    @Bindable
    public TaskSelectionListener presenter;

    /**
     * divider is typed as a plain View and the two layouts as LinearLayout. A subclass passing
     * other widget types here will not compile.
     */
    public TaskInfoBinding(DataBindingComponent component, View root, int fieldCount,
                           TextView nameText, TextView priceText, ImageView iconImage, TextView countText,
                           View divider, LinearLayout contentLayout, TextView statusText, TextView remarkText,
                           TextView tagText, TextView actionText, TextView detailText, TextView totalText,
                           LinearLayout footerLayout) {
        // fieldCount is passed unchanged to ViewDataBinding. This base class registers no
        // observable fields of its own.
        super(component, root, fieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.tagText = tagText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
    }
}
