package app.chat3;

import com.umeng.analytics.MobclickAgent;

import app.common.CommonApplication;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

/**
 * 已实现埋点列表
 */
@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Lcom/syririx/common/utils/UmengEvents;", "", "()V", "Companion", "Enquiry", "Main", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class UmengEvents {

    @NotNull
    public static final Companion companion = new Companion(null);

    @Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\b\u0002\u0010\u0007\u001a\u00020\u0006\u00a8\u0006\b", d2 = {"Lcom/syririx/common/utils/UmengEvents$Companion;", "", "()V", "onEvent", "", "action", "", "label", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {

        private Companion() {
        }

        // label 未传入时默认为空字符串
        public static void onEvent$default(Companion companion, String action, String label, int mask, Object marker) {
            companion.onEvent(action, (mask & 2) != 0 ? "" : label);
        }

        public final void onEvent(@NotNull String action, @NotNull String label) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(label, "label");
            if (label.length() == 0) {
                MobclickAgent.onEvent(CommonApplication.Companion.getInstance(), action);
            } else {
                MobclickAgent.onEvent(CommonApplication.Companion.getInstance(), action, label);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/syririx/common/utils/UmengEvents$Main;", "", "()V", "Companion", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Main {

        @NotNull
        public static final Companion companion = new Companion(null);

        @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/syririx/common/utils/UmengEvents$Main$Companion;", "", "()V", "xxx", "", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
        public static final class Companion {

            private Companion() {
            }

            public final void xxx() {
                UmengEvents.companion.onEvent("", "");
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/syririx/common/utils/UmengEvents$Enquiry;", "", "()V", "Companion", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Enquiry {

        @NotNull
        public static final Companion companion = new Companion(null);

        @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/syririx/common/utils/UmengEvents$Enquiry$Companion;", "", "()V", "pFirstNextStore", "", "enquiryType", "", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
        public static final class Companion {

            private Companion() {
            }

            public final void pFirstNextStore(@NotNull String enquiryType) {
                Intrinsics.checkNotNullParameter(enquiryType, "enquiryType");
                UmengEvents.companion.onEvent("pFirstNextStore", enquiryType);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
