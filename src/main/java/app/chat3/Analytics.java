/*
 * Sends named user-action events to two places from one static routine, send. Every public method
 * passes its own name as the Umeng event id together with its arguments. When the context is not
 * null, send forwards the arguments to AnalyticsManager only if they are exactly four
 * CharSequences, and it always forwards them to Umeng joined into a label. The nested classes and
 * static fields are handles: each is Tracker.TrackerEntry or a subclass of it that adds nothing,
 * and every event method is static, so a call through any handle runs the same code. No state is
 * kept between calls.
 */
package app.chat3;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsManager;

/**
 * The app's user-action statistics. Each call names one event; an event given as
 * (category, action, label, value) goes to the statistics server through AnalyticsManager, every
 * event goes to Umeng under its name with its arguments as the label.
 * The entry is reached under several names (tracker, entry, instance, INSTANCE, Companion,
 * Holder.INSTANCE), all the same TrackerEntry.
 */
public class Analytics {
    /**
     * A Tracker instance; Tracker declares only static members, so this field serves only as a
     * handle for reaching them.
     */
    public static final Tracker tracker = new Tracker();

    public static class Holder {
        /**
         * The same object as Tracker.INSTANCE and Tracker.instance.
         */
        public static final Tracker.TrackerEntry INSTANCE = Tracker.INSTANCE;
    }

    /**
     * Adds no members; the event methods reached through this name are the inherited static ones
     * of Tracker.TrackerEntry.
     */
    public static class TrackerEntry extends Tracker.TrackerEntry {
        public static class Companion extends Tracker.TrackerEntry {
        }

        /**
         * A separate object from Tracker.Companion, and of a different nested class.
         */
        public static final Companion Companion = new Companion();
    }

    public static class Tracker {
        /**
         * Inside Tracker the name TrackerEntry resolves to the member class declared below, so
         * Recorder and Companion extend Tracker.TrackerEntry, not Analytics.TrackerEntry.
         */
        public static class Recorder extends TrackerEntry {
        }

        public static class Companion extends TrackerEntry {
        }

        /**
         * INSTANCE and instance are one object; entry and Companion are two further objects, and
         * companion aliases Companion.
         */
        public static final TrackerEntry INSTANCE = new TrackerEntry();
        public static final TrackerEntry instance = INSTANCE;
        public static final Recorder entry = new Recorder();
        public static final Companion Companion = new Companion();
        public static final Companion companion = Companion;

        public static class TrackerEntry {
            /**
             * Package-private and static, and the public methods below are its only callers shown.
             * A null context ends the call before either destination is reached.
             */
            static void send(Context context, String event, Object[] args) {
                if (context == null) {
                    return;
                }
                // The server event needs exactly four CharSequence arguments, passed on in order.
                // Any other count, or any argument of another type such as an Integer, sends
                // nothing to AnalyticsManager. Empty strings still pass this test, so ("cart", "",
                // "home", "1") reaches the server with an empty second value.
                if (args != null && args.length == 4 && args[0] instanceof CharSequence && args[1] instanceof CharSequence
                        && args[2] instanceof CharSequence && args[3] instanceof CharSequence) {
                    AnalyticsManager.getInstance().sendEvent(context, String.valueOf(args[0]), String.valueOf(args[1]),
                            String.valueOf(args[2]), String.valueOf(args[3]));
                }
                // The Umeng label is built whether or not the server event was sent, so a
                // four-string event appears in both places.
                StringBuilder label = new StringBuilder();
                if (args != null) {
                    for (Object arg : args) {
                        // Null arguments and arguments whose text is empty are dropped, so no
                        // separator is doubled: (null, "cart", "", 3) gives "cart_3".
                        if (arg == null || TextUtils.isEmpty(String.valueOf(arg))) {
                            continue;
                        }
                        // The separator goes before every kept argument except the first, leaving
                        // no leading or trailing '_'.
                        if (label.length() > 0) {
                            label.append('_');
                        }
                        // append(Object) uses the argument's text form, so numbers appear as their
                        // type prints them, e.g. 12000L as "12000" and 1.5f as "1.5".
                        label.append(arg);
                    }
                }
                // An empty label comes from no arguments, a null array or only empty ones, and
                // takes the two-argument onEvent so Umeng records the bare event.
                if (label.length() == 0) {
                    MobclickAgent.onEvent(context, event);
                } else {
                    MobclickAgent.onEvent(context, event, label.toString());
                }
            }

