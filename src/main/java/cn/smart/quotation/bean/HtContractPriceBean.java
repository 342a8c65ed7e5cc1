package cn.smart.quotation.bean;

/**
 * 汇通报价, as sent by /ht/market/quotation.
 */
public class HtContractPriceBean extends PriceBean {
}
