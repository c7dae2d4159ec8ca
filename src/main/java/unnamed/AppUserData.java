/*
 * Holds one process-wide set of user and task strings behind a lazily created singleton that
 * callers reach through getInstance. Every instance field starts empty and is read and written
 * through getters and setters, except the handler group, which is public and only partly covered
 * by accessors. Two parallel groups of static key names carry the same text: final KEY_ constants
 * and plain static fields that any code may reassign. The class does not persist the values; they
 * are shared in memory by every caller of getInstance.
 */
package unnamed;

public class AppUserData {

    /**
     * Extra keys of the host application's "com.bangbang.bds.repair.reach_task" intent, read by
     * TaskActivity: "01" (assessment) sends the repair shop and assessor, "02" (review) the handler.
     */
    public static final String KEY_COM_CODE = "comCode";
    public static final String KEY_COM_NAME = "comName";
    public static final String KEY_FACTORY_CODE = "factoryCode";
    public static final String KEY_FACTORY_NAME = "factoryName";
    public static final String KEY_ASSESSOR_CODE = "assHandlerCode";
    public static final String KEY_ASSESSOR_NAME = "assHandlerName";
    public static final String KEY_ASSESSOR_PHONE = "assHandlerTel";
    public static final String KEY_ASS_COM_CODE = "assComCode";
    public static final String KEY_ASS_COM_NAME = "assComName";
    public static final String KEY_ASS_CITY_CODE = "assCityCode";
    public static final String KEY_ASS_CITY_NAME = "assCityName";
    public static final String KEY_ASS_PROVINCE_CODE = "assProvinceCode";
    public static final String KEY_ASS_PROVINCE_NAME = "assProvinceName";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_HANDLER_CODE = "handlerCode";
    public static final String KEY_HANDLER_NAME = "handlerName";
    public static final String KEY_HANDLER_PHONE = "handlerDamagePersonTel";
    public static final String KEY_PROVINCE_CODE = "handlerProvinceCode";
    public static final String KEY_CITY_CODE = "handlerCityCode";

    /**
     * Same text as the matching KEY_ constants above, but not final. Assigning a new value here
     * changes only this field; the KEY_ constant keeps its text, and so does code compiled against
     * it, since Java inlines string constants.
     */
    public static String userIdKey = "userId";
    public static String factoryCodeKey = "factoryCode";
    public static String factoryNameKey = "factoryName";
    public static String assHandlerCodeKey = "assHandlerCode";
    public static String assHandlerNameKey = "assHandlerName";
    public static String assHandlerTelKey = "assHandlerTel";
    public static String assComCodeKey = "assComCode";
    public static String assComNameKey = "assComName";
    public static String assCityCodeKey = "assCityCode";
    public static String assCityNameKey = "assCityName";
    /**勘查人员**/
    public static String handlerCodeKey = "handlerCode";
    public static String handlerNameKey = "handlerName";
    public static String handlerDamagePersonTelKey = "handlerDamagePersonTel";
    public static String handlerProvinceCodeKey = "handlerProvinceCode";
    public static String handlerCityCodeKey = "handlerCityCode";


    /**
     * Created on the first getInstance call and never reset, so every caller shares one object and
     * sees the others' writes.
     */
    private static AppUserData instance;

    /**
     * Checks for null twice. The outer check skips the lock once the instance exists. The inner
     * check, made under the class lock, stops two threads that both passed the outer check from
     * each building an instance.
     */
    public static AppUserData getInstance() {
        if (instance == null) {
            synchronized (AppUserData.class) {
                if (instance == null)
                    instance = new AppUserData();
            }
        }
        return instance;
    }

    /**
     * Private, so code outside the class can only get an instance through getInstance.
     */
    private AppUserData() {

    }

    /**
     * More reassignable key names, declared apart from the others but holding the same values as
     * KEY_COM_CODE, KEY_COM_NAME, KEY_ASS_PROVINCE_CODE and KEY_ASS_PROVINCE_NAME.
     */
    public static String comCodeKey = "comCode";
    public static String comNameKey = "comName";
    public static String assProvinceCodeKey = "assProvinceCode";
    public static String assProvinceNameKey = "assProvinceName";

    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * stores something. A setter given null stores null.
     */
    private String userId = "";
    private String comCode = "";
    private String comName = "";
    private String assProvinceCode = "";
    private String assProvinceName = "";
    private String remark = "";
    private String factoryCode = "";
    private String factoryName = "";
    private String assHandlerCode = "";
    private String assHandlerName = "";
    private String assHandlerTel = "";
    private String assComCode = "";
    private String assComName = "";
    private String assCityCode = "";
    private String assCityName = "";

