package unnamed;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * User details returned with a refreshed token; the login checks the user type.
 */
public class UserDetail extends BaseDTO {
    private String userType;

    public String getUserType() {
        return userType;
    }
}
