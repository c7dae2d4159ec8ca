/*
 * Holds key-name strings as static final constants in one place, with no logic. Callers refer to
 * these constants instead of retyping the text.
 */
package app.common2;

public class RequestParams {
    public static final String INQUIRY_CODE = "inquiryCode";
    public static final String DAMAGE_ID = "damageId";
    public static final String CAR_NO = "carNo";
    public static final String ORDER_CODE = "orderCode";
    /**
     * Same text as Constants.USER_TYPE.
     */
    public static final String USER_TYPE_KEY = "userType";
    public static final String NAME_KEY = "name";
    public static final String PRICE = "price";
    public static final String PART_NAME = "partName";
    public static final String OE = "oe";
    public static final String TYPE_NAME = "typeName";
    public static final String VENDOR = "vendor";
    public static final String CARD_TYPE = "cardType";
    public static final String MSG = "msg";
    public static final String ANONYMOUS = "anonymous";
    public static final String REPAIRER = "repairer";
    /**
     * Same text as VENDOR, so the two compare equal.
     */
    public static final String VENDOR_ALT = "vendor";
    public static final String CUSTOMER = "customer";
    public static final String ASSESSOR = "assessor";
    public static final String GUEST = "guest";
}
