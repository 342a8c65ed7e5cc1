package cn.smart.quotation.bean;

/**
 * 商品报价, as sent by commodity/quotation.
 */
public class CommodityPriceBean extends PriceBean {
}
