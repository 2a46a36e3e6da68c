/*
 * Runs the network helpers against a MockWebServer, which answers queued responses in order.
 * Before each test the server property points the host override in HttpUtils.getUrl at the mock,
 * so URLs for real hosts reach it. The tests cover the site-host lookup, the WeChat code exchange
 * followed by the profile fetch, and the headers and logging of AuthInterceptor.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.myjiedian.job.base.SystemConst;
import com.myjiedian.job.bean.WechatUserInfoBean;

import java.util.ArrayList;
import java.util.List;

import network.auth.AuthInterceptor;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import util.sitehost.SiteHostFetcher;
import wechat.userinfo.WechatUserInfoFetcher;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final List<Object> got = new ArrayList<>();

    @Before
    public void pointAtServer() {
        System.setProperty("server", "http://" + server.getHostName() + ":" + server.getPort());
    }

    @Test
    public void siteHostLookupAndFailedAnswer() throws Exception {
        // The first run gets S and h; the second gets a 500, so its listener receives null for
        // both.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"site_name\":\"S\",\"host\":\"h\"}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        for (int i = 0; i < 2; i++) {
            new SiteHostFetcher((siteName, host) -> got.add(siteName + " " + host)).run();
        }
        assertEquals(List.of("S h", "null null"), got);
        // takeRequest returns the earliest recorded request, here the first lookup, which is
        // expected to carry site id 738.
        assertEquals("738", server.takeRequest().getHeader("x-cloud-site-id"));
    }

    @Test
    public void wechatUserInfoAndFailedExchange() throws Exception {
        // Three responses serve two runs: C1 uses the token answer and then the profile, while
        // C2's exchange gets the 500.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"AT\",\"openid\":\"O\"}"));
        server.enqueue(new MockResponse().setBody("{\"nickname\":\"N\",\"sex\":1,\"headimgurl\":\"H\","
                + "\"country\":\"C\",\"province\":\"P\",\"city\":\"Y\",\"unionid\":\"U\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        new WechatUserInfoFetcher("C1", got::add).run();
        new WechatUserInfoFetcher("C2", got::add).run();
        WechatUserInfoBean bean = (WechatUserInfoBean) got.get(0);
        // Concatenation checks all eight fields at once; openid O comes from the token answer, and
        // sex 1 prints as 1.
        assertEquals("N1HCPYUO", bean.nickname + bean.sex + bean.headimgurl + bean.country + bean.province
                + bean.city + bean.unionid + bean.openid);
        assertEquals(null, got.get(1));
        // The first request sends the code as a query parameter; the second reuses the
        // access_token and openid from the first answer.
        assertEquals("C1", server.takeRequest().getRequestUrl().queryParameter("code"));
        assertEquals("/sns/userinfo?access_token=AT&openid=O", server.takeRequest().getPath());
    }

    @Test
    public void authHeadersWithoutTokenInLog() throws Exception {
        // These static values persist for later tests run in the same JVM.
        SystemConst.token = "T0K";
        SystemConst.siteId = 42;
        server.enqueue(new MockResponse());
        new OkHttpClient.Builder().addInterceptor(AuthInterceptor.INSTANCE).build()
                .newCall(new Request.Builder().url(server.url("/")).build()).execute().close();
        Headers headers = server.takeRequest().getHeaders();
        // Expected headers: authorization is Bearer plus the token, x-platform 4, x-cloud-site-id
        // 738, and x-site-id from SystemConst.siteId.
        assertEquals("Bearer T0K 4 738 42", String.join(" ", headers.get("authorization"),
                headers.get("x-platform"), headers.get("x-cloud-site-id"), headers.get("x-site-id")));
        // The token must not appear in anything logged under the OkHttp tag, so request logging
        // has to leave the authorization value out.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").toString().contains("T0K"));
    }
}
