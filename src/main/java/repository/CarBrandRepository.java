/*
 * Turns each call into a POST on one shared Retrofit interface. The call's Observable goes, with a
 * FuncUnite of the expected data type, to the inherited loadUnite, and the returned Subscription
 * lets the caller unsubscribe when its screen goes away. The methods keep no state, and several
 * paths are reached by more than one method. A new call needs a Service entry with its path, body
 * and BaseResponse data type, plus a wrapper that pairs it with the matching FuncUnite and
 * listener type.
 */
package repository;

import com.dorlarex.jiaanpei.enquirymodule.bean.AppendPartsRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.VinRequestBean;
import com.syririx.common.net.business.HttpAsyncNextListener;
import com.syririx.common.net.http.BaseResponse;
import com.syririx.common.net.http.FuncUnite;
import com.syririx.jiaanpei.model.bean.CarBrandBean;
import com.syririx.jiaanpei.model.bean.CarBrandRequestBodyBean;
import com.syririx.jiaanpei.model.bean.CarSeriesBean;
import com.syririx.jiaanpei.model.bean.CarSeriesRequestBodyBean;
import com.syririx.jiaanpei.model.bean.CarThreeBean;
import com.syririx.jiaanpei.model.bean.CarThreeRequestBodyBean;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.bean.FuzzyPartRequest;
import com.syririx.jiaanpei.model.bean.FuzzyPartResponse;
import com.syririx.jiaanpei.model.bean.ImageInfoBean;
import com.syririx.jiaanpei.model.bean.LocalBean;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoRequestBean;
import com.syririx.jiaanpei.model.bean.ShopCarSeriesBean;
import com.syririx.jiaanpei.model.bean.ShopCarThreeBean;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.syririx.jiaanpei.model.bean.dmp.BrandRequest;
import com.syririx.jiaanpei.model.bean.dmp.BrandResponse;
import com.syririx.jiaanpei.model.bean.dmp.CollideChildGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.DictionaryByKeyRequest;
import com.syririx.jiaanpei.model.bean.dmp.DictionaryByKeyResponse;
import com.syririx.jiaanpei.model.bean.dmp.ImagePartItemBean;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameResponse;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupBean;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.PartGroupBean;
import com.syririx.jiaanpei.model.bean.dmp.PartGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.PartImageGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean;
import com.syririx.jiaanpei.model.bean.dmp.PartItemByGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.SeriesRequest;
import com.syririx.jiaanpei.model.bean.dmp.SeriesResponse;
import com.syririx.jiaanpei.model.bean.dmp.VehicleConfigResponse;
import com.syririx.jiaanpei.model.bean.dmp.VehicleRequest;
import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;
import com.syririx.jiaanpei.model.bean.dmp.VinResponse;
import com.syririx.jiaanpei.model.bean.im.request.IMLoginRequest;
import com.syririx.jiaanpei.model.bean.im.response.IMLoginRespose;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.DrivingLicenseRequest;
import com.syririx.jiaanpei.model.bean.request.PartByNameOrOERequest;
import com.syririx.jiaanpei.model.bean.request.PropRequest;
import com.syririx.jiaanpei.model.bean.request.RefPartRequest;
import com.syririx.jiaanpei.model.bean.request.SupplierRequest;
import com.syririx.jiaanpei.model.bean.request.XunjiaConfigRequest;
import com.syririx.jiaanpei.model.bean.response.DrivingLicenseResponse;
import com.syririx.jiaanpei.model.bean.response.EstimateReponse;
import com.syririx.jiaanpei.model.bean.response.NewInformationBean;
import com.syririx.jiaanpei.model.bean.response.PartByNameResponse;
import com.syririx.jiaanpei.model.bean.response.XunjiaConfigReponse;

import java.util.List;

import app.net.HttpClient;
import app.net2.ObjectLoader;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * The main app's vehicle, part-catalogue, enquiry and supplier calls. Each method sends its request
 * to the service and hands the unwrapped data to the listener on the main thread.
 */
public class CarBrandRepository extends ObjectLoader {

    /**
     * Built once when the class loads, from HttpClient's shared instance, and shared by every
     * instance of this repository.
     */
    private static Service service = HttpClient.getInstance().create(Service.class);

    /**
     * Posts the VIN request to vehicle/vin/analyze. queryVin takes the same request and data types
     * but posts to vehicle/vin/query.
     */
    public Subscription analyzeVin(HttpAsyncNextListener<VinBean> listener, VinRequestBean request) {
        return loadUnite(service.analyzeVin(request), new FuncUnite<VinBean>(), listener);
    }

