/*
 * Decides whether scanned QR text is acceptable as a plate code, using the global App.carInfo for
 * the code type, expected length and plate number. The listed code types get strict checks: exact
 * length, alphanumerics that mix letters and digits, and forbidden letters. All other types only
 * get the forbidden-letter check.
 */
package app.camera2;

import android.text.TextUtils;

import app.App;

/**
 * 车牌相关校验.
 */
public class PlateValidator {
    /**
     * [校验]是否是特殊规则
     */
    public static boolean isSpecialCode() {
        return "A01".equals(App.carInfo.codeType) || "B01".equals(App.carInfo.codeType)
                || "B02".equals(App.carInfo.codeType) || "B13".equals(App.carInfo.codeType)
                || "B21".equals(App.carInfo.codeType) || "B91".equals(App.carInfo.codeType);
    }

    /**
     * [校验]是否是北京车
     */
    public static boolean isBeijingPlate() {
        // True only for a non-empty plate whose first character is 京. An empty plate counts as
        // non-Beijing, so the stricter I/O/Q rule applies to it.
        if (!TextUtils.isEmpty(App.carInfo.plateNumber) && App.carInfo.plateNumber.startsWith("京")) {
            return true;
        }
        return false;
    }

    /**
     * [车牌号校验]判断二维码内容，扫码正确判断
     *
     * @param qrCodeContent 二维码内容
     */
    public static boolean isValidCode(String qrCodeContent) {
        if (isSpecialCode()) {
            // 判断号牌字数
            if (TextUtils.isEmpty(qrCodeContent) || qrCodeContent.length() != App.carInfo.codeLength) {
                return false;
            }
            // The lookaheads reject all-digit and all-letter strings. AB12 passes, 1234 and ABCD
            // fail, and any symbol fails.
            if (!qrCodeContent.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{1,}$")) {
                return false;
            }
            if (isBeijingPlate()) {
                // 北京车牌：不含I、O
                if (qrCodeContent.contains("I") || qrCodeContent.contains("i") || qrCodeContent.contains("o") || qrCodeContent.contains("O")) {
                    return false;
                }
            } else {
                // 非北京车牌：不含I、O、Q
                if (qrCodeContent.contains("I") || qrCodeContent.contains("i") || qrCodeContent.contains("o") || qrCodeContent.contains("O")
                        || qrCodeContent.contains("q") || qrCodeContent.contains("Q")) {
                    return false;
                }
            }
        } else {
            // 非特殊规则：只校验字母
            if (TextUtils.isEmpty(qrCodeContent)) {
                return false;
            }
            // Only the letter rule differs by region here: for a Beijing plate Q12 passes, for
            // others it fails. Length and character set are not checked in this branch.
            if (isBeijingPlate()) {
                // 北京车牌：不含I、O
                if (qrCodeContent.contains("I") || qrCodeContent.contains("i") || qrCodeContent.contains("o") || qrCodeContent.contains("O")) {
                    return false;
                }
            } else {
                // 非北京车牌：不含I、O、Q
                if (qrCodeContent.contains("I") || qrCodeContent.contains("i") || qrCodeContent.contains("o") || qrCodeContent.contains("O")
                        || qrCodeContent.contains("q") || qrCodeContent.contains("Q")) {
                    return false;
                }
            }
        }
        return true;
    }
}
