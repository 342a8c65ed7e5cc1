/*
 * Checks how ServerUrls chooses and switches server addresses inside the running app. The
 * quotation index is read from preferences once, cached in a static field, and reread only by
 * refreshServerIndexes. applyUrlConfig takes a UrlConfigInfo, used here with the api address
 * first, the wap address third and a warning page URL fourth; when the warning page is set, it is
 * opened and no address changes.
 */
package com.smart.dntz;

import android.content.Intent;

import cn.smart.base.utils.PreferenceUtils;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.AgentWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ServerUrlsTest extends WithBackend {

    /**
     * Fetched anew on every call from the app component, so requests go through the app's own
     * Retrofit setup and carry the GeneralParam header checked below.
     */
    private static ApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void storedIndexIsReadOnceAndPersistedBySetters() {
        ServerUrls.setQuotationServerIndex(1);
        assertEquals(1, PreferenceUtils.getInt("quotation_server_index", 0));
        // The preference is rewritten to 0 behind ServerUrls' back. The getter still reports 1
        // from its cached field, and only refreshServerIndexes picks up the 0.
        PreferenceUtils.putInt("quotation_server_index", 0);
        ServerUrls.getQuotationSocketUrl();
        assertEquals(1, ServerUrls.quotationServerIndex);
        ServerUrls.refreshServerIndexes();
        assertEquals(0, ServerUrls.quotationServerIndex);
    }

    @Test
    public void apiAddressRoutesTheNextRequestAndCarriesDeviceFields() throws Exception {
        MockWebServer other = new MockWebServer();
        other.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":[]}"));
        other.start();
        try {
            // A second MockWebServer on its own port, so a request arriving here proves the base
            // URL moved away from the class backend.
            String url = "http://127.0.0.1:" + other.getPort();
            ServerUrls.applyUrlConfig(new UrlConfigInfo(url, null, null, null));
            assertEquals(url, ServerUrls.getApiBaseUrl());
            api().getMarketQuotation().blockingFirst();
            RecordedRequest request = other.takeRequest();
            // GeneralParam carries a JSON object of device fields; a missing or malformed header
            // makes this parse throw and fail the test.
            JSONObject headers = new JSONObject(request.getHeader("GeneralParam"));
            assertNotNull(headers.getString("deviceId"));
            assertEquals("ANDROID", headers.getString("os"));
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void wapAddressReloadsUrlPaths() {
        assertEquals(server.quotationUrl(), ServerUrls.getQuotationSocketUrl());
        ServerUrls.applyUrlConfig(new UrlConfigInfo(null, null, "http://127.0.0.1:1", null));
        assertEquals("http://127.0.0.1:1/help/", ServerUrls.UrlPaths.helpUrl);
    }

    @Test
    public void warningPageOpensInsteadOfChangingAddresses() {
        String api = ServerUrls.getApiBaseUrl();
        ServerUrls.applyUrlConfig(new UrlConfigInfo("http://127.0.0.1:2", null, null, "http://127.0.0.1:3/warn"));
        // The warning page is started through the main looper, so the looper is idled before the
        // started Intent is read; the api address in the same config is never applied.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:3/warn", started.getStringExtra(AgentWebActivity.EXTRA_URL));
        assertEquals(api, ServerUrls.getApiBaseUrl());
    }
}
