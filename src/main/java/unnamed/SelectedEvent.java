/*
 * Event carrying one selection flag, readable through the public field or isSelected.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class SelectedEvent extends BaseEvent {
	public boolean selected;

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public boolean isSelected() {
		return selected;
	}
}
