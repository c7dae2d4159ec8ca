/*
 * Callback reporting whether an image upload succeeded, with its index and result.
 */
package unnamed;

import com.jy.eval.bds.image.bean.ImageUploadTDO;

public interface ImageUploadCallback {
    void onImageUploaded(boolean success, int index, ImageUploadTDO resultBean);
}
