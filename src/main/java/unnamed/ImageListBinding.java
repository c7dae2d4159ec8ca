package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.ImageLayout;

import q1.k0;

/**
 * Abstract binding with no bindable variables. Views are assigned by constructor position:
 * dividerView, imageLayout, recyclerImages.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    
    @k0
    public final View dividerView;
    
    @k0
    public final ImageLayout imageLayout;
    
    @k0
    public final RecyclerView recyclerImages;
    
  public ImageListBinding(k4.k bindingComponent, View root, int localFieldCount, View dividerView, ImageLayout imageLayout, RecyclerView recyclerImages) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.imageLayout = imageLayout;
        this.recyclerImages = recyclerImages;
    }

}
