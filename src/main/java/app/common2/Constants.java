/*
 * Gathers constants shared across the app in one class: key names, string and numeric codes, an
 * enum of claim kinds, fixed Chinese texts and web addresses. Most fields are static final. Those
 * without final, including the address fields, several keys, sessionFlag and stateFlag, hold one
 * value per process that any code may reassign, and every reader then sees the new value. Several
 * constants share the same text, so equals cannot tell them apart.
 */
package app.common2;

public class Constants {


    /**
     * Ordinals follow declaration order: CLAIM is 0, NOCLAIM is 1 and YANZHAO is 2. Reordering or
     * renaming entries changes ordinal() and name(), and with them any value saved from these.
     */
    public enum ClaimType {
        CLAIM, NOCLAIM, YANZHAO
    }

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Not final, so it can be reassigned at runtime. Its name repeats the starting value and would
     * not follow such a change.
     */
    public static String CITY_CODE_350200 = "350200";
    /**
     * Holds "1", the same text as TYPE_CODE_1, STATE_ONE and several other constants further down.
     */
    public static final String FIRST = "1";
    public static final String THIRD = "3";
    public static final String HREF = "href";
    public static String EMPTY_A = "";
    public static String EMPTY_B = "";

    public static final String USER_ID = "userId";
    public static final String USER_CODE = "userCode";
    public static final String CONTACT = "contact";
    public static final String CONTACT_PHONE = "contactPhone";
    public static final String PROVINCE_NAME = "provinceName";
    public static final String PROVINCE_CODE = "provinceCode";
    public static final String CITY_NAME = "cityName";
    public static final String CITY_CODE = "cityCode";
    public static final String USER_CREDIT = "userCredit";
    public static final String CURRENT_DAY_CREDIT = "currentDayCredit";
    public static final String CURRENT_DAY_SIGN_IN = "currentDaySignIn";
    public static final String CORE_CODE_VO_LIST = "coreCodeVoList";
    public static final String REPAIR_FACTORY_CODE = "repairFactoryCode";
    public static final String USER_TYPE = "userType";
    public static final String INVOICE_NO = "invoiceNo";
    public static final String CAR_PHOTO_IDS = "carPhotoIds";
    public static final String ALTERNATE_CONTACT_PHONE = "alternateContactPhone";
    public static final String LIST_TYPE = "listType";
    public static final String PAGE_COUNT = "pageCount";
    public static final String PAGE_NO = "pageNo";
    public static final String DEVICE_ID = "deviceId";
    public static final String JA_1000 = "ja_1000";
    public static final String APP_UUID = "YOUR_APP_UUID";
    public static final String RBLP = "rblp";
    public static final String EXCHANGE_ID = "tuihuanId";
    public static final int CHECK_NINE = 9;
    public static final String PAY_USER = "payUser";

    public static final String TRANSACTION_CODE = "transactionCode";
    public static final String REFUNDS_TYPE = "refundsType";

    public static final String SAVE_PASS = "savePass";
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "passWord";
    public static final String CHECK_PASSWORD_RULE = "checkPasswordRule";


    /**
     * Fixed Chinese reason texts, in order: a part was chosen wrongly so the order is placed
     * again, no longer wanting to buy, a problem with paying, and another reason. Matching them
     * with equals needs the exact characters, punctuation included.
     */
    public static final String REASON_TEXT_1 = "配件选错了，重新下单";
    public static final String REASON_TEXT_2 = "不想买了";
    public static final String REASON_TEXT_3 = "付款遇到问题";
    public static final String REASON_TEXT_4 = "其他原因";

    public static final int TWO_G = 2;
    /**
     * API_BASE_URL is this text plus "app/", and API_ROOT_URL_2 starts out equal to it. Each is a
     * separate non-final field, so reassigning this one changes neither of the others. All three
     * end with a slash.
     */
    public static String API_ROOT_URL = "https://app-api.partsmall.example/";
    public static String MJ_PREFIX = "MJ";
    public static String API_BASE_URL = "https://app-api.partsmall.example/app/";
    public static String API_ROOT_URL_2 = "https://app-api.partsmall.example/";
    public static String IM_API_URL = "https://im.repairhub.example/im/api/";

