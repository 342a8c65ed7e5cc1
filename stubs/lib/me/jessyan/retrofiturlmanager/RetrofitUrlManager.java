// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): a request whose "Domain-Name"
// header names a domain put here is sent to that domain's base URL instead.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl domain = name == null ? null : domains.get(name);
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain != null) {
            // This stub takes only scheme, host and port, dropping any path in the domain's URL,
            // which RetrofitUrlManager puts before the request path.
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(domain.scheme()).host(domain.host()).port(domain.port());
            builder.url(url.build());
        }
        return builder.build();
    }
}