            /**
             * Each method from here on passes a literal equal to its own name. That literal is the
             * Umeng event id and never reaches AnalyticsManager, which sees only the arguments.
             */
            public static void onBbSearchOpen(Context context, Object... args) {
                send(context, "onBbSearchOpen", args);
            }

            public static void onCancelRefund(Context context, Object... args) {
                send(context, "onCancelRefund", args);
            }

            public static void onCartChanged(Context context, Object... args) {
                send(context, "onCartChanged", args);
            }

            public static void onClickEvent(Context context, Object... args) {
                send(context, "onClickEvent", args);
            }

            public static void onDamageAssessmentEntry(Context context, Object... args) {
                send(context, "onDamageAssessmentEntry", args);
            }

            public static void onEnquiryListTabClick(Context context, Object... args) {
                send(context, "onEnquiryListTabClick", args);
            }

            /**
             * onEvent is itself just an event id here, sent as "onEvent"; it does not use args[0]
             * as the event name.
             */
            public static void onEvent(Context context, Object... args) {
                send(context, "onEvent", args);
            }

            /**
             * Called with no arguments, varargs gives an empty array, so the event goes to Umeng
             * as onHomeTabClick with no label.
             */
            public static void onHomeTabClick(Context context, Object... args) {
                send(context, "onHomeTabClick", args);
            }

            public static void onMeTabClick(Context context, Object... args) {
                send(context, "onMeTabClick", args);
            }

            public static void onPaymentClick(Context context, Object... args) {
                send(context, "onPaymentClick", args);
            }

            public static void onPurchaseClick(Context context, Object... args) {
                send(context, "onPurchaseClick", args);
            }

            public static void onRegisterSubmit(Context context, Object... args) {
                send(context, "onRegisterSubmit", args);
            }

            public static void onShipmentClick(Context context, Object... args) {
                send(context, "onShipmentClick", args);
            }

            public static void onShoppingCartTabClick(Context context, Object... args) {
                send(context, "onShoppingCartTabClick", args);
            }

            /**
             * A single index argument, onTabSelected(context, 2), fails the four-argument test and
             * becomes Umeng label "2".
             */
            public static void onTabSelected(Context context, Object... args) {
                send(context, "onTabSelected", args);
            }

            public static void onTrajectoryClick(Context context, Object... args) {
                send(context, "onTrajectoryClick", args);
            }

            public static void openSignContract(Context context, Object... args) {
                send(context, "openSignContract", args);
            }

            public static void openViewContract(Context context, Object... args) {
                send(context, "openViewContract", args);
            }

            /**
             * record, recordEvent, track and trackEvent are likewise distinct ids with no extra
             * handling.
             */
            public static void record(Context context, Object... args) {
                send(context, "record", args);
            }

            public static void recordClick(Context context, Object... args) {
                send(context, "recordClick", args);
            }

            public static void recordEvent(Context context, Object... args) {
                send(context, "recordEvent", args);
            }

            public static void recordInputFocus(Context context, Object... args) {
                send(context, "recordInputFocus", args);
            }

            public static void recordInputMode(Context context, Object... args) {
                send(context, "recordInputMode", args);
            }

            /**
             * recordPageStay, reportPageStay and trackPageStay all go through send unchanged and
             * differ only in the Umeng event id.
             */
            public static void recordPageStay(Context context, Object... args) {
                send(context, "recordPageStay", args);
            }

            public static void reportPageStay(Context context, Object... args) {
                send(context, "reportPageStay", args);
            }

            public static void saveLog(Context context, Object... args) {
                send(context, "saveLog", args);
            }

            public static void track(Context context, Object... args) {
                send(context, "track", args);
            }

            public static void trackAntiFakeClick(Context context, Object... args) {
                send(context, "trackAntiFakeClick", args);
            }

            public static void trackBannerClick(Context context, Object... args) {
                send(context, "trackBannerClick", args);
            }

            public static void trackBannerHref(Context context, Object... args) {
                send(context, "trackBannerHref", args);
            }

            /**
             * A CharSequence argument other than String, such as a SpannableString, counts toward
             * the four-string rule and is added to the label by its text.
             */
            public static void trackClick(Context context, Object... args) {
                send(context, "trackClick", args);
            }

            public static void trackConfirmReceipt(Context context, Object... args) {
                send(context, "trackConfirmReceipt", args);
            }

            public static void trackDamageClick(Context context, Object... args) {
                send(context, "trackDamageClick", args);
            }

            public static void trackEpcClick(Context context, Object... args) {
                send(context, "trackEpcClick", args);
            }

            public static void trackEvent(Context context, Object... args) {
                send(context, "trackEvent", args);
            }

