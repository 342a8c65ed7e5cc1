/*
 * An immutable set of four URLs fixed at construction: the API, quotation and wap URLs and a
 * warning page. There are no setters, so changing any one URL means building a new instance.
 */
package com.smart.dntz.bean;

public class UrlConfigInfo {
    private String apiUrl;
    private String quotationUrl;
    private String wapUrl;
    private String warningPage;

    /**
     * The arguments are apiUrl, quotationUrl, wapUrl, warningPage, in that order. All four are
     * Strings, so swapped arguments still compile without error.
     */
    public UrlConfigInfo(String apiUrl, String quotationUrl, String wapUrl, String warningPage) {
        this.apiUrl = apiUrl;
        this.quotationUrl = quotationUrl;
        this.wapUrl = wapUrl;
        this.warningPage = warningPage;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getQuotationUrl() {
        return quotationUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWarningPage() {
        return warningPage;
    }
}
