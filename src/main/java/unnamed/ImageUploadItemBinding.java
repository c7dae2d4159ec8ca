package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.bean.ImageUploadTDO;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Description: databinding生成的xml属性辅助类(导入了外部bean类)
 */
public abstract class ImageUploadItemBinding extends ViewDataBinding {

    @k0
    public final FrameLayout container;

    @k0
    public final ImageView imageView;

    @k0
    public final FrameLayout deleteContainer;

    @k0
    public final TextView countText;

    @c
    public ImageUploadCallback repairPart;

    /**
     * selected and position start as false and 0; nothing in this class assigns them.
     */
    @c
    public boolean selected;

    @c
    public int position;

    @c
    public ImageUploadTDO imageUpload;

    /**
     * Subclasses pass the views in this order. container and deleteContainer are both FrameLayout,
     * so swapping them still compiles.
     */
    public ImageUploadItemBinding(k4.k component, View root, int fieldCount,
                                  FrameLayout container, ImageView imageView, FrameLayout deleteContainer, TextView countText) {
        super(component, root, fieldCount);
        this.container = container;
        this.imageView = imageView;
        this.deleteContainer = deleteContainer;
        this.countText = countText;
    }

    public abstract void setRepairPart(@l0 ImageUploadCallback repairPart);

    public abstract void setSelectedState(boolean selectedState);
}
