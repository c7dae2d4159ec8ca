/*
 * Supplies Android InputFilter objects, and ready-made arrays of them, for EditText fields. One
 * filter caps the digits after a decimal separator at two, and one caps the total length at 11
 * characters without splitting surrogate pairs. A third rejects input that matches an emoji-range
 * pattern, and a fourth strips listed punctuation. Each filter follows the InputFilter contract:
 * returning null keeps the inserted text, an empty string drops it, and any other value replaces
 * it. The factory methods return new arrays over the same shared static filter objects, which a
 * TextView runs in array order.
 */
package com.jy.eval.corelib.util.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入限制工具类
 *
 */
public class InputLimitUtil {

    /**
     * 限制小数位数和最大长度
     */
    public static InputFilter[] inputFilters() {
        // The decimal filter comes before the length cap, so the cap only sees text the decimal
        // rule let through.
        return new InputFilter[]{lengthfilter, maxLengthFilter};
    }

    /**
     * 表情和特殊字符
     */
    public static InputFilter[] inputFiltersEmojAndSpecial() {
        return new InputFilter[]{emojiFilter, specialCharFilter};
    }

    /**
     * 限制小数点后两位
     */
    public static InputFilter[] inputFiltersMax() {
        return new InputFilter[]{lengthfilter};
    }

    /**
     * 限制小数点后两位
     */
    public static InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Finds the first '.' or ',' already in the field; poi stays -1 when there is none.
            int length = dest.length();
            int poi = -1;
            for (int i = 0; i < length; i++) {
                char temp = dest.charAt(i);
                if (temp == '.' || temp == ',') {
                    poi = i;
                    break;
                }
            }

            // Rejects a '.' inserted at the very start of the field, so the value can't begin with
            // a dot.
            if (source.equals(".") && dstart == 0 && dend == 0) {
                return "";
            }
            if (poi >= 0) {
                // Once the field holds a separator, a second '.' or ',' is refused.
                if (source.equals(".") || source.equals(",")) {
                    return "";
                }
                // 判断小数点后两位的数字
                if (dend <= poi) {
                    // Edits ending at or before the separator only touch the integer part, so they
                    // are accepted.
                    return null;
                }
                // length - poi counts the separator plus the digits after it. For "3.1" it is 3 -
                // 1 = 2, so one more digit is allowed, giving "3.12". For "3.12" it is 3, so the
                // next digit is dropped.
                if (length - poi <= 2) {
                    return null;
                }
                return "";
            }
            return null;
        }
    };

    /**
     * 判断表情字符
     */
    public static InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The pattern is compiled on every call. A match anywhere in the inserted text drops
            // the whole insertion, not only the matching characters.
            Pattern p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emoji = p.matcher(source);
            if (emoji.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * 判断特殊字符
     */
    public static InputFilter specialCharFilter = new InputFilter() {
        // Both half-width and full-width punctuation are listed; letters, digits, spaces and '-'
        // are not in the class and pass through.
        final String REGEX = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        /**
         * s 将要输入的字符  d 原字符串
         */
        public CharSequence filter(CharSequence s, int start, int end, Spanned d, int dstart, int dend) {
            // The search runs on all of s, but the replacement uses only s[start, end), the range
            // the framework asks this filter to handle.
            Pattern pattern = Pattern.compile(REGEX);
            Matcher matcher = pattern.matcher(s.toString());
            // find() catches a listed character anywhere in the inserted text. Only those characters
            // are dropped, so a paste or a setText (e.g. dictation appended to the text) keeps the rest.
            if (matcher.find()) {
                //如果是特殊字符，则去掉特殊字符，其余照常输入
                return pattern.matcher(s.subSequence(start, end)).replaceAll("");
            }
            // 如果不包含特殊字符，则直接接受用户输入
            return null;
        }
    };

    /**
     * 判断字符长度
     */
    public static InputFilter maxLengthFilter = new InputFilter() {
        // The limit counts UTF-16 units, so an emoji stored as a surrogate pair uses two of the
        // 11.
        final int MAX_WORD_COUNT = 11;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
// 原始文本长度
            int destCount = dest.length() - (dend - dstart);
            // destCount, computed above, is the text that survives the edit: the field length
            // minus the span being replaced.
            int sourceCount = end - start;
            // A field that already keeps 11 characters accepts nothing more.
            if (destCount >= MAX_WORD_COUNT) {
                return "";
            } else {
// 剩余可输入长度
                int valuableCount = MAX_WORD_COUNT - destCount;
                // Example: 9 kept characters and a paste of "12345" leave valuableCount 2, so the
                // paste is cut to "12". With 10 kept characters and a two-unit emoji,
                // valuableCount is 1. The cut would then land on the high surrogate, so the
                // insertion is dropped instead of leaving half a pair.
                if (valuableCount >= sourceCount)
                    return null;
                // 1.如果新增字段包含特殊文本，则根据其最后的高阶字符来决定是否在截断字段上舍弃
                // 2.如果新增字段是普通文本，则直接返回普通字符串以避免交界部分的文本被截断
                if (!Character.isHighSurrogate(source.charAt(valuableCount - 1 + start)))
                    return source.subSequence(start, valuableCount + start);
                // 特殊字符出现在临界位置，如果新增字段只有一个字符，则说明不能新增字段，否则舍弃最后一个特殊字符
                if (valuableCount == 1)
                    return "";
                else
                    return source.subSequence(start, --valuableCount + start);
            }
        }
    };
}
