/*
 * Callbacks a keyboard sends to its host, one per key kind plus one for a layout switch. Adapter
 * implements all four as no-ops, so a host overrides only those it needs.
 */
package keyevent;

import keymodel.KeyboardType;

/**
 * 键盘事件：输入字符、删除、确认、键盘（重新）显示
 */
public interface OnKeyboardChangedListener {

    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();

    void onKeyboardChanged(KeyboardType keyboard);

    /** Empty implementation, override what is needed. */
    class Adapter implements OnKeyboardChangedListener {
        @Override
        public void onTextKey(String text) {
        }

        @Override
        public void onDeleteKey() {
        }

        @Override
        public void onConfirmKey() {
        }

        @Override
        public void onKeyboardChanged(KeyboardType keyboard) {
        }
    }
}
