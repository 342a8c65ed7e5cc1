/*
 * Holds one price quote as parsed by Gson and formats the latest price and the change for display,
 * taking rise or fall from the sign of the change.
 */
package cn.smart.quotation.bean;

import java.math.BigDecimal;

/**
 * 行情报价, as sent by market/quotation and by the quotation socket.
 */
public class PriceBean implements IPriceBean {

    private String contractCode;
    private String commodityId;
    private String name;
    private double latestPrice;
    private double open;
    private double high;
    private double low;
    private double prevClose;
    private double change;
    private double changeRate;
    private long time;

    @Override
    public String getContractCode() {
        return contractCode;
    }

    public String getCommodityId() {
        return commodityId;
    }

    @Override
    public String getName() {
        return name;
    }

    public double getLatestPrice() {
        return latestPrice;
    }

    @Override
    public CharSequence getLatestPriceDisplay() {
        return plain(latestPrice);
    }

    @Override
    public CharSequence getChangeAmountDisplay() {
        // Negative values already carry "-" from plain; zero counts as a rise, so 0 shows "+0" and
        // 3.0 shows "+3".
        return (isRise() ? "+" : "") + plain(change);
    }

    @Override
    public BigDecimal getChangeRate() {
        return BigDecimal.valueOf(changeRate);
    }

    @Override
    public boolean isRise() {
        return change >= 0;
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string; stripping zeros and
     * printing plain turns 1234.50 into "1234.5" and 100.0 into "100" instead of "1E+2".
     */
    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
