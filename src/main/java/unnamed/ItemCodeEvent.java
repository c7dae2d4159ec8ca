/*
 * Event carrying an item code, a remark and a count through plain accessors; these stay null, null
 * and zero until set.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class ItemCodeEvent extends BaseEvent {
	
	private String code;
	
	private String remark;
	
	private int count;

	public String getCode() {
		return code;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public int getCount() {
		return count;
	}

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