    public static final String INSURANCE_URL = "https://wx.partsmall.example/wx/workbench/activity/20190218/insurance.html";
    public static final String SERVICE_URL = "https://wx.partsmall.example/wx/workbench/activity/20190218/service.html";
    public static final String DISPATCH_NO = "dispatchNo";
    public static final String COM_CODE = "comCode";
    public static final String COM_NAME = "comName";
    public static final String CITY_COM_NAME = "cityComName";
    public static final String CITY_COM_CODE = "cityComCode";
    public static final String COMPANY_NAME = "companyName";
    public static final String TYPE_CODE_1 = "1";
    public static final String APP = "app";


    public static final String PHONE = "phone";

    public static final String ACTIVITY_REPAIR_SALES_URL = "https://wx.partsmall.example/wx/workbench/activity/20181204_repair_sales.html";
    public static final String RULE_URL = "https://wx.partsmall.example/pm/static/20190115/pm_rule.html";

    public static final String GARAGE_INDEX_SLIDEBAR = "garage_app_index_slidebar1";
    public static final String ACTIVITY_DETAIL_TITLE = "活动详情页";

    public static final String NORMAL = "normal";
    public static final String REPAIR_LEVEL = "repairLevel";

    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_NO = "orderNo";
    public static final String PACKAGE_NO = "packageNo";
    public static final String BOTH = "both";

    public static final String APK_NAME = "jiaanpei.apk";
    public static final String APP_PACKAGE = "com.syririx.jiaanpei";

    public static final String APP_PACKAGE_BANGYING = "com.syririx.jiaanpeibangying";


    /**
     * Kept as a string, unlike the int codes CODE_10000 and CODE_10001, so it must be compared
     * with equals against strings, not with == against ints.
     */
    public static final String CODE_1000 = "1000";
    public static final String AUTHORIZATION = "Authorization";

    public static final String ACCESS_TOKEN = "accessToken";

    public static final String IS_FIRST_LOGIN = "isfristlogin";
    public static final String SHOULD_DISPLAY_BSC_DIALOG = "should_display_bsc_dialog";
    public static final String DISPLAY_BSC_DIALOG_USER_ID_SET = "display_bsc_dialog_user_id_set";

    public static final String SOPHIX_CHECK_NUMBER = "SophixCheckNumber";
    public static final String SOPHIX_CHECK_TIME = "SophixCheckTime";
    public static final String PATCH_STATUS = "PatchStatus";
    public static final String CUSTOMER_SERVICE = "customerService";
    /**
     * Same text as USER_ID, and USER_CODE_ALT below matches USER_CODE, so each pair is
     * interchangeable in value comparisons.
     */
    public static final String USER_ID_ALT = "userId";
    public static final String USER_CODE_ALT = "userCode";
    public static String CLAIM_SCHEDULE_URL = "https://wx.partsmall.example/repair/claim/schedule/list1.html";
    public static final String DEFAULT_PIN = "1234";
    public static String WEB_HOME_URL = "https://web.shopsite.example/index.php/Home/home";
    public static final String LAB_SOURCE_URL = "https://lab.repairhub.example/autolab/web/source";
    //二维码 路径
    public static String QR_CODE_URL = "https://wl.repairhub.example/qr/xd/";
    public static String WX_HOMEPAGE_URL = "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyMjczMTYzMw==&hid=5&sn=5e55fa318daecb1e537338ab4d87fc0c&devicetype=iOS13.6&version=17001429&lang=zh_CN&nettype=WIFI&ascene=1&fontScale=100&wx_header=1&scene=1";

    public static final String NEED_INVOICE_FLAG = "need_invoice_flag";
    public static final String IS_REGISTERED_COMPLETE = "isRegisteredComplete";
    public static final String BBY_OPEN = "bbyOpen";
    public static final String EPC_OPEN = "EPCOPEN";
    public static String BASEDATA_URL = "https://basedata.partsmall.example/pm/basedata/";
    public static final String IS_COMMON_NAME = "isCommonName";
    public static final String IS_NEED_PART_TYPE = "isNeedPartType";
    public static final String IS_NEED_DAMAGE_PERSON = "isNeedDamagePerson";
    public static final String IS_OPEN_WEIXIN = "IsOpenWeixin";
    public static final String IS_APPOINT = "isAppoint";
    public static final String IS_PROMOTION = "iscuxiao";


