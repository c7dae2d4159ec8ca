/*
 * Generic event that carries an int position and a value of type T, which stay 0 and null until
 * their setters are called.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class PositionValueEvent<T> extends BaseEvent {
        private int position;
        private T value;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setValue(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
