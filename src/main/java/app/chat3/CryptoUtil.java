/*
 * Holds a static map of device values that init fills and that get and its aliases read back,
 * returning "" for anything absent. init looks up the first non-loopback IPv4 address among the
 * network interfaces and stores it; until one has been found, get answers "". The remaining
 * methods are independent of the map: several price names share formatPrice, formatPhone and
 * formatIdCard share mask, and showCertification forwards to loadCertification.
 */
package app.chat3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Display helpers of the common library: amounts with a smaller decimal part, masked phone and id
 * numbers, certification badges, a pulse animation, and device values read once at screen start
 * (the device's IP address, key "ipAddress").
 */
public class CryptoUtil {
    /**
     * Static, so it is shared by all callers; a later init that finds no address leaves the
     * earlier one in place.
     */
    private static final Map<String, String> VALUES = new HashMap<>();

    /** Reads the device values (called by every screen's onCreate). */
    public static void init(Context context) {
        String ip = readIpAddress();
        if (ip != null) {
            VALUES.put("ipAddress", ip);
        }
    }

    private static String readIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the platform lists them, and the
            // first match wins; IPv6 and loopback addresses are passed over. A null interface list
            // makes Collections.list throw, which the catch turns into null.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String get(String key) {
        String value = VALUES.get(key);
        return value == null ? "" : value;
    }

    public static String getString(String key) {
        return get(key);
    }

    /**
     * Takes a key like the others; getIpAddress("ipAddress") is the call that yields the address.
     */
    public static String getIpAddress(String key) {
        return get(key);
    }

    /** The amount text with the part after the decimal point drawn smaller. */
    public static SpannableStringBuilder formatPrice(Context context, String text) {
        if (text == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        int dot = text.indexOf('.');
        // Everything from the first '.' to the end is shrunk: "128.50" has the dot at 3, so ".50"
        // draws at 0.75 size. Text without a dot is returned unstyled.
        if (dot >= 0 && dot < text.length()) {
            span.setSpan(new RelativeSizeSpan(0.75f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableStringBuilder formatAmount(Context context, String text) {
        return formatPrice(context, text);
    }

    public static SpannableStringBuilder toDisplayText(Context context, String text) {
        return formatPrice(context, text);
    }

    public static SpannableStringBuilder buildSizedText(Context context, String text) {
        return formatPrice(context, text);
    }

    public static SpannableStringBuilder formatPriceText(Context context, String text) {
        return formatPrice(context, text);
    }

    public static SpannableStringBuilder formatAmountText(Context context, String text) {
        return formatPrice(context, text);
    }

    /** Hides the middle of a number: 13812345678 -> 138****5678. */
    public static String mask(String number) {
        // Null and numbers shorter than seven characters are returned as given.
        if (number == null || number.length() < 7) {
            return number;
        }
        int keepHead = 3;
        int keepTail = 4;
        StringBuilder sb = new StringBuilder(number.substring(0, keepHead));
        // The middle keeps its length in stars: an 18-character id keeps 3 head and 4 tail
        // characters and gets 11 stars, while a 7-character number gets none.
        for (int i = keepHead; i < number.length() - keepTail; i++) {
            sb.append('*');
        }
        sb.append(number.substring(number.length() - keepTail));
        return sb.toString();
    }

    public static String formatPhone(String phone) {
        return mask(phone);
    }

    public static String formatIdCard(String idCard) {
        return mask(idCard);
    }

    /** Shows a certification badge (image url) in the first free of the two badge views. */
    public static void loadCertification(String badge, ImageView first, ImageView second) {
        if (TextUtils.isEmpty(badge)) {
            return;
        }
        // A badge goes into first while first is not VISIBLE (invisible or gone), otherwise into
        // second; when both are visible, second's image is replaced.
        ImageView target = first.getVisibility() != View.VISIBLE ? first : second;
        target.setVisibility(View.VISIBLE);
        Glide.with(target.getContext()).load(badge).into(target);
    }

    public static void showCertification(String badge, ImageView first, ImageView second) {
        loadCertification(badge, first, second);
    }

    /** A pulse: the view grows to scale and back. */
    public static Animator createAnimator(View view, float scale) {
        AnimatorSet set = new AnimatorSet();
        // Both axes run from 1 to scale and back over 600 ms; the set is returned unstarted, so
        // the caller must call start.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f));
        set.setDuration(600);
        return set;
    }
}
