/*
 * Event pairing an item name with a double value; these stay null and 0.0 until their setters run.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class ItemValueEvent extends BaseEvent {
	
	private String name;
	
	private double value;

	public String getName() {
		return name;
	}

	public void setValue(double value) {
		this.value = value;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public double getValue() {
		return value;
	}
	
}
