/*
 * Resolves the base URLs the app uses for the REST API, the quotation WebSocket and the WAP web
 * pages. Each URL is picked from a small array by an index that is read lazily from
 * PreferenceUtils once, then cached in a static field guarded by a loaded flag. The setters write
 * an index to memory and, when storage answers, to preferences; refreshServerIndexes re-reads all
 * three and resetServerIndexes zeroes them. applyUrlConfig takes a UrlConfigInfo and either opens
 * a warning page or swaps in new hosts, pushing them to RetrofitUrlManager, QuotationManager and
 * the UrlPaths page constants.
 */
package com.smart.dntz.net;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.smart.base.utils.ChannelUtils;
import cn.smart.base.utils.DeviceUtils;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.StringUtils;
import cn.smart.quotation.QuotationManager;

import com.smart.dntz.App;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.ui.activity.AgentWebActivity;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerUrls {

    /**
     * Sent as the "eCode" field of the JSON built by getRequestHeaders.
     */
    public final static String eCode = "7";
    /**
     * When true, the three base-URL getters return fixed test hosts instead of array entries; the
     * stored indexes are still loaded first.
     */
    private static boolean useTestServer = false;

    /**
     * Holds the JSON string built by getRequestHeaders on first use and returned on every later
     * call; setting it to an empty string makes the next call rebuild it from current preferences
     * and device values.
     */
    public static String cachedHeaders;
    private static final String apiServerIndexKey = "api_server_index";
    private static final String quotationServerIndexKey = "quotation_server_index";
    private static final String webServerIndexKey = "web_server_index";

    /**
     * Positions into apiUrls, quotationUrls and wapUrls. The getters use them directly as array
     * indexes, so they must stay at 0 or 1 while the arrays have two entries.
     */
    public static int apiServerIndex;
    public static int quotationServerIndex;
    public static int webServerIndex;
    /**
     * Set once the matching index has been read from preferences or assigned by a setter, so each
     * load method reads storage at most once until refreshServerIndexes or resetServerIndexes
     * clears the flags.
     */
    private static boolean apiIndexLoaded = false;
    private static boolean quotationIndexLoaded = false;
    private static boolean webIndexLoaded = false;

    public static String getApiBaseUrl() {
        // Loading first means a choice persisted in an earlier run applies on the first call,
        // before any setter has run.
        loadApiServerIndex();
        if (useTestServer) {
            return "http://api.mall.test.mirror-host.example";
        }
        return apiUrls[apiServerIndex];
    }


    public static String getWapBaseUrl() {
        loadWebServerIndex();
        if (useTestServer) {
            return "https://wap.mall.test.mirror-host.example";
        }
        return wapUrls[webServerIndex];
    }

    public static String getQuotationSocketUrl() {
        loadQuotationServerIndex();
        String url = quotationUrls[quotationServerIndex];

        if (url.contains("https://")) {
            url = url.replaceFirst("https://", "wss://");
        } else if (url.contains("http://")) {
            url = url.replaceFirst("http://", "ws://");
        }

        // The test host replaces the converted URL, but the socket path is appended in both cases.
        return (useTestServer ? "ws://quotation.mall.test.mirror-host.example" : url)
                + "/webSocket/quotation";
    }

    public static String getRequestHeaders() {
        // The header JSON is built only when nothing is cached, so preference values such as mac,
        // imei or oaid that are saved later do not appear until cachedHeaders is cleared.
        if (StringUtils.isEmpty(cachedHeaders)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("apiVersion", "1.2");
                jsonObject.put("appVersion", "4.2.1");
                jsonObject.put("origin", "ANDROID");
                jsonObject.put("os", "ANDROID");
                jsonObject.put("osVersion", Build.VERSION.RELEASE);
                jsonObject.put("deviceId", DeviceUtils.getDeviceId());
                jsonObject.put("aliasId", DeviceUtils.getDeviceId());

                // The same channel value is sent under both "channel" and "appChannel".
                String channel = ChannelUtils.getChannel(App.getInstance());
                jsonObject.put("channel", channel);
                jsonObject.put("appChannel", channel);

                jsonObject.put("appType", "LZTZ");
                jsonObject.put("manufacturer", Build.BRAND);
                jsonObject.put("model", Build.MODEL);
                // The stored MAC is sent twice, as "macAddress" and "mac"; a missing preference
                // yields an empty string rather than an absent key.
                jsonObject.put("macAddress", PreferenceUtils.getString("mac", ""));
                jsonObject.put("eCode", eCode);

                jsonObject.put("mac", PreferenceUtils.getString("mac", ""));
                jsonObject.put("imei", PreferenceUtils.getString("imei", ""));
                jsonObject.put("oaid", PreferenceUtils.getString("oaid", ""));
                jsonObject.put("androidId", PreferenceUtils.getString("android_id", ""));
                jsonObject.put("extra", PreferenceUtils.getString("key_extra", ""));

            } catch (JSONException e) {
                // On a JSONException the keys already put remain, and that partial object is still
                // cached below.
                e.printStackTrace();
            }
            cachedHeaders = jsonObject.toString();
        }
        return cachedHeaders;
    }

    public static final String apiDomainKey = "api";
    /**
     * Public and non-final, because applyUrlConfig replaces these arrays at runtime with a new
     * two-entry array.
     */
    public static String[] apiUrls = {
            "https://api.primary-host.example",     //线上主域名
            "https://api.mall.mirror-host.example"    //线上备用域名
    };
    public static String[] quotationUrls = {
            "https://quotation.primary-host.example",       //线上主域名
            "https://quotation.mall.mirror-host.example",    //线上备用域名
    };
    /**
     * Both entries hold the same host, so switching webServerIndex does not change the WAP URL.
     */
    public static String[] wapUrls = {
            "https://wap.primary-host.example",     //线上主域名
            "https://wap.primary-host.example",     //线上备用域名
    };

    // 加载服务器索引
    private static int loadApiServerIndex() {
        // The index falls back to 0 when the storage probe fails or getInt throws; the flag is set
        // even then, so a failed read is not retried until the flags are cleared.
        if (!apiIndexLoaded) {
            try {
                apiServerIndex = isStorageReady() ? PreferenceUtils.getInt(apiServerIndexKey, 0) : 0;
            } catch (Exception e) {
                apiServerIndex = 0;
            }
            apiIndexLoaded = true;
        }
        return apiServerIndex;
    }

    private static int loadQuotationServerIndex() {
        if (!quotationIndexLoaded) {
            try {
                quotationServerIndex = isStorageReady() ? PreferenceUtils.getInt(quotationServerIndexKey, 0) : 0;
            } catch (Exception e) {
                quotationServerIndex = 0;
            }
            quotationIndexLoaded = true;
        }
        return quotationServerIndex;
    }

    private static int loadWebServerIndex() {
        if (!webIndexLoaded) {
            try {
                webServerIndex = isStorageReady() ? PreferenceUtils.getInt(webServerIndexKey, 0) : 0;
            } catch (Exception e) {
                webServerIndex = 0;
            }
            webIndexLoaded = true;
        }
        return webServerIndex;
    }

    // 检查存储是否可用
    private static boolean isStorageReady() {
        // The probe read counts storage as usable whenever PreferenceUtils does not throw; the value
        // returned is ignored.
        try {
            // 尝试进行一次简单的存储操作来测试可用性
            PreferenceUtils.getString("test_key", "default");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // 打开提示页
    private static void showWarningPage(UrlConfigInfo urlConfigInfo) {
        // Opens the configured warning page, passing null as the second argument.
        AgentWebActivity.start(urlConfigInfo.getWarningPage(), null);
    }

    // 清除缓存,重新加载索引
    public static void refreshServerIndexes() {
        // The flags are cleared before the load calls, which forces each load to read preferences
        // again instead of returning the cached index.
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;
        loadApiServerIndex();
        loadQuotationServerIndex();
        loadWebServerIndex();
    }

    // 重置所有服务器索引
    public static void resetServerIndexes() {
        // Memory is zeroed before touching storage, so index 0 is in effect even if the preference
        // writes fail. The cleared flags make the next getter re-read preferences, which hold 0
        // when the writes succeeded.
        apiServerIndex = 0;
        quotationServerIndex = 0;
        webServerIndex = 0;
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;
        try {
            if (isStorageReady()) {
                PreferenceUtils.putInt(apiServerIndexKey, 0);
                PreferenceUtils.putInt(quotationServerIndexKey, 0);
                PreferenceUtils.putInt(webServerIndexKey, 0);
            }
        } catch (Exception e) {
            // 存储不可用时忽略
        }
    }

    /**
     * Marking the index as loaded stops a later getter from overwriting it with the stored value.
     * Persisting is best effort; if storage is unavailable, the choice lasts only for this
     * process.
     */
    public static void setApiServerIndex(int index) {
        apiServerIndex = index;
        apiIndexLoaded = true;
        try {
            if (isStorageReady()) {
                PreferenceUtils.putInt(apiServerIndexKey, index);
            }
        } catch (Exception e) {
            // 存储不可用时只保存到内存
        }
    }

    public static void setQuotationServerIndex(int index) {
        quotationServerIndex = index;
        quotationIndexLoaded = true;
        try {
            if (isStorageReady()) {
                PreferenceUtils.putInt(quotationServerIndexKey, index);
            }
        } catch (Exception e) {
            // 存储不可用时只保存到内存
        }
    }

    public static void setWebServerIndex(int index) {
        webServerIndex = index;
        webIndexLoaded = true;
        try {
            if (isStorageReady()) {
                PreferenceUtils.putInt(webServerIndexKey, index);
            }
        } catch (Exception e) {
            // 存储不可用时只保存到内存
        }
    }

    /**
     * 应用域名配置
     *
     * @param urlConfigInfo 域名配置对象
     */
    public static void applyUrlConfig(UrlConfigInfo urlConfigInfo) {
        // A null config is ignored and changes nothing.
        if (urlConfigInfo == null) return;

        // 提示页优先
        if (!StringUtils.isEmpty(urlConfigInfo.getWarningPage())) {
            // The warning page is opened via a main-looper Handler, so it runs on the main thread
            // whatever thread calls this. Returning here means none of the URLs in the same config
            // are applied.
            new Handler(Looper.getMainLooper()).post(() -> showWarningPage(urlConfigInfo));
            return;
        }
        if (!StringUtils.isEmpty(urlConfigInfo.getApiUrl())) {
            // Filling both slots with the new URL means index 0 or 1 resolves to it. The index is
            // reset before getApiBaseUrl so the domain registered under "api" is the new host, and
            // the App is notified only after that registration.
            apiUrls = new String[]{urlConfigInfo.getApiUrl(), urlConfigInfo.getApiUrl()};
            // 重置API服务器索引
            setApiServerIndex(0);
            // 同步到 RetrofitUrlManager
            RetrofitUrlManager.getInstance().putDomain(apiDomainKey, getApiBaseUrl());
            App.getInstance().onApiUrlChanged();
        }
        if (!StringUtils.isEmpty(urlConfigInfo.getQuotationUrl())) {
            // Order matters: the index is reset first, so getQuotationSocketUrl builds the ws/wss
            // form of the new host. QuotationManager then gets that URL with the OkHttpClient from
            // the app component, and reconnects.
            quotationUrls = new String[]{urlConfigInfo.getQuotationUrl(), urlConfigInfo.getQuotationUrl()};
            // 重置报价服务器索引
            setQuotationServerIndex(0);
            com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
            QuotationManager.getInstance().updateServer(getQuotationSocketUrl(), appComponent.okHttpClient());
            QuotationManager.getInstance().reconnect();

        }
        if (!StringUtils.isEmpty(urlConfigInfo.getWapUrl())) {
            // reloadBaseUrls is required because the UrlPaths fields hold strings computed from
            // the old base URL when that class was initialised.
            wapUrls = new String[]{urlConfigInfo.getWapUrl(), urlConfigInfo.getWapUrl()};
            // 重置WEB服务器索引
            setWebServerIndex(0);
            // 重新加载 WAP 相关 UrlPaths 静态字段（基于新的 wapUrls）
            UrlPaths.reloadBaseUrls();
        }
    }

    /**
     * Page URLs built on the WAP base. The static initializers call getWapBaseUrl when the class
     * is first used; the fields are non-final so reloadBaseUrls can rebuild them later, and code
     * holding an earlier copy keeps the old string.
     */
    public static class UrlPaths {
        public static String baseUrl = getWapBaseUrl();
        /**
         * Templates use java.util.Formatter placeholders. Example: formatting expertViewUrl with 5
         * and "AU" gives baseUrl + "/expert-view/detail/?id=5&commodityId=AU".
         */
        public static String tradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";
        public static String couponMallUrl = baseUrl + "/coupon-mall/";
        // 专家观点详情页
        public static String expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
        public static String userAgreementUrl = baseUrl + "/protocol/user-agreement.html";//用户协议
        public static String privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";//隐私声明
        public static String disclaimerUrl = baseUrl + "/protocol/disclaimer.html";//风险警示
        public static String updateAddressUrl = baseUrl + "/update-address/";  //更新地址
        public static String taskCenterSchemeUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";  //任务中心
        public static String ruleCallUrl = baseUrl + "/rule/call/";  //呼叫规则
        public static String helpUrl = baseUrl + "/help/";  //帮助中心
        public static String beginnerGuideUrl = baseUrl + "/beginner-guide/";  //新手指南
        public static String preOrderUrl = baseUrl + "/mall/pre-order/";  //挂卖
        public static String orderListUrl = baseUrl + "/mall/order-list/";  //订单列表
        public static String expCenterUrl = baseUrl + "/exp-center";//体验金
        public static String investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";//体验金规则
        public static String preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";//挂卖详情
        public static String skuInfoUrl = baseUrl + "/sku-info/?sku=%s";//产品详情
        /**
         * Takes eight arguments in query order; num and tradeType fill %d and must be integers,
         * the rest fill %s.
         */
        public static String orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";//合约协议
        public static String inviteBeInvitedUrl = baseUrl + "/invite/#/be-invited"; //被邀请页
        public static String inviteHomeUrl = baseUrl + "/invite/#/home"; //H5邀请页
        public static String riseAndFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess"; //涨跌竞猜
        public static String versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s"; //版本升级提示页
        public static String antiAddictionUrl = baseUrl + "/activity/anti-addiction"; //防沉迷
        public static String aiTradeAdviceUrl = baseUrl + "/ai-trade-advice/detail/?commodityId=%s&resultId=%s";
        /**
         * 重新加载所有 WAP 相关的静态 URL 字段
         * 应在 wapUrls 更新后调用
         */
        public static void reloadBaseUrls() {
            // Must assign every field that has an initializer above; a field left out keeps
            // pointing at the previous host after a WAP URL change.
            baseUrl = getWapBaseUrl();
            tradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";
            couponMallUrl = baseUrl + "/coupon-mall/";
            expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
            userAgreementUrl = baseUrl + "/protocol/user-agreement.html";
            privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
            disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
            updateAddressUrl = baseUrl + "/update-address/";
            taskCenterSchemeUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";
            ruleCallUrl = baseUrl + "/rule/call/";
            helpUrl = baseUrl + "/help/";
            beginnerGuideUrl = baseUrl + "/beginner-guide/";
            preOrderUrl = baseUrl + "/mall/pre-order/";
            orderListUrl = baseUrl + "/mall/order-list/";
            expCenterUrl = baseUrl + "/exp-center";
            investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
            preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";
            skuInfoUrl = baseUrl + "/sku-info/?sku=%s";
            orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
            inviteBeInvitedUrl = baseUrl + "/invite/#/be-invited";
            inviteHomeUrl = baseUrl + "/invite/#/home";
            riseAndFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";
            aiTradeAdviceUrl = baseUrl + "/ai-trade-advice/detail/?commodityId=%s&resultId=%s";
            versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";
            antiAddictionUrl = baseUrl + "/activity/anti-addiction";
        }
    }

}
