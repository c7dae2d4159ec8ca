/*
 * Callbacks for a custom keyboard's toggle, its text on each change, and a search.
 */
package unnamed;

/**
 * 自定义键盘监听(文本输入,开关,开始搜索)
 */
public interface CustomKeyboardListener {
 void onCustomKeyboardSwitch();
 void onCustomKeyboardTextChange(String text);
 void onCustomKeyBoardSearchResult(String text);

}
