/*
 * Keeps a typed, non-null reference to the page's KBanner view next to the data-binding state that
 * ViewDataBinding holds for the root view.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jy.eval.bds.order.view.KBanner;

/**
 * Holds the banner of one vehicle picture page.
 */
public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final KBanner banner;

    public BannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, KBanner banner) {
        super(bindingComponent, root, localFieldCount);
        // The field is final, so the banner cannot be replaced after construction.
        this.banner = banner;
    }
}
