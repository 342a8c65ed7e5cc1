/*
 * Holds one notice's content string, exposed by a getter only.
 */
package com.smart.dntz.bean;

public class ProfitNoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
