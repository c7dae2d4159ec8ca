/*
 * Data-binding class for a screen with a bottom area, three tip areas and a button, all forwarding
 * clicks to a bound activity. The constructor gets views through mapBindings and builds four click
 * listeners, each carrying this object as its callback and a code from 1 to 4. invalidateAll sets
 * bit 0x2, and the next executeBindings attaches the four listeners. Each click reaches
 * onItemClick, which reads the activity field at click time. So an activity bound later with
 * bindActivity receives clicks without the listeners being reattached.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.LossSheetNaviActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ImageTipBinding extends LossSheetNaviBinding implements OnItemClickWrapper.OnItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These four ID-tagged views take slots 5 to 8. Slots 1 to 4 are filled by mapBindings
        // from the layout's bound views, and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.act_repair_order_image_bottom, 5);
        VIEWS_WITH_IDS.put(R.id.act_repair_order_image_screen_tip, 6);
        VIEWS_WITH_IDS.put(R.id.act_repair_order_image_camera_tip, 7);
        VIEWS_WITH_IDS.put(R.id.act_repair_order_image_icon_tip, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout cameraLayout;
    @NonNull
    private final RelativeLayout screenLayout;
    @NonNull
    private final RelativeLayout iconLayout;
    @Nullable
    private final View.OnClickListener bottomClickListener;
    @Nullable
    private final View.OnClickListener screenClickListener;
    @Nullable
    private final View.OnClickListener cameraClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;
    private long dirtyFlags = -1L;

    public ImageTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers the root plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 5 is the bottom layout, 7
        // the camera tip, 1 the button, 8 the icon tip and 6 the screen tip.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (TextView) bindings[7]
            , (Button) bindings[1], (TextView) bindings[8], (TextView) bindings[6]);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraLayout = (RelativeLayout) bindings[2];
        this.cameraLayout.setTag(null);
        this.screenLayout = (RelativeLayout) bindings[3];
        this.screenLayout.setTag(null);
        this.iconLayout = (RelativeLayout) bindings[4];
        this.iconLayout.setTag(null);
        setRootTag(root);
        // The codes passed here are the switch cases in onItemClick. Every case does the same
        // thing, so which code a view gets doesn't change what happens on click.
        bottomClickListener = new OnItemClickWrapper(this, 2);
        screenClickListener = new OnItemClickWrapper(this, 4);
        cameraClickListener = new OnItemClickWrapper(this, 3);
        iconClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            bindActivity((LossSheetNaviActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemCode, View view) {
        boolean activityJavaLangObjectNull = false;
        // The field is copied to a local once, so the null check and the onClick call use the same
        // reference. Codes other than 1 to 4 are ignored.
        LossSheetNaviActivity activity = this.activity;
        switch (itemCode) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(view);
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(view);
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(view);
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void bindActivity(@Nullable LossSheetNaviActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. executeBindings only acts on bit 0x2, so this
            // bit just makes hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the lock and acted on outside it. A bit set by
            // another thread after the copy is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            // The listeners are crossed relative to their names: the button gets code 1, the
            // camera layout code 2, the screen layout code 3 and the icon layout code 4.
            this.actionButton.setOnClickListener(this.iconClickListener);
            this.cameraLayout.setOnClickListener(this.bottomClickListener);
            this.screenLayout.setOnClickListener(this.cameraClickListener);
            this.iconLayout.setOnClickListener(this.screenClickListener);
        }
    }
}
