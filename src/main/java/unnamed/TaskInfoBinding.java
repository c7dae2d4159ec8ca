package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.TaskInfo;

import k4.c;

import q1.k0;

/**
 * Description: databinding生成的xml属性辅助类
 */
public abstract class TaskInfoBinding extends ViewDataBinding {

    @k0
    public final TextView nameText;

    @k0
    public final TextView priceText;

    @k0
    public final ImageView iconImage;

    @k0
    public final TextView countText;

    @k0
    public final View divider;

    @k0
    public final LinearLayout contentLayout;

    @k0
    public final TextView statusText;

    @k0
    public final TextView remarkText;

    @k0
    public final TextView tagText;

    @k0
    public final TextView actionText;

    @k0
    public final TextView detailText;

    @k0
    public final TextView totalText;

    @k0
    public final LinearLayout footerLayout;

    /**
     * Both bound variables start null; this class declares them but never assigns them.
     */
    @c
    public TaskInfo taskInfo;

    @c
    public TaskSelectionListener presenter;

    /**
     * Subclasses must pass the views in exactly this parameter order. Most of them are TextView,
     * so swapping two arguments still compiles but binds the wrong view. fieldCount is handed to
     * super unchanged.
     */
    public TaskInfoBinding(k4.k component, View root, int fieldCount,
                           TextView nameText, TextView priceText, ImageView iconImage, TextView countText,
                           View divider, LinearLayout contentLayout, TextView statusText, TextView remarkText,
                           TextView tagText, TextView actionText, TextView detailText, TextView totalText,
                           LinearLayout footerLayout) {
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
