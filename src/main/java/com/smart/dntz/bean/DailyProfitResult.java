package com.smart.dntz.bean;

public class DailyProfitResult {

    public static class DailyProfitBean {
    }
}
