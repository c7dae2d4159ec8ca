/*
 * Holds the string keys shared by code that stores and reads named values such as inquiry codes,
 * car numbers and part details, so both sides use identical spellings.
 */
package app.chat3;

public class ExtraKeys {
    public static final String keyInquiryCode = "inquiryCode";
    public static final String keyDamageId = "damageId";
    public static final String keyCarNo = "carNo";
    public static final String keyOrderCode = "orderCode";
    public static final String keyUserType = "userType";
    public static final String keyName = "name";
    public static final String keyVendor = "vendor";
    public static final String keyPartName = "partName";
    public static final String keyOe = "oe";
    public static final String keyPrice = "price";
    public static final String keyTypeName = "typeName";
    public static final String keyAnonymous = "anonymous";
    public static final String keyCardType = "cardType";
    public static final String keyMsg = "msg";
    public static final String keyRepairer = "repairer";
    /**
     * Same value as keyVendor, so either constant reads and writes the same entry.
     */
    public static final String keyVendorCode = "vendor";

    public static final String keyCustomer = "customer";
    public static final String keyAssessor = "assessor";
    public static final String keyGuest = "guest";
}
