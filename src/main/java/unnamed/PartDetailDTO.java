/*
 * Read-only data object on BaseDTO holding a code, a name and a nested UserDetail, exposed only
 * through getters.
 */
package unnamed;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartDetailDTO extends BaseDTO {
    private UserDetail detail;
    private String code;
    private String name;

    public UserDetail getDetail() {
        return detail;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
