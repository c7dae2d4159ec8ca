package keymodel;

/**
 * 键盘布局类型（车架号键盘只有一种：数字 + 不含 I/O/Q 的字母）
 */
public enum KeyboardType {
    VIN
}