    public static final String CREATE_INFO = "createinfo";
    public static final String GUIDE = "GUIDE";

    public static final String CODE_1001 = "1001";

    public static final String HUAWEI_TOKEN = "HUAWEITOKEN";
    public static final String CODE_1002 = "1002";
    public static final String AGREE_YS_AND_XY = "agreeYSAndXY";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final int CODE_188 = 188;
    public static final String MP_INDEX_PATH = "mp#/index";
    /**
     * Two-digit strings with a leading zero. Parsing them as numbers would turn "01" into 1, so
     * they are compared as strings.
     */
    public static final String CODE_01 = "01";
    public static final String CODE_04 = "04";
    public static final String CODE_02 = "02";
    public static final String CODE_03 = "03";
    public static final String CODE_05 = "05";
    public static final String STATE_ZERO = "0";
    public static final String STATE_ONE = "1";
    public static final int CODE_10001 = 10001;
    /**
     * One int for the whole process, starting at 0, that any code can read and write.
     */
    public static  int sessionFlag = 0;
    /**
     * Starts false, the default for an uninitialized static boolean.
     */
    public static boolean stateFlag;
    public static final String FACTORY_SYRIRIX = "factory_syririx";
    /**
     * Several of the following share text: ONE_D, ONE_W and ONE_Y are all "1"; TWO_E, TWO_X and
     * TWO_Z are "2"; FOUR_Z and FOUR_C are "4"; FIVE_A and FIVE_B are "5"; SIX_B and SIX_D are
     * "6"; TEN_F and TEN_G are "10". Only their names differ.
     */
    public static final String ONE_D = "1";
    public static final String TWO_E = "2";
    public static final String ONE_W = "1";
    public static final String TWO_X = "2";
    public static final String ONE_Y = "1";
    public static final String TWO_Z = "2";
    public static final String FOUR_Z = "4";
    public static final String THREE_A = "3";
    public static final String FIVE_A = "5";
    public static final String FIVE_B = "5";
    public static final String SIX_B = "6";
    public static final String FOUR_C = "4";
    public static final String SEVEN_C = "7";
    public static final String SIX_D = "6";
    public static final String EIGHT_D = "8";
    public static final String CODE_13 = "13";
    public static final String CODE_9 = "9";
    public static final String TEN_F = "10";
    public static final String ELEVEN_F = "11";
    public static final String TEN_G = "10";
    public static final int CODE_10000 = 10000;
    /**
     * Six-digit codes whose leading zeros, as in CODE_001001 and CODE_010001, are part of the
     * value and would be lost if stored as numbers.
     */
    public static final String CODE_001001 = "001001";
    public static final String CODE_100001 = "100001";
    public static final String CODE_110002 = "110002";
    public static final String CODE_010001 = "010001";
    public static final String BBYP = "bbyp";
    /**
     * Same text as BBYP.
     */
    public static final String BBYP_2 = "bbyp";
    /**
     * This constant and CODE_01_O both equal CODE_01, "01".
     */
    public static final String CODE_01_Z = "01";
    public static final String CODE_01_O = "01";
    public static final String GARAGE_FACTORY_NAME = "示例汽修厂";
    public static final String GARAGE_STUDY_SLIDEBAR = "garage_app_study_slidebar1";

    /**
     * This key and JIAANPEI_TYPE_KEY are not final, unlike most keys here, so their text can be
     * replaced at runtime.
     */
    public static String BBYP_TYPE_KEY = "bbyp_type";
    public static String JIAANPEI_TYPE_KEY = "jiaanpe_type";
    public static final String ONE_L = "1";
    public static final String TWO_M = "2";
    public static final String THREE_N = "3";
    public static final int PAGE_SIZE_20 = 20;
    public static final String REVIEW_TYPE = "TYPE_REVIEW";
    public static final int FIRST_PAGE = 1;
    public static final String QUOTATION_TYPE = "TYPE_QUOTATION";
    public static final int TWO_H = 3;
    public static final int THREE_H = 4;

    /** supCode of a vehicle whose catalogue has no EPC pictures (the EPC entry stays hidden). */
    public static final String SUP_CODE_NO_EPC = "0";
}
