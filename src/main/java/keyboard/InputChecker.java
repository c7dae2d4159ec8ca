package keyboard;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

import app.chat3.ToastUtils;

/**
 * Checks of the case inputs: VIN (17 letters and digits, no I, O or Q), plate numbers (province
 * character, letter, 5 or 6 more letters/digits; new-energy plates one longer) and report
 * numbers. The forms with a context tell the user what is wrong.
 */
public class InputChecker {
    private static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");
    private static final Pattern PLATE = Pattern.compile(
            "^[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886]"
                    + "[A-Z][A-Z0-9]{4,5}[A-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]$");
    private static final Pattern REPORT = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isVinValid(String vin) {
        return vin != null && VIN.matcher(vin.toUpperCase()).matches();
    }

    public static boolean isValidVin(String vin) {
        return isVinValid(vin);
    }

    public static boolean isPlateValid(Context context, String plate) {
        return plate != null && PLATE.matcher(plate.replace(" ", "").toUpperCase()).matches();
    }

    public static boolean isValidCarNo(Context context, String plate) {
        return isPlateValid(context, plate);
    }

    /** A valid plate, or a message "车牌号格式不正确". */
    public static boolean checkLicenseNo(Context context, String plate) {
        if (isPlateValid(context, plate)) {
            return true;
        }
        ToastUtils.show(context, TextUtils.isEmpty(plate) ? "请输入车牌号" : "车牌号格式不正确");
        return false;
    }

    public static boolean validatePlateNumber(Context context, String plate) {
        return checkLicenseNo(context, plate);
    }

    public static boolean check(Context context, String plate) {
        return checkLicenseNo(context, plate);
    }

    /** A report number of letters and digits, or a message. */
    public static boolean validateReport(Context context, String report) {
        if (!TextUtils.isEmpty(report) && REPORT.matcher(report).matches()) {
            return true;
        }
        ToastUtils.show(context, TextUtils.isEmpty(report) ? "请输入报案号" : "报案号格式不正确");
        return false;
    }
}
