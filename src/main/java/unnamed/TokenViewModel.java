/*
 * Exposes a token refresh as live data. Each call creates a new CoreLiveData, passes it with the
 * event to the user-info model, and returns it for the caller to observe.
 */
package unnamed;

import com.jy.eval.business.login.model.UserInfoModel;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;

public class TokenViewModel extends CoreViewModel {

    @Model
    private UserInfoModel userInfoModel;

    public CoreLiveData<Boolean> refreshToken(TokenEvent event) {
        CoreLiveData<Boolean> liveData = new CoreLiveData<>();
        userInfoModel.refreshTokenAndRetry(liveData,event);
        return liveData;
    }

}
