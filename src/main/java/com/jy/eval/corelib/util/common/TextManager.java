/*
 * Colours every case-insensitive match of a search keyword inside a text.
 */
package com.jy.eval.corelib.util.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers of the module.
 */
public class TextManager {

    /**
     * The text with every occurrence of keyword drawn in the given colour.
     */
    public static SpannableString findSearch(int color, String text, String keyword) {
        // A null text gives an empty span; an empty text or keyword returns the span with no
        // colour.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int from = 0;
        int index;
        while ((index = lowerText.indexOf(lowerKey, from)) >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so overlapping matches are not
            // coloured twice: "aaa" with keyword "aa" colours only positions 0 to 2.
            from = index + keyword.length();
        }
        return span;
    }
}
