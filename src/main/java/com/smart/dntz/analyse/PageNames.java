/*
 * Groups Chinese display labels for pages and page sections as string constants, with no logic.
 */
package com.smart.dntz.analyse;

public interface PageNames {
    String homePage = "首页";
    String quotePage = "行情页";
    String personalPage = "个人页";
    String orderPage = "订单页";
    String discoveryPage = "发现页";

    String goods = "商品";

    String newUserCoupon = "新人券";
    String horizontalBanner = "横幅";
    String menu = "菜单";
    String profitSquare = "盈利广场";
    String expertAnalysis = "专家解读";
    String retailMall = "零售商城";
    String profitBroadcast = "盈利播报";
    String hotNews = "热点资讯";

    String followOrder = "跟单";
    String coupon = "优惠券";
    String sku = "SKU";
    /**
     * Same value as goods above, so equals() cannot tell the two apart once they are passed along.
     */
    String goodsTab = "商品";
    String fluctuation = "波动";

    String quoteInfo = "行情";
    String shortage = "缺省";
    String holdContinueBuy = "持仓-继续订购";

    String bullInfo = "牛人信息";

    String activityBanner = "活动横幅";
    String placeOrder = "下单";
}
