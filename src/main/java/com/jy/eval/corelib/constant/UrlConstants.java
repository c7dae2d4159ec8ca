/*
 * Central table of server endpoints. Most entries are absolute URLs built by concatenating a host
 * constant, the BDS_API_NAME_DATA prefix and a service path. A few mutable static fields hold
 * tokens that other code writes and reads directly. Loading the class passes DOMAIN_IP_PORT to
 * AppConfig.setBaseUrl twice, first in the BaseUrl initializer and then in the static block, in
 * that textual order.
 */
package com.jy.eval.corelib.constant;

import com.jy.eval.corelib.network.AppConfig;

public class UrlConstants {

    /**
     * Shared, unsynchronized token slot. It starts as null and this class never assigns it, so
     * readers must cope with null until other code stores a value.
     */
    public static String TOKEN_APP;

    /**
     * 快速登录token
     */
    public static String FAST_TOKEN_APP;


    /**
     * Like the other token fields, it is a plain public static with no guard around reads or
     * writes.
     */
    public static String FAST_REFRESH_TOKEN_APP;
    /**
     * Not final, unlike the URL constants, so it can be replaced at runtime. FACADE_TOKEN_REQUEST
     * points at the token path on the same facade host.
     */
    public static  String FACADE_TOKEN;
    public static final String SCHEME = "http://";
    public static final String BDS_SCHEME = "http://";

    /**
     * Facade host with scheme and port. FACADE_TOKEN_REQUEST and EVAL_LOSS_SHEET_OCR are appended
     * to it.
     */
    public static final String FACADE_IP_PORT = "http://facade-test.example:8765";
    public static final String IP_PORT = "10.1.200.244:21000";
    public static final String DOMAIN_IP_PORT = "http://" + IP_PORT;
    /**
     * BDS_IP_PORT and BDS_MOBILE_API are independent literals, and BDS_MOBILE_API is not derived
     * from BDS_IP_PORT. Moving the BDS host therefore means editing both, plus the literal in
     * EVAL_LOSS_SHEET_OCR_DMP.
     */
    public static final String BDS_IP_PORT = "203.0.113.10:8090";
    /**
     * Root for most endpoints below, each appended by plain string concatenation. A trailing slash
     * here would produce a double slash in every such URL.
     */
    public static final String BDS_MOBILE_API = "http://203.0.113.10:8090";

    /**
     * Spells the "/api/defLoss" prefix out literally instead of using BDS_API_NAME_DATA, so
     * changing that constant does not move this URL.
     */
    public static final String EVAL_BDS_GET_SERIES_SELF = BDS_MOBILE_API + "/api/defLoss/defLoss/supData/getStdSeriesBySelf";//系列 车


    /**
     * Inserted between BDS_MOBILE_API and each service path. Since many paths begin with
     * "/defLoss" themselves, getStdBrand resolves to BDS_MOBILE_API +
     * "/api/defLoss/defLoss/supData/getStdBrand".
     */
    public static final String BDS_API_NAME_DATA = "/api/defLoss";
    public static final String FACADE_TOKEN_REQUEST = FACADE_IP_PORT + "/auth-service/oauth/token";

    /**
     * HTTPS host used only by the two OCR URLs that follow. Those URLs append
     * "/jap/basedata/api/app/ocr/..." directly and skip both BDS_MOBILE_API and BDS_API_NAME_DATA.
     */
    public static final String BDS_OCR_IP_PORT = "https://basedata.example";

    public static final String EVAL_BDS_GET_OCR_XINGSHI = BDS_OCR_IP_PORT + "/jap/basedata/api/app/ocr/vehicleLicense";
    public static final String EVAL_BDS_GET_OCR_VIN = BDS_OCR_IP_PORT + "/jap/basedata/api/app/ocr/vin";

    /**
     * Relative path with no host. EVAL_FAST_REFRESH_TOKEN and EVAL_FAST_SIGNIN both hold exactly
     * "/defLoss" and only become an address once joined to a host.
     */
    public static final String API_NAME = "/defLoss";
    public static final String EVAL_FAST_REFRESH_TOKEN = API_NAME;
    public static final String EVAL_FAST_SIGNIN = API_NAME;
    public static final String MOBILE_DOMAIN_NAME = IP_PORT + API_NAME;
    /**
     * Not a compile-time constant because its value comes from a method call, so it is computed
     * during class initialization. Reading it or any token field triggers that initialization.
     * Reading a constant String field here is inlined by the compiler and does not run
     * AppConfig.setBaseUrl.
     */
    public static final String BaseUrl = AppConfig.setBaseUrl(DOMAIN_IP_PORT);

    static {
        // Runs after the BaseUrl initializer because static initializers and blocks execute in
        // source order, so setBaseUrl receives the same DOMAIN_IP_PORT value a second time.
        AppConfig.setBaseUrl(DOMAIN_IP_PORT);
    }

