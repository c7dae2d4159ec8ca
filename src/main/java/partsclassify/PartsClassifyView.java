package partsclassify;

import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;

import java.util.List;

/**
 * View of PartsClassifyPresenter: gets the loaded parts catalogue (claim and shop tables).
 */
public interface PartsClassifyView {
    void showDialog();

    void dismissDialog();

    void notLogin(String msg);

    void requestError(String msg);

    void SuccessPartsClassify(List<PartsClassify> list);

    void SuccessPartsClassifyShop(List<PartsClassifyShop> list);
}
