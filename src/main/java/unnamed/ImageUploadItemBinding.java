/*
 * Abstract binding base for an image-upload item. It exposes four views as public final fields and
 * declares the bindable variables repairPart, selected, position and imageUpload. The constructor
 * only hands component, root and fieldCount to ViewDataBinding and stores the views. setRepairPart
 * and setSelectedState are left to subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.bean.ImageUploadTDO;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类(导入了外部bean类)
 */
public abstract class ImageUploadItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout deleteContainer;

    @NonNull
    public final TextView countText;

    @Bindable
    public ImageUploadCallback repairPart;

    @Bindable
    public boolean selected;

    @Bindable
    public int position;

    @Bindable
    public ImageUploadTDO imageUpload;

    /**
     * Subclasses must pass the views in this parameter order, because each one is stored into the
     * field of matching position.
     */
    public ImageUploadItemBinding(DataBindingComponent component, View root, int fieldCount,
                                  FrameLayout container, ImageView imageView, FrameLayout deleteContainer, TextView countText) {
        super(component, root, fieldCount);
        this.container = container;
        this.imageView = imageView;
        this.deleteContainer = deleteContainer;
        this.countText = countText;
    }

    public abstract void setRepairPart(@Nullable ImageUploadCallback repairPart);

    /**
     * This setter is named setSelectedState while the bindable field is named selected.
     */
    public abstract void setSelectedState(boolean selectedState);
}
