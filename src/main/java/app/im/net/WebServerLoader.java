/*
 * Wraps each UrlService endpoint in a method that passes the Observable to ObjectLoader's
 * loadUnite, along with a new FuncUnite and the caller's listener, and returns the resulting
 * Subscription. Two service instances are held in static fields, one from the default HttpClient
 * and one for the chat server, so every WebServerLoader instance shares them. Companion can
 * replace either one at runtime. Each method reads the field at call time, so requests built after
 * a reset go to the new base URL, while Observables built earlier keep the old service.
 */
package app.im.net;

import com.dorlarex.jiaanpei.immodule.im.MsgBean;
import com.dorlarex.jiaanpei.immodule.im.MsgNewStateBean;
import com.dorlarex.jiaanpei.immodule.im.request.TransformCodeRequest;
import com.dorlarex.jiaanpei.immodule.im.response.IMChatListResponse;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;
import com.dorlarex.jiaanpei.immodule.im.response.TransformCodeResponse;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.SearchLicenseNoBean;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.net.http.FuncUnite;

import app.common2.Constants;

import com.syririx.common.net.business.HttpAsyncNextListener;
import app.net.HttpClient;

import app.net2.ObjectLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;

/**
 * 网络请求集
 */
public final class WebServerLoader extends ObjectLoader {

    /**
     * Holder for the URL-reset operations; its private constructor makes this field the only
     * instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Built during class initialization from the default HttpClient, so that client must be usable
     * the first time this class is touched. It is not final so that Companion.reseturl can swap
     * it.
     */
    @NotNull
    private static UrlService urlService = HttpClient.getInstance().create(UrlService.class);
    /**
     * Chat-server counterpart built from Constants.IM_API_URL; only the IM-prefixed methods and
     * imChatList read it.
     */
    @NotNull
    private static UrlService urlServiceIM = HttpClient.getInstance(Constants.IM_API_URL).create(UrlService.class);

    public WebServerLoader() {
        super();
    }

    // Setters used by Companion to swap the services after a base url change
    public static final void setUrlService(UrlService service) {
        // The field is static, so the replacement takes effect for every loader instance at once.
        urlService = service;
    }

    public static final void setUrlServiceIM(UrlService service) {
        urlServiceIM = service;
    }

    @NotNull
    public final Subscription IMBack(@NotNull HttpAsyncNextListener<NullResponse> listener, @Nullable String baseRequest) {
        // The id goes out as a DELETE query parameter; when it is null, Retrofit omits the
        // parameter entirely.
        return loadUnite(urlServiceIM.IMBack(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription IMCreate(@NotNull HttpAsyncNextListener<IMCreateReponse> listener, @NotNull IMCreate baseRequest) {
        return loadUnite(urlServiceIM.IMCreate(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription IMMessages(@NotNull HttpAsyncNextListener<IMMessges> listener, @Nullable String groupId, @Nullable String search) {
        // Either filter may be null; each null one is left out of the GET query instead of being
        // sent empty.
        return loadUnite(urlServiceIM.IMMessages(groupId, search), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription IMReaded(@NotNull HttpAsyncNextListener<NullResponse> listener, @NotNull IMCreate baseRequest) {
        // Takes the same IMCreate body type as IMCreate, but posts it to the messages path on the
        // chat server.
        return loadUnite(urlServiceIM.IMReaded(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription checkList(@NotNull HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener,
            @NotNull SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.checkList(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription damageDatail(@NotNull HttpAsyncNextListener<EnquiryDetailsBean.DamageBean> listener,
            @NotNull EnquiryDetailsRequestBody baseRequest) {
        return loadUnite(urlService.damageDatail(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription damageList(@NotNull HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener,
            @NotNull SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.damageList(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription damageListByLicenseNo(@NotNull HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener,
            @NotNull SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.damageListByLicenseNo(baseRequest), new FuncUnite<>(), listener);
    }

    /**
     * ImChatList
     *
     * @param listener 监听器
     * @return 聊天列表
     */
    @NotNull
    public final Subscription imChatList(@NotNull HttpAsyncNextListener<List<IMChatListResponse>> listener) {
        // Sends no request body and needs only the listener; the list comes from the chat server.
        return loadUnite(urlServiceIM.imChatList(), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription orderDetail(@NotNull HttpAsyncNextListener<DetailsBean> listener, @NotNull DetailsRequestBody baseRequest) {
        return loadUnite(urlService.orderDetail(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription pushdetail(@NotNull HttpAsyncNextListener<MsgNewStateBean> listener, @NotNull ListNormalRequest baseRequest) {
        // Goes through the default service rather than the chat one, even though the result is a
        // message-state bean.
        return loadUnite(urlService.pushdetail(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription pushlist(@NotNull HttpAsyncNextListener<List<MsgBean.MsgItem>> listener, @NotNull ListNormalRequest baseRequest) {
        return loadUnite(urlService.pushlist(baseRequest), new FuncUnite<>(), listener);
    }

    /**
     * requestAssistList 查询协助中的损伤
     */
    @NotNull
    public final Subscription requestAssistList(@NotNull HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener,
            @NotNull SearchLicenseNoRequestBean request) {
        return loadUnite(urlService.requestAssistList(request), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription requestCodeByUserId(@NotNull HttpAsyncNextListener<TransformCodeResponse> listener,
            @NotNull TransformCodeRequest baseRequest) {
        // Sent to the default base URL through urlService, not to the chat server.
        return loadUnite(urlService.requestCodeByUserId(baseRequest), new FuncUnite<>(), listener);
    }

    /**
     * 待提交报损
     */
    @NotNull
    public final Subscription waitingSubmitList(@NotNull HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener,
            @NotNull SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.waitingSubmitList(baseRequest), new FuncUnite<>(), listener);
    }

    /**
     * Reached through the static Companion field. Each reset builds a fresh UrlService from
     * HttpClient.getInstance(url) with the URL given.
     */
    public static final class Companion {

        private Companion() {
            super();
        }

        public final void reseturl(@NotNull String url) {
            // Only requests created after this call see the new URL; Subscriptions already
            // returned keep the Observable from the old service.
            WebServerLoader.setUrlService(HttpClient.getInstance(url).create(UrlService.class));
        }

        public final void reseturlIM(@NotNull String url) {
            // Affects only the five chat methods; the default service is left untouched, so the
            // two URLs can be changed independently.
            WebServerLoader.setUrlServiceIM(HttpClient.getInstance(url).create(UrlService.class));
        }
    }
}