    /**
     * Same VinRequestBean as analyzeVin, but posted to the dataaudit vinResolve path; the listener
     * gets a VinResponse rather than a VinBean.
     */
    public Subscription analyzeVinDmp(HttpAsyncNextListener<VinResponse> listener, VinRequestBean request) {
        return loadUnite(service.analyzeVinDmp(request), new FuncUnite<VinResponse>(), listener);
    }

    /**
     * Posts to indata/info/appendParts; the data type is NewInformationBean, the same as
     * submitInformation's.
     */
    public Subscription appendParts(HttpAsyncNextListener<NewInformationBean> listener, AppendPartsRequest request) {
        return loadUnite(service.appendParts(request), new FuncUnite<NewInformationBean>(), listener);
    }

    /**
     * Sends no request object; the listener gets a plain string from user/bbSearchUrl.
     */
    public Subscription getBbSearchUrl(HttpAsyncNextListener<String> listener) {
        return loadUnite(service.getBbSearchUrl(), new FuncUnite<String>(), listener);
    }

    /**
     * Posts to vehicle/series. queryCarSeries takes the same request type but uses the shop path
     * and gives ShopCarSeriesBean items instead.
     */
    public Subscription getCarSeries(HttpAsyncNextListener<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>> listener, CarSeriesRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.getCarSeries(request), new FuncUnite<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>>(), listener);
    }

    /**
     * Posts to vehicle/models. queryCarThree takes the same request type but uses
     * shop/vehicle/models and gives ShopCarThreeBean items.
     */
    public Subscription getCarThree(HttpAsyncNextListener<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>> listener, CarThreeRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.getCarThree(request), new FuncUnite<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>>(), listener);
    }

    /**
     * Takes no request; the data is a list of strings from part/commonParts.
     */
    public Subscription getCommonParts(HttpAsyncNextListener<List<String>> listener) {
        return loadUnite(service.getCommonParts(), new FuncUnite<List<String>>(), listener);
    }

    /**
     * Posts to dds/partChildGroupList. getPartChildGroups takes the same request and data types
     * but posts to dds/partChildGroups.
     */
    public Subscription getPartChildGroupList(HttpAsyncNextListener<List<PartChildGroupBean>> listener, PartChildGroupRequest request) {
        return loadUnite(service.getPartChildGroupList(request), new FuncUnite<List<PartChildGroupBean>>(), listener);
    }

    public Subscription getPartChildGroups(HttpAsyncNextListener<List<PartChildGroupBean>> listener, PartChildGroupRequest request) {
        return loadUnite(service.getPartChildGroups(request), new FuncUnite<List<PartChildGroupBean>>(), listener);
    }

    /**
     * Posts to dds/partGroupList. getPartGroups shares its request and data types but posts to
     * dds/partGroups.
     */
    public Subscription getPartGroupList(HttpAsyncNextListener<List<PartGroupBean>> listener, PartGroupRequest request) {
        return loadUnite(service.getPartGroupList(request), new FuncUnite<List<PartGroupBean>>(), listener);
    }

    public Subscription getPartGroups(HttpAsyncNextListener<List<PartGroupBean>> listener, PartGroupRequest request) {
        return loadUnite(service.getPartGroups(request), new FuncUnite<List<PartGroupBean>>(), listener);
    }

    /**
     * The data is a list of ImageInfoBean from dds/partImageGroup.
     */
    public Subscription getPartImageGroup(HttpAsyncNextListener<List<ImageInfoBean>> listener, PartImageGroupRequest request) {
        return loadUnite(service.getPartImageGroup(request), new FuncUnite<List<ImageInfoBean>>(), listener);
    }

    /**
     * The singular path dds/partItemByGroup yields one ImagePartItemBean. getPartItemsByGroup
     * sends the same request type and yields a list of PartItemBean.PartList.
     */
    public Subscription getPartItemByGroup(HttpAsyncNextListener<ImagePartItemBean> listener, PartItemByGroupRequest request) {
        return loadUnite(service.getPartItemByGroup(request), new FuncUnite<ImagePartItemBean>(), listener);
    }

    public Subscription getPartItemsByGroup(HttpAsyncNextListener<List<PartItemBean.PartList>> listener, PartItemByGroupRequest request) {
        return loadUnite(service.getPartItemsByGroup(request), new FuncUnite<List<PartItemBean.PartList>>(), listener);
    }

    /**
     * One of three methods that post PartByNameOrOERequest to part/byNameOrOe with the same data
     * type; the others are queryPartByNameOrOE and queryPartsByNameOrOe.
     */
    public Subscription getPartsByNameOrOe(HttpAsyncNextListener<List<PetResponseBean.Pet>> listener, PartByNameOrOERequest request) {
        return loadUnite(service.getPartsByNameOrOe(request), new FuncUnite<List<PetResponseBean.Pet>>(), listener);
    }

    /**
     * Posts RefPartRequest to part/refParts; the data is a list of PartByNameResponse.
     */
    public Subscription getRefParts(HttpAsyncNextListener<List<PartByNameResponse>> listener, RefPartRequest request) {
        return loadUnite(service.getRefParts(request), new FuncUnite<List<PartByNameResponse>>(), listener);
    }

    /**
     * Sends an EPCPartGroupTreeRequestBean to dmp/vehicleConfig and gets one
     * VehicleConfigResponse.
     */
    public Subscription getVehicleConfig(HttpAsyncNextListener<VehicleConfigResponse> listener, EPCPartGroupTreeRequestBean request) {
        return loadUnite(service.getVehicleConfig(request), new FuncUnite<VehicleConfigResponse>(), listener);
    }

    /**
     * Posts to enquiry/config; the data is a single XunjiaConfigReponse.
     */
    public Subscription getXunjiaConfig(HttpAsyncNextListener<XunjiaConfigReponse> listener, XunjiaConfigRequest request) {
        return loadUnite(service.getXunjiaConfig(request), new FuncUnite<XunjiaConfigReponse>(), listener);
    }

    /**
     * Posts the IM login request to im/login; the data type is spelled IMLoginRespose.
     */
    public Subscription imLogin(HttpAsyncNextListener<IMLoginRespose> listener, IMLoginRequest request) {
        return loadUnite(service.imLogin(request), new FuncUnite<IMLoginRespose>(), listener);
    }

    /**
     * Posts to dmp/brands. The data is a single BrandResponse, not a list as with querySeries and
     * queryVehicles.
     */
    public Subscription queryBrands(HttpAsyncNextListener<BrandResponse> listener, BrandRequest request) {
        return loadUnite(service.queryBrands(request), new FuncUnite<BrandResponse>(), listener);
    }

    /**
     * Same path, request and data type as requestCarBrands: both post to vehicle/brands.
     */
    public Subscription queryCarBrands(HttpAsyncNextListener<CarBrandBean.BodyBean.BaseInfoBean> listener, CarBrandRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.queryCarBrands(request), new FuncUnite<CarBrandBean.BodyBean.BaseInfoBean>(), listener);
    }

    /**
     * The shop counterpart of getCarSeries: same request type, shop/vehicle/series path, and
     * ShopCarSeriesBean items.
     */
    public Subscription queryCarSeries(HttpAsyncNextListener<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>> listener, CarSeriesRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.queryCarSeries(request), new FuncUnite<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>(), listener);
    }

    /**
     * The shop counterpart of getCarThree: same request type, shop/vehicle/models path, and
     * ShopCarThreeBean items.
     */
    public Subscription queryCarThree(HttpAsyncNextListener<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>> listener, CarThreeRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.queryCarThree(request), new FuncUnite<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>(), listener);
    }

    /**
     * Posts to dds/collidePartChildGroup; the data type, a list of PartItemBean.PartList, is the
     * same as getPartItemsByGroup's.
     */
    public Subscription queryCollidePartChildGroup(HttpAsyncNextListener<List<PartItemBean.PartList>> listener, CollideChildGroupRequest request) {
        return loadUnite(service.queryCollidePartChildGroup(request), new FuncUnite<List<PartItemBean.PartList>>(), listener);
    }

    /**
     * Posts to dmp/dictionaryByKey; the data is a list of DictionaryByKeyResponse.
     */
    public Subscription queryDictionaryByKey(HttpAsyncNextListener<List<DictionaryByKeyResponse>> listener, DictionaryByKeyRequest request) {
        return loadUnite(service.queryDictionaryByKey(request), new FuncUnite<List<DictionaryByKeyResponse>>(), listener);
    }

    /**
     * Both estimate calls take PropRequest. estimate/parts yields a list of EstimateReponse.Part,
     * while queryEstimateFlag's estimate/flag yields a whole EstimateReponse.
     */
    public Subscription queryEstimate(HttpAsyncNextListener<List<EstimateReponse.Part>> listener, PropRequest request) {
        return loadUnite(service.queryEstimate(request), new FuncUnite<List<EstimateReponse.Part>>(), listener);
    }

    public Subscription queryEstimateFlag(HttpAsyncNextListener<EstimateReponse> listener, PropRequest request) {
        return loadUnite(service.queryEstimateFlag(request), new FuncUnite<EstimateReponse>(), listener);
    }

    /**
     * Posts to part/fuzzy; the data is one FuzzyPartResponse.
     */
    public Subscription queryFuzzyParts(HttpAsyncNextListener<FuzzyPartResponse> listener, FuzzyPartRequest request) {
        return loadUnite(service.queryFuzzyParts(request), new FuncUnite<FuzzyPartResponse>(), listener);
    }

    /**
     * Posts to part/lowcarbonByName; the data is a list of LowcarbonByNameResponse.
     */
    public Subscription queryLowcarbonByName(HttpAsyncNextListener<List<LowcarbonByNameResponse>> listener, LowcarbonByNameRequest request) {
        return loadUnite(service.queryLowcarbonByName(request), new FuncUnite<List<LowcarbonByNameResponse>>(), listener);
    }

    /**
     * Reaches the same endpoint, with the same request and data types, as getPartsByNameOrOe and
     * queryPartsByNameOrOe.
     */
    public Subscription queryPartByNameOrOE(HttpAsyncNextListener<List<PetResponseBean.Pet>> listener, PartByNameOrOERequest request) {
        return loadUnite(service.queryPartByNameOrOE(request), new FuncUnite<List<PetResponseBean.Pet>>(), listener);
    }

    public Subscription queryPartsByNameOrOe(HttpAsyncNextListener<List<PetResponseBean.Pet>> listener, PartByNameOrOERequest request) {
        return loadUnite(service.queryPartsByNameOrOe(request), new FuncUnite<List<PetResponseBean.Pet>>(), listener);
    }

    /**
     * Same request and data types as querySuppliers; only the path differs, supplier/picc against
     * supplier/list.
     */
    public Subscription queryPiccSuppliers(HttpAsyncNextListener<List<JcOriginalInfoSuppVo>> listener, SupplierRequest request) {
        return loadUnite(service.queryPiccSuppliers(request), new FuncUnite<List<JcOriginalInfoSuppVo>>(), listener);
    }

    /**
     * Posts to dmp/series; the data is a list of SeriesResponse.
     */
    public Subscription querySeries(HttpAsyncNextListener<List<SeriesResponse>> listener, SeriesRequest request) {
        return loadUnite(service.querySeries(request), new FuncUnite<List<SeriesResponse>>(), listener);
    }

    public Subscription querySuppliers(HttpAsyncNextListener<List<JcOriginalInfoSuppVo>> listener, SupplierRequest request) {
        return loadUnite(service.querySuppliers(request), new FuncUnite<List<JcOriginalInfoSuppVo>>(), listener);
    }

    /**
     * Posts to dmp/vehicles; the data is a list of VehicleResponse.
     */
    public Subscription queryVehicles(HttpAsyncNextListener<List<VehicleResponse>> listener, VehicleRequest request) {
        return loadUnite(service.queryVehicles(request), new FuncUnite<List<VehicleResponse>>(), listener);
    }

    /**
     * Same request and data types as analyzeVin, but posted to vehicle/vin/query.
     */
    public Subscription queryVin(HttpAsyncNextListener<VinBean> listener, VinRequestBean request) {
        return loadUnite(service.queryVin(request), new FuncUnite<VinBean>(), listener);
    }

    /**
     * Posts to indata/info/drivingLicense/analysis; the data is one DrivingLicenseResponse.
     */
    public Subscription recognizeDrivingLicense(HttpAsyncNextListener<DrivingLicenseResponse> listener, DrivingLicenseRequest request) {
        return loadUnite(service.recognizeDrivingLicense(request), new FuncUnite<DrivingLicenseResponse>(), listener);
    }

    /**
     * Same path, request and data type as queryCarBrands.
     */
    public Subscription requestCarBrands(HttpAsyncNextListener<CarBrandBean.BodyBean.BaseInfoBean> listener, CarBrandRequestBodyBean.BaseInfoBean request) {
        return loadUnite(service.requestCarBrands(request), new FuncUnite<CarBrandBean.BodyBean.BaseInfoBean>(), listener);
    }

    /**
     * Sends the same NewInformationRequest as submitInformation. The save path returns a plain
     * string, while submit returns a NewInformationBean.
     */
    public Subscription saveInformation(HttpAsyncNextListener<String> listener, NewInformationRequest request) {
        return loadUnite(service.saveInformation(request), new FuncUnite<String>(), listener);
    }

    /**
     * Same request and data types as searchLicenseNos; this one posts to enquiry/damage/info/list.
     */
    public Subscription searchLicenseNo(HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, SearchLicenseNoRequestBean request) {
        return loadUnite(service.searchLicenseNo(request), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }

    /**
     * Same types as searchLicenseNo, but posted to indata/info/find/listByCondition.
     */
    public Subscription searchLicenseNos(HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, SearchLicenseNoRequestBean request) {
        return loadUnite(service.searchLicenseNos(request), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }

    /**
     * Shares its request type with saveInformation and its data type with appendParts.
     */
    public Subscription submitInformation(HttpAsyncNextListener<NewInformationBean> listener, NewInformationRequest request) {
        return loadUnite(service.submitInformation(request), new FuncUnite<NewInformationBean>(), listener);
    }

    /**
     * No payload is expected back: the listener's data type is Void.
     */
    public Subscription uploadLocation(HttpAsyncNextListener<Void> listener, LocalBean request) {
        return loadUnite(service.uploadLocation(request), new FuncUnite<Void>(), listener);
    }

    interface Service {
        @POST("api/app/vehicle/vin/analyze")
        Observable<BaseResponse<VinBean>> analyzeVin(@Body VinRequestBean request);

        @POST("api/app/dataaudit/vap/vehicle/vinResolve")
        Observable<BaseResponse<VinResponse>> analyzeVinDmp(@Body VinRequestBean request);

        @POST("api/app/indata/info/appendParts")
        Observable<BaseResponse<NewInformationBean>> appendParts(@Body AppendPartsRequest request);

        /**
         * Takes no parameter, so nothing from the caller goes into this request.
         */
        @POST("api/app/user/bbSearchUrl")
        Observable<BaseResponse<String>> getBbSearchUrl();

        @POST("api/app/vehicle/series")
        Observable<BaseResponse<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>>> getCarSeries(@Body CarSeriesRequestBodyBean.BaseInfoBean request);

        @POST("api/app/vehicle/models")
        Observable<BaseResponse<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>>> getCarThree(@Body CarThreeRequestBodyBean.BaseInfoBean request);

        @POST("api/app/part/commonParts")
        Observable<BaseResponse<List<String>>> getCommonParts();

        @POST("api/app/dds/partChildGroupList")
        Observable<BaseResponse<List<PartChildGroupBean>>> getPartChildGroupList(@Body PartChildGroupRequest request);

        @POST("api/app/dds/partChildGroups")
        Observable<BaseResponse<List<PartChildGroupBean>>> getPartChildGroups(@Body PartChildGroupRequest request);

        @POST("api/app/dds/partGroupList")
        Observable<BaseResponse<List<PartGroupBean>>> getPartGroupList(@Body PartGroupRequest request);

        @POST("api/app/dds/partGroups")
        Observable<BaseResponse<List<PartGroupBean>>> getPartGroups(@Body PartGroupRequest request);

        @POST("api/app/dds/partImageGroup")
        Observable<BaseResponse<List<ImageInfoBean>>> getPartImageGroup(@Body PartImageGroupRequest request);

        @POST("api/app/dds/partItemByGroup")
        Observable<BaseResponse<ImagePartItemBean>> getPartItemByGroup(@Body PartItemByGroupRequest request);

        @POST("api/app/dds/partItemsByGroup")
        Observable<BaseResponse<List<PartItemBean.PartList>>> getPartItemsByGroup(@Body PartItemByGroupRequest request);

        /**
         * Same path as queryPartByNameOrOE and queryPartsByNameOrOe.
         */
        @POST("api/app/part/byNameOrOe")
        Observable<BaseResponse<List<PetResponseBean.Pet>>> getPartsByNameOrOe(@Body PartByNameOrOERequest request);

        @POST("api/app/part/refParts")
        Observable<BaseResponse<List<PartByNameResponse>>> getRefParts(@Body RefPartRequest request);

        @POST("api/app/dmp/vehicleConfig")
        Observable<BaseResponse<VehicleConfigResponse>> getVehicleConfig(@Body EPCPartGroupTreeRequestBean request);

        @POST("api/app/enquiry/config")
        Observable<BaseResponse<XunjiaConfigReponse>> getXunjiaConfig(@Body XunjiaConfigRequest request);

        @POST("api/app/im/login")
        Observable<BaseResponse<IMLoginRespose>> imLogin(@Body IMLoginRequest request);

        @POST("api/app/dmp/brands")
        Observable<BaseResponse<BrandResponse>> queryBrands(@Body BrandRequest request);

        /**
         * Same path and types as requestCarBrands.
         */
        @POST("api/app/vehicle/brands")
        Observable<BaseResponse<CarBrandBean.BodyBean.BaseInfoBean>> queryCarBrands(@Body CarBrandRequestBodyBean.BaseInfoBean request);

        @POST("api/app/shop/vehicle/series")
        Observable<BaseResponse<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>> queryCarSeries(@Body CarSeriesRequestBodyBean.BaseInfoBean request);

        @POST("api/app/shop/vehicle/models")
        Observable<BaseResponse<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>> queryCarThree(@Body CarThreeRequestBodyBean.BaseInfoBean request);

        @POST("api/app/dds/collidePartChildGroup")
        Observable<BaseResponse<List<PartItemBean.PartList>>> queryCollidePartChildGroup(@Body CollideChildGroupRequest request);

        @POST("api/app/dmp/dictionaryByKey")
        Observable<BaseResponse<List<DictionaryByKeyResponse>>> queryDictionaryByKey(@Body DictionaryByKeyRequest request);

        @POST("api/app/estimate/parts")
        Observable<BaseResponse<List<EstimateReponse.Part>>> queryEstimate(@Body PropRequest request);

        @POST("api/app/estimate/flag")
        Observable<BaseResponse<EstimateReponse>> queryEstimateFlag(@Body PropRequest request);

        @POST("api/app/part/fuzzy")
        Observable<BaseResponse<FuzzyPartResponse>> queryFuzzyParts(@Body FuzzyPartRequest request);

        @POST("api/app/part/lowcarbonByName")
        Observable<BaseResponse<List<LowcarbonByNameResponse>>> queryLowcarbonByName(@Body LowcarbonByNameRequest request);

        /**
         * Same path as getPartsByNameOrOe.
         */
        @POST("api/app/part/byNameOrOe")
        Observable<BaseResponse<List<PetResponseBean.Pet>>> queryPartByNameOrOE(@Body PartByNameOrOERequest request);

        /**
         * A third declaration of part/byNameOrOe with identical types.
         */
        @POST("api/app/part/byNameOrOe")
        Observable<BaseResponse<List<PetResponseBean.Pet>>> queryPartsByNameOrOe(@Body PartByNameOrOERequest request);

        @POST("api/app/supplier/picc")
        Observable<BaseResponse<List<JcOriginalInfoSuppVo>>> queryPiccSuppliers(@Body SupplierRequest request);

        @POST("api/app/dmp/series")
        Observable<BaseResponse<List<SeriesResponse>>> querySeries(@Body SeriesRequest request);

        @POST("api/app/supplier/list")
        Observable<BaseResponse<List<JcOriginalInfoSuppVo>>> querySuppliers(@Body SupplierRequest request);

        @POST("api/app/dmp/vehicles")
        Observable<BaseResponse<List<VehicleResponse>>> queryVehicles(@Body VehicleRequest request);

        @POST("api/app/vehicle/vin/query")
        Observable<BaseResponse<VinBean>> queryVin(@Body VinRequestBean request);

        @POST("api/app/indata/info/drivingLicense/analysis")
        Observable<BaseResponse<DrivingLicenseResponse>> recognizeDrivingLicense(@Body DrivingLicenseRequest request);

        /**
         * Duplicates queryCarBrands' path and types.
         */
        @POST("api/app/vehicle/brands")
        Observable<BaseResponse<CarBrandBean.BodyBean.BaseInfoBean>> requestCarBrands(@Body CarBrandRequestBodyBean.BaseInfoBean request);

        @POST("api/app/indata/info/save")
        Observable<BaseResponse<String>> saveInformation(@Body NewInformationRequest request);

        @POST("api/app/enquiry/damage/info/list")
        Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> searchLicenseNo(@Body SearchLicenseNoRequestBean request);

        @POST("api/app/indata/info/find/listByCondition")
        Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> searchLicenseNos(@Body SearchLicenseNoRequestBean request);

        @POST("api/app/indata/info/submit")
        Observable<BaseResponse<NewInformationBean>> submitInformation(@Body NewInformationRequest request);

        /**
         * Void as the data type means any data the server sends in the BaseResponse is not kept.
         */
        @POST("api/app/user/location")
        Observable<BaseResponse<Void>> uploadLocation(@Body LocalBean request);
    }
}
