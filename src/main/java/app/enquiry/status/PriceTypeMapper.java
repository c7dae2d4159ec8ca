/*
 * Turns a price type, given either as its code or as its display text, into the code "1" to "5".
 * It returns an empty string for null or for any other value.
 */
package app.enquiry.status;

/**
 * 价格类型工具类
 * 用于映射价格类型文本到代码
 */
public class PriceTypeMapper {

    /**
     * 将价格类型文本映射到对应的标识码
     * 1	4S店价
     * 2	市场原厂价
     * 3	品牌价
     * 4	适用价
     * 5	再制造价
     *
     * @param priceType 价格类型
     * @return 价格类型标识码
     */
    public static String mapPriceTypeCode(String priceType) {
        if (priceType == null) {
            return "";
        }
        // Only this check ignores case, so "4s店价" maps to "1". The later checks need an exact
        // match.
        if ("1".equalsIgnoreCase(priceType) || "4S店价".equalsIgnoreCase(priceType)) {
            return "1";
        }
        if ("2".equals(priceType) || "市场原厂价".equals(priceType)) {
            return "2";
        }
        if ("3".equals(priceType) || "品牌价".equals(priceType)) {
            return "3";
        }
        if ("4".equals(priceType) || "适用价".equals(priceType)) {
            return "4";
        }
        if ("5".equals(priceType) || "再制造价".equals(priceType)) {
            return "5";
        }
        return "";
    }
}
