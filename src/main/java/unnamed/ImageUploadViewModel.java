/*
 * Thin view model over ScreenCenterModel for image upload, query, deletion and loss-sheet
 * recognition. Each method creates a new CoreLiveData, hands it with the request to one model call
 * and returns it for the caller to observe. The model field is not assigned here, so it must be
 * set before any method runs, or the call throws NullPointerException.
 */
package unnamed;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.model.ScreenCenterModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;

import java.io.File;
import java.util.List;

public class ImageUploadViewModel extends CoreViewModel {

    @Model
    private ScreenCenterModel model;

    public CoreLiveData<Boolean> uploadImageList(ImageUploadListRequest imageUploadListRequest) {
        CoreLiveData<Boolean> data = new CoreLiveData<>();
        model.uploadImages(data, imageUploadListRequest, true);
        return data;
    }

    public CoreLiveData<List<ImageUploadTDO>> queryImages(ImageUploadTDO request) {
        CoreLiveData<List<ImageUploadTDO>> data = new CoreLiveData<>();
        model.queryImages(data, request, true);
        return data;
    }

    /**
     * Differs from queryImages only in passing the caller's flag instead of the fixed true.
     */
    public CoreLiveData<List<ImageUploadTDO>> queryImagesWithFlag(ImageUploadTDO request, boolean isPicture) {
        CoreLiveData<List<ImageUploadTDO>> data = new CoreLiveData<>();
        model.queryImages(data, request, isPicture);
        return data;
    }

    public CoreLiveData<List<LossSheetInfo>> uploadFile(File file, String businessNo, String type) {
        CoreLiveData<List<LossSheetInfo>> data = new CoreLiveData<>();
        model.recognizeLossSheet(file, businessNo, type, data);
        return data;
    }

    /**
     * Passes the object to model.deleteImage; the returned Boolean live data carries whatever
     * result that call puts into it.
     */
    public CoreLiveData<Boolean> submitImage(ImageUploadTDO tdo) {
        CoreLiveData<Boolean> data = new CoreLiveData<>();
        model.deleteImage(data, tdo);
        return data;
    }

}
