/*
 * Holds one mall item's name, image URL, price and link, all as strings. Price is text, so it is
 * shown exactly as sent.
 */
package com.smart.dntz.bean;

public class HomeMallBean {
    private String name;
    private String imgUrl;
    private String price;
    private String link;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }
}
