package app.route;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.navigation.PageNavigator;
import navigation.RouteNavigator;

/**
 * The home module's page routes: web pages, the enquiry screens and the app's VIN search.
 */
public class PageRouter {

    private PageRouter() {
    }

    public static void openBannerWebView(Context context, String url) {
        PageNavigator.openBannerWebView(context, url, null);
    }

    public static void openBannerWebViewWithTitle(Context context, String url, String title) {
        PageNavigator.openBannerWebView(context, url, title);
    }

    public static void openEnquiryReviewDetail(Context context, String damageId, String channelSource, String province) {
        RouteNavigator.openEnquiryReviewDetail(context, damageId, channelSource, province);
    }

    public static void openReportFinishDetails(Context context, String damageId, String province) {
        RouteNavigator.openReportFinishDetails(context, damageId, province);
    }

    /**
     * The app's VIN search ("/appmodule/SearchVinActivity"); the result comes back under
     * requestCode. origin tells the search where it was opened from.
     */
    public static void openSearchVin(Activity activity, int requestCode, int origin, String vin, String channel) {
        ARouter.getInstance().build("/appmodule/SearchVinActivity")
                .withInt("origin", origin)
                .withString("vin", vin)
                .withString("channel", channel)
                .navigation(activity, requestCode);
    }
}