    /**勘查人员**/
    public String handlerCode="";
    public String handlerName="";
    public String handlerDamagePersonTel="";
    public String handlerProvinceCode="";
    /**
     * handlerProvinceName and handlerCityName have neither getter nor setter; they are written and
     * read only through the public fields and toString.
     */
    public String handlerProvinceName="";
    public String handlerCityCode="";
    public String handlerCityName="";

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * remark is stored and returned here but is not part of the toString output.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * This setter and the next two have no matching getter, so their values are read back from the
     * public fields.
     */
    public void setHandlerDamagePersonTel(String handlerDamagePersonTel) {
        this.handlerDamagePersonTel = handlerDamagePersonTel;
    }

    public void setHandlerProvinceCode(String handlerProvinceCode) {
        this.handlerProvinceCode = handlerProvinceCode;
    }

    public void setHandlerCityCode(String handlerCityCode) {
        this.handlerCityCode = handlerCityCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return comName;
    }

    public void setAssProvinceCode(String assProvinceCode) {
        this.assProvinceCode = assProvinceCode;
    }

    public String getAssProvinceCode() {
        return assProvinceCode;
    }

    /**
     * assProvinceName has no getter; within this class only toString reads it.
     */
    public void setAssProvinceName(String assProvinceName) {
        this.assProvinceName = assProvinceName;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getAssHandlerCode() {
        return assHandlerCode;
    }

    public void setAssHandlerCode(String assHandlerCode) {
        this.assHandlerCode = assHandlerCode;
    }

    public String getAssHandlerName() {
        return assHandlerName;
    }

    public void setAssHandlerName(String assHandlerName) {
        this.assHandlerName = assHandlerName;
    }

    public String getAssHandlerTel() {
        return assHandlerTel;
    }

    public void setAssHandlerTel(String assHandlerTel) {
        this.assHandlerTel = assHandlerTel;
    }

    public String getAssComCode() {
        return assComCode;
    }

    public void setAssComCode(String assComCode) {
        this.assComCode = assComCode;
    }

    public String getAssComName() {
        return assComName;
    }

    public void setAssComName(String assComName) {
        this.assComName = assComName;
    }

    public String getAssCityCode() {
        return assCityCode;
    }

    public void setAssCityCode(String assCityCode) {
        this.assCityCode = assCityCode;
    }

    public String getAssCityName() {
        return assCityName;
    }

    public void setAssCityName(String assCityName) {
        this.assCityName = assCityName;
    }

    @Override
    public String toString() {
        // Prints every field except userId and remark, under the label BdsUserData. Handler values
        // show up even when they were set directly on the public fields.
        return "BdsUserData{" +
                "comCode='" + comCode + '\'' +
                ", comName='" + comName + '\'' +
                ", assProvinceCode='" + assProvinceCode + '\'' +
                ", assProvinceName='" + assProvinceName + '\'' +
                ", factoryCode='" + factoryCode + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", assHandlerCode='" + assHandlerCode + '\'' +
                ", assHandlerName='" + assHandlerName + '\'' +
                ", assHandlerTel='" + assHandlerTel + '\'' +
                ", assComCode='" + assComCode + '\'' +
                ", assComName='" + assComName + '\'' +
                ", assCityCode='" + assCityCode + '\'' +
                ", assCityName='" + assCityName + '\'' +
                ", handlerCode='" + handlerCode + '\'' +
                ", handlerName='" + handlerName + '\'' +
                ", handlerDamagePersonTel='" + handlerDamagePersonTel + '\'' +
                ", handlerProvinceCode='" + handlerProvinceCode + '\'' +
                ", handlerProvinceName='" + handlerProvinceName + '\'' +
                ", handlerCityCode='" + handlerCityCode + '\'' +
                ", handlerCityName='" + handlerCityName + '\'' +
                '}';
    }
}
