package com.syririx.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import app.net.HttpClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server through the app's own HTTP client: requests written for the code's
 * placeholder hosts reach the server on loopback once app.server.url is set.
 */
public class StubServerTest {

    private final Gson gson = new Gson();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        server.addAccount("alice", "secret1", null);
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        server.stop();
    }

    private Map<String, Object> post(String url, Object body) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(body))).build();
        try (okhttp3.Response response = HttpClient.okHttpClient().newCall(request).execute()) {
            return gson.fromJson(response.body().string(), Map.class);
        }
    }

    private static String encrypt(String text) throws Exception {
        String pem = new String(Files.readAllBytes(new File("src/main/assets/rsa_public_key.pem").toPath()), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private String login(String user, String password) throws Exception {
        Map<String, Object> answer = post("https://app-api.partsmall.example/api/app/user/login",
                StubServer.map("userName", encrypt(user), "userPassWord", encrypt(password)));
        return answer.get("data") == null ? (String) answer.get("message") : (String) ((Map<?, ?>) answer.get("data")).get("accessToken");
    }

    @Test
    public void loginChecksTheEncryptedPassword() throws Exception {
        assertTrue(login("alice", "secret1").startsWith("T"));
        assertEquals("用户名或密码错误", login("alice", "wrong"));
    }

    @Test
    public void imLoginUsesTheSessionCookieOfTheLogin() throws Exception {
        String url = "https://app-api.partsmall.example/api/app/im/login";
        assertEquals("未登陆", post(url, StubServer.map("userType", "repairer")).get("message"));
        login("alice", "secret1");
        Map<?, ?> im = (Map<?, ?>) post(url, StubServer.map("userType", "repairer")).get("data");
        assertEquals("U1001", im.get("userId"));
        assertEquals(64, ((String) im.get("imToken")).length());
    }

    @Test
    public void addressesBelongToTheSignedInUser() throws Exception {
        String token = login("alice", "secret1");
        String base = "https://app-api.partsmall.example/api/app/user/address/";
        post(base + "update", StubServer.map("accessToken", token, "operationType", "1", "contactPerson", "Li", "shippingAddress", "Road 1"));
        List<?> list = (List<?>) post(base + "info", StubServer.map("accessToken", token)).get("data");
        assertEquals(1, list.size());
        String id = (String) ((Map<?, ?>) list.get(0)).get("shippingAddId");
        post(base + "update", StubServer.map("accessToken", token, "operationType", "3", "shippingAddId", id));
        assertEquals(0, ((List<?>) post(base + "info", StubServer.map("accessToken", token)).get("data")).size());
    }

    @Test
    public void paymentIsRefusedUntilTheTestSetsIt() throws Exception {
        String token = login("alice", "secret1");
        server.store().put("orders", "O1", StubServer.map("orderNo", "O1", "userId", "U1001"));
        String url = "https://app-api.partsmall.example/api/app/order/takePayOrder";
        assertEquals("订单未支付", post(url, StubServer.map("accessToken", token, "orderNo", "O1")).get("message"));
        server.setPaid("O1", true);
        assertEquals(0.0, post(url, StubServer.map("accessToken", token, "orderNo", "O1")).get("status"));
    }

    @Test
    public void enquiryCartOrderAndRefund() throws Exception {
        String token = login("alice", "secret1");
        String api = "https://app-api.partsmall.example/api/app/";
        Map<?, ?> saved = (Map<?, ?>) post(api + "indata/info/submit", StubServer.map("accessToken", token, "licenseNo", "A12345", "vin", "LSV1")).get("data");
        String damageId = (String) saved.get("damageId");
        List<?> found = (List<?>) post(api + "enquiry/damage/info/list", StubServer.map("accessToken", token, "licenseNo", "A12345", "pageNo", "1", "pageCount", "10")).get("data");
        assertEquals(1, found.size());
        post(api + "enquiry/damage/cart/operation", StubServer.map("accessToken", token, "operationType", "1", "damageList",
                java.util.Collections.singletonList(StubServer.map("damageId", damageId, "partList",
                        java.util.Collections.singletonList(StubServer.map("partId", "P1", "priceId", "Q1", "partNum", "2", "partPrice", "150"))))));
        Map<?, ?> confirmed = (Map<?, ?>) post(api + "enquiry/damage/cart/confirm", StubServer.map("accessToken", token)).get("data");
        assertEquals(300.0, confirmed.get("totalAmount"));
        String orderNo = (String) ((List<?>) confirmed.get("orderNoList")).get(0);
        assertEquals(orderNo, ((Map<?, ?>) post(api + "order/list/orderDetail", StubServer.map("orderNo", orderNo)).get("data")).get("orderNo"));
        Map<?, ?> refund = (Map<?, ?>) post(api + "order/refund/create", StubServer.map("accessToken", token, "orderNo", orderNo, "reason", "破损")).get("data");
        post(api + "order/refund/revoke", StubServer.map("tuihuanId", refund.get("tuihuanId")));
        List<?> flow = (List<?>) post(api + "order/refund/progress", StubServer.map("tuihuanId", refund.get("tuihuanId"))).get("data");
        assertEquals(2, flow.size());
        assertEquals("0", ((Map<?, ?>) post(api + "order/refund/detail", StubServer.map("tuihuanId", refund.get("tuihuanId"))).get("data")).get("status"));
    }

    @Test
    public void privacyPolicyUrlPointsAtThisServer() throws Exception {
        Map<String, Object> answer = post("https://app-api.example/app/out/appinterface.jspx",
                StubServer.map("head", StubServer.map("requestType", "54"), "body", StubServer.map("baseInfo", StubServer.map())));
        List<?> list = (List<?>) ((Map<?, ?>) ((Map<?, ?>) answer.get("body")).get("baseInfo")).get("protocolList");
        Map<?, ?> privacy = (Map<?, ?>) list.get(1);
        assertEquals("4", privacy.get("protocolType"));
        assertTrue(((String) privacy.get("protocolUrl")).startsWith(server.url()));
    }

    @Test
    public void uploadsAreStoredAndEvalOrdersListed() throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "01")
                .addFormDataPart("files", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build();
        Request request = new Request.Builder().url("https://app-api.partsmall.example/app/appupload.jspx").post(body).build();
        try (okhttp3.Response response = HttpClient.okHttpClient().newCall(request).execute()) {
            Map<?, ?> answer = gson.fromJson(response.body().string(), Map.class);
            assertEquals("000", answer.get("status"));
            Map<String, Object> stored = server.store().get("uploads", (String) answer.get("photoId"));
            assertEquals(3, stored.get("size"));
            assertEquals("01", stored.get("type"));
        }
        Map<String, Object> created = post("http://203.0.113.10:8090/api/defLoss/lossAssessment/createDefLossInfo", StubServer.map("vin", "LSV1"));
        assertNotNull(((Map<?, ?>) created.get("result")).get("defLossNo"));
        Map<String, Object> listed = post("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentInfoList", StubServer.map("vin", "LSV1"));
        assertEquals(1, ((List<?>) listed.get("result")).size());
    }
}
