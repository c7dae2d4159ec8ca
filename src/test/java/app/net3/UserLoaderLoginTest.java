package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.usermodule.bean.LoginRequest;
import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;
import com.huawei.hms.common.util.Base64Utils;
import com.syririx.common.net.business.HttpAsyncNextListener;
import com.syririx.common.net.exception.ApiException;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;

import app.chat3.RsaUtils;
import app.net.HttpClient;

/** The user module's login call against the server, with the RSA-encrypted name and password the login screen sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserLoaderLoginTest {

    private StubServer server;
    private LoginResponse loggedIn;
    private ApiException failure;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        server.addAccount("alice", "secret1", null);
    }

    @After
    public void stopServer() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        server.stop();
    }

    private void login(String userName, String password) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PublicKey key = RsaUtils.loadPublicKey(context.getAssets().open("rsa_public_key.pem"));
        LoginRequest request = new LoginRequest(
                Base64Utils.encode(RsaUtils.encrypt(userName.getBytes(StandardCharsets.UTF_8), key)),
                Base64Utils.encode(RsaUtils.encrypt(password.getBytes(StandardCharsets.UTF_8), key)));
        new UserLoader().login(new HttpAsyncNextListener<LoginResponse>(context, false) {
            @Override
            public void onNetSuccess(LoginResponse result) {
                loggedIn = result;
            }

            @Override
            public void onNetFailed(ApiException e) {
                failure = e;
            }
        }, request);
        for (int i = 0; i < 500 && loggedIn == null && failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void rightPasswordLogsIn() throws Exception {
        login("alice", "secret1");
        assertNull(failure);
        assertEquals("alice", loggedIn.getUserName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        login("alice", "wrong");
        assertNull(loggedIn);
        assertNotNull(failure);
    }
}
