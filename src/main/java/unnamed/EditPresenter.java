/*
 * Declares five callbacks, three of them receiving the clicked View.
 */
package unnamed;

import android.view.View;

public interface EditPresenter {

    void onAIEval(View v);

    //查看技术报告
    void onTecReport();

    void onTopSpeed(View v);

    //评估清单
    void onEvalList(View v);

    void onCancel();

}