    /**
     * From here on, each URL is BDS_MOBILE_API + BDS_API_NAME_DATA + a path joined with no
     * separator added, so every path must begin with a slash.
     */
    public static final String EVAL_BDS_FIRST_PART_EPC_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getEPCGroupTree";
    public static final String EVAL_BDS_FIRST_PART_EPC_CHILD_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getEPCChildGroup";
    public static final String EVAL_BDS_FIRST_PART_EPC_BY_GROUP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getEPCByGroup";
    public static final String EVAL_BDS_FIRST_PART_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartGroupTree";
    public static final String EVAL_BDS_CHILD_PART_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartChildGroup";
    public static final String EVAL_BDS_FIRST_REPAIR_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/repairGroupCode";
    public static final String EVAL_BDS_CHILD_REPAIR_GROUP_TREE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getRepairChildGroup";
    public static final String EVAL_BDS_FIRST_PART_AND_REPAIR_EPC_BY_GROUP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairByEPC";

    /**
     * Paths under "/lossAssessment" form a family beside "/defLoss/supData". All share the BDS
     * host and the "/api/defLoss" prefix, so relocating that service means editing only
     * BDS_MOBILE_API or BDS_API_NAME_DATA.
     */
    public static final String EVAL_BDS_GET_TASK_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getLossAssessmentInfoList";
    public static final String EVAL_BDS_GET_UNTREATED_TASK_NUM = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getUntreatedDefLossNum";
    public static final String EVAL_BDS_QUERY_TASK_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getLossAssessmentHistoryList";


    public static final String EVAL_BDS_CLEAR_LOSS_ASSESSMENT_INFO = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/clearLossAssessmentInfo";
    public static final String EVAL_BDS_CREATE_DEF_LOSS_INFO = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/createDefLossInfo";
    public static final String EVAL_BDS_IMAGE_BATCH_UPLOAD = BDS_MOBILE_API + BDS_API_NAME_DATA + "/image/imageBatchUpload";
    public static final String EVAL_BDS_PART_ITEM_COMMON = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartItemCommon";
    public static final String EVAL_BDS_PART_ITEM_DETAILS = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartItemDetails";
    /**
     * Uses a "/janp" path directly under the prefix, giving BDS_MOBILE_API +
     * "/api/defLoss/janp/getJanpPurchaseUrl".
     */
    public static final String Eval_BDS_GET_JANP_JUMP_TYPE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/janp/getJanpPurchaseUrl";

    public static final String EVAL_BDS_PART_ITEM_DETAILS_BB = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getSupPartItemDetails";
    public static final String EVAL_BDS_PART_IMAGE_UPLOAD = BDS_MOBILE_API + BDS_API_NAME_DATA + "/image/partImageUpload";
    public static final String EVAL_BDS_PART_TO_LOWCARBON = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/partChangeLowCarbon";
    public static final String EVAL_BDS_SUBMIT_ORDER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/LossAssessmentSubmit";
    public static final String EVAL_BDS_STDREPAIR_TRANSITION = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/lossAssessmentTransStdRepair";
    public static final String EVAL_BDS_SAVE_ORDER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/lossAssessmentTemporaryStorage";
    public static final String EVAL_BDS_AUDIT_ORDER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/LossAssessorExamine";
    public static final String EVAL_BDS_GET_REPAIR_BY_Mechanical = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getOtherRepair";
    public static final String EVAL_BDS_WITHDRAW_ORDER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/LossAssessmentWithdraw";
    public static final String EVAL_BDS_PART_AND_REPAIR_BY_STANDARD_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairByStandardList";
    public static final String EVAL_BDS_GET_MUTUALLY_SHIP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getMutuallyExclusiveItems";

    public static final String EVAL_BDS_PART_AND_REPAIR_INFO = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairInfo";
    public static final String EVAL_BDS_POST_TRANSFER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/lossAssessorTransfer";
    public static final String EVAL_BDS_POST_REPAIR = BDS_MOBILE_API + BDS_API_NAME_DATA + "/factory/getLowcarbonFactoryInfo";
    public static final String EVAL_BDS_GET_BRAND_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getStdBrand";
    public static final String EVAL_BDS_GET_BRAND_SELF = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getStdBrandBySelf";
    public static final String EVAL_BDS_GET_SERIES_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getSupSeries";
    public static final String EVAL_BDS_GET_SERIES_DATA = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getSupSeriesByStdBrand";
    public static final String EVAL_BDS_GET_VEHICLE_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getVehicleBySeries";
    public static final String EVAL_BDS_GET_VEHICLEPIC = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getVehiclePic";//车型图
    public static final String EVAL_BDS_GET_VEHICLE_CONFIG = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getVehicleCfg";//车型配置
    public static final String EVAL_BDS_GET_VEHICLE_BY_VIN = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getVehicleByVIN";
    public static final String EVAL_BDS_GET_RELEVANCE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getAssociatedItems";//相关项
    public static final String EVAL_BDS_GET_PART_BY_NAME = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartByName";
    public static final String EVAL_BDS_GET_REPAIR_BY_NAME = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getRepairByName";
    public static final String EVAL_BDS_GET_MATERIAL_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getMaterial";
    public static final String EVAL_BDS_PART_AND_REPAIR_BY_NAME_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairByName";
    public static final String EVAL_BDS_GET_PART_AND_REPAIR_BY_ADJOIN = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairByAdjoin";
    public static final String EVAL_BDS_GET_PART_AND_REPAIR_BY_GROUP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartAndRepairByGroup";
    public static final String EVAL_BDS_GET_PART_BY_COLLISION = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartByCollision";
    public static final String EVAL_BDS_GET_PART_BY_GROUP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartByGroup";
    public static final String EVAL_BDS_GET_OUTREPAIR_LIST_BY_NAME = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getLowcarbonByName";
    public static final String EVAL_BDS_GET_OUTREPAIR_SELF_BY_NAME = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getLowcarbonBySelfName";
    public static final String EVAL_BDS_GET_OUT_REPAIR_SELF_BY_ASSEMBLY_CODE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getCommonLowByAssemblyCode";
    public static final String EVAL_BDS_GET_PART_REPAIR_SPEED = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartRepairSpeed";
    public static final String EVAL_BDS_GET_REPAIR_SPEED = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getStdRepairSpeed";

