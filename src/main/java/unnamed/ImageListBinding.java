/*
 * Abstract data binding that exposes a divider view, an ImageLayout and an image recycler view,
 * each set once in the constructor. It declares no variables, so none of its views depend on bound
 * data.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.ImageLayout;

import androidx.annotation.NonNull;

public abstract class ImageListBinding extends ViewDataBinding {
    
    @NonNull
    public final View dividerView;
    
    @NonNull
    public final ImageLayout imageLayout;
    
    @NonNull
    public final RecyclerView recyclerImages;
    
  public ImageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View dividerView, ImageLayout imageLayout, RecyclerView recyclerImages) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.imageLayout = imageLayout;
        this.recyclerImages = recyclerImages;
    }

}
