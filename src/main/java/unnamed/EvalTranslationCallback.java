/*
 * Callback interface that receives an EvalTranslationBean through onTranslated.
 */
package unnamed;

import com.jy.eval.bds.task.bean.EvalTranslationBean;

public interface EvalTranslationCallback {

    void onTranslated(EvalTranslationBean bean);

}