    public static final String EVAL_BDS_GET_REPAIR_BY_GROUP = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getRepairByGroup";
    public static final String EVAL_BDS_GET_REPAIR_BY_SELF = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getRepairBySelfName";
    public static final String EVAL_BDS_GET_PART_BY_SELF = BDS_MOBILE_API + BDS_API_NAME_DATA + "/defLoss/supData/getPartBySelfName";
    public static final String EVAL_BDS_OPERATIONDATASYNC = BDS_MOBILE_API + BDS_API_NAME_DATA + "/operation/operationDataSync";
    public static final String EVAL_BDS_IMAGE_DOWNLOAD = BDS_MOBILE_API + BDS_API_NAME_DATA + "/image/getLossImageInfo";
    public static final String EVAL_BDS_GET_SORTING_IMAGE_INFO = BDS_MOBILE_API + BDS_API_NAME_DATA + "/image/getSortingImageInfo";
    public static final String EVAL_BDS_DELETE_LOSS_IMAGE_INFO = BDS_MOBILE_API + BDS_API_NAME_DATA + "/image/deleteLossImageInfo";
   /**
    * Distinct from EVAL_BDS_SAVE_ORDER: that one ends in lossAssessmentTemporaryStorage and this
    * one in lossTemporaryStorage, so the two reach different paths.
    */
   public static final String EVAL_BDS_SAVE_EVAL_ORDER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/lossTemporaryStorage";
    public static final String EVAL_BDS_GET_PART_LOC_PRICE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getPartLocPrice";
    public static final String EVAL_BDS_GET_LOW_CARBON_LOC_PRICE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getLowCarbonLocPrice";
    public static final String EVAL_BDS_GET_ORDER_DETAILS = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getLossAssessmentDetail";
    public static final String EVAL_BDS_LOW_CAR_BON_CANCELLATION = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/lowCarbonCancellation";
    public static final String EVAL_BDS_POST_LOSS_LIST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/LossAssessmentCancel";
    //风险查询
    public static final String EVAL_BDS_RISK_INQUIRE = BDS_MOBILE_API + BDS_API_NAME_DATA + "/risk/findRisk";
    /**
     * Same prefix and "/lossAssessment" family as the submit, withdraw and cancel URLs above.
     */
    public static final String EVAL_BDS_POST_HISTORY_SUGGEST = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossAssessment/getLossRemarkHistoryList";

    /**
     * Absolute URL on its own host and port, built from no other constant, so changes to
     * BDS_MOBILE_API or the facade host leave it unchanged.
     */
    public static final String EVAL_BDS_TREE_REPORT = "http://203.0.113.20:8081/technology/claim/tecClaimSubReportUrlByVin";

    /**
     * Shares the facade host with the token request, under "/biz-service" rather than the BDS
     * prefix.
     */
    public static final String EVAL_LOSS_SHEET_OCR = FACADE_IP_PORT + "/biz-service/imageOCRs";
    /**
     * Full literal on the BDS host rather than being built from BDS_MOBILE_API, and its path
     * starts at "/api/janp" instead of "/api/defLoss". It has to be kept in step by hand if that
     * host changes.
     */
    public static final String EVAL_LOSS_SHEET_OCR_DMP = "http://203.0.113.10:8090/api/janp/facade/getFacadeImageOCRs";

    /**
     * The Eval_-cased names follow the same BDS_MOBILE_API + BDS_API_NAME_DATA pattern, and these
     * two use the "/lossUser" path family.
     */
    public static final String Eval_BDS_POST_LOSS_SUBMITTER = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossUser/getLossUserList";
    public static final String Eval_BDS_POST_LOSS_ASSESSMENT = BDS_MOBILE_API + BDS_API_NAME_DATA + "/lossUser/getLossUserTransferList";

}
