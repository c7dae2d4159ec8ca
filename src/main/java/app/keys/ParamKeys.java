/*
 * String constants used as keys when passing parameters. Each key name gives the literal it stands
 * for. vendorKey and vendorTypeKey share the same string, "vendor", so both read or write the same
 * entry. The role names repairer, customer, assessor and guest sit next to the userType key. Their
 * shared use with that key comes from the naming only; nothing here links them.
 */
package app.keys;

public class ParamKeys {
    public static final String inquiryCodeKey = "inquiryCode";
    public static final String damageIdKey = "damageId";
    public static final String carNoKey = "carNo";
    public static final String orderCodeKey = "orderCode";
    public static final String userTypeKey = "userType";
    public static final String nameKey = "name";
    public static final String vendorKey = "vendor";
    public static final String partNameKey = "partName";
    public static final String oeKey = "oe";
    public static final String priceKey = "price";
    public static final String typeNameKey = "typeName";
    public static final String anonymousKey = "anonymous";
    public static final String cardTypeKey = "cardType";
    public static final String msgKey = "msg";
    public static final String repairerKey = "repairer";
    public static final String vendorTypeKey = "vendor";
    public static final String customerKey = "customer";
    public static final String assessorKey = "assessor";
    public static final String guestKey = "guest";
}