            public static void trackNotificationClick(Context context, Object... args) {
                send(context, "trackNotificationClick", args);
            }

            public static void trackNotificationReceive(Context context, Object... args) {
                send(context, "trackNotificationReceive", args);
            }

            public static void trackOrderDetailClick(Context context, Object... args) {
                send(context, "trackOrderDetailClick", args);
            }

            /**
             * For example trackPageStay(context, "Home", 12000L) skips the server because it has
             * two arguments, and records trackPageStay with label "Home_12000".
             */
            public static void trackPageStay(Context context, Object... args) {
                send(context, "trackPageStay", args);
            }

            public static void trackPageView(Context context, Object... args) {
                send(context, "trackPageView", args);
            }

            public static void trackPartClick(Context context, Object... args) {
                send(context, "trackPartClick", args);
            }

            public static void trackPartDelete(Context context, Object... args) {
                send(context, "trackPartDelete", args);
            }

            public static void trackPartEdit(Context context, Object... args) {
                send(context, "trackPartEdit", args);
            }

            public static void trackPartListClick(Context context, Object... args) {
                send(context, "trackPartListClick", args);
            }

            public static void trackPartTab(Context context, Object... args) {
                send(context, "trackPartTab", args);
            }

            public static void trackPayClick(Context context, Object... args) {
                send(context, "trackPayClick", args);
            }

            public static void trackPayConfirm(Context context, Object... args) {
                send(context, "trackPayConfirm", args);
            }

            public static void trackPayment(Context context, Object... args) {
                send(context, "trackPayment", args);
            }

            public static void trackProgressClick(Context context, Object... args) {
                send(context, "trackProgressClick", args);
            }

            public static void trackSearch(Context context, Object... args) {
                send(context, "trackSearch", args);
            }

            public static void trackSearchClick(Context context, Object... args) {
                send(context, "trackSearchClick", args);
            }

            /**
             * trackSearchKeyword(context, "search", "keyword", "home", "brake pad") meets the
             * four-string rule: the server gets those four values and Umeng gets label
             * "search_keyword_home_brake pad".
             */
            public static void trackSearchKeyword(Context context, Object... args) {
                send(context, "trackSearchKeyword", args);
            }

            public static void trackSearchTouch(Context context, Object... args) {
                send(context, "trackSearchTouch", args);
            }

            public static void trackStart(Context context, Object... args) {
                send(context, "trackStart", args);
            }

            public static void trackSubmit(Context context, Object... args) {
                send(context, "trackSubmit", args);
            }

            public static void trackSupplierTab(Context context, Object... args) {
                send(context, "trackSupplierTab", args);
            }

            public static void trackUserType(Context context, Object... args) {
                send(context, "trackUserType", args);
            }

            public static void trackVideoClick(Context context, Object... args) {
                send(context, "trackVideoClick", args);
            }

            public static void trackVoiceStart(Context context, Object... args) {
                send(context, "trackVoiceStart", args);
            }

            /**
             * handleBack and prepare are ordinary events too; they only record and do nothing
             * else.
             */
            public static void handleBack(Context context, Object... args) {
                send(context, "handleBack", args);
            }

            public static void prepare(Context context, Object... args) {
                send(context, "prepare", args);
            }

            public static void trackAction(Context context, Object... args) {
                send(context, "trackAction", args);
            }

            public static void trackBigPartsClick(Context context, Object... args) {
                send(context, "trackBigPartsClick", args);
            }

            public static void trackCircleClick(Context context, Object... args) {
                send(context, "trackCircleClick", args);
            }

            public static void trackItemClick(Context context, Object... args) {
                send(context, "trackItemClick", args);
            }

            /**
             * trackPay, trackPayClick, trackPayConfirm and trackPayment are separate Umeng ids
             * with identical handling.
             */
            public static void trackPay(Context context, Object... args) {
                send(context, "trackPay", args);
            }

            public static void trackPendingItemClick(Context context, Object... args) {
                send(context, "trackPendingItemClick", args);
            }

            public static void trackPerfectCase(Context context, Object... args) {
                send(context, "trackPerfectCase", args);
            }

            public static void trackSaveResult(Context context, Object... args) {
                send(context, "trackSaveResult", args);
            }

            public static void trackStructureClick(Context context, Object... args) {
                send(context, "trackStructureClick", args);
            }

            /**
             * Passing null as the whole array, trackTab(context, (Object[]) null), skips the
             * server and records the bare event.
             */
            public static void trackTab(Context context, Object... args) {
                send(context, "trackTab", args);
            }

        }
    }
}
