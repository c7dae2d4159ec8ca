package analytics;

import static org.junit.Assert.assertTrue;

import com.syririx.jiaanpei.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Page statistics: each screen of the common base activity reports its page when created (the woven
 * page aspect calls AnalyticsManager.initialize), and the beacon reaches the stand-in server's stats path.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    @Rule
    public TestApp app = new TestApp();

    private boolean pageReported(String screen, String title) {
        for (Map<String, Object> beacon : app.server.store().all("analytics")) {
            Map<?, ?> params = (Map<?, ?>) beacon.get("params");
            if ("/1.gif".equals(beacon.get("path")) && String.valueOf(params.get("url")).endsWith(screen) && title.equals(params.get("title"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theLoginAndHomeScreensReportTheirPages() throws Exception {
        app.home();
        for (int i = 0; i < 300 && !pageReported("HomeActivity", "首页"); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertTrue(app.server.store().all("analytics").toString(), pageReported("HomeActivity", "首页"));
        assertTrue(pageReported("LoginActivity", "登录"));
    }
}
