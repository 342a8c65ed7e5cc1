/*
 * An immutable holder filled only through its constructor with a title, a text and a list of Item
 * key/value pairs. The list is stored as passed and not copied, so later changes the caller makes
 * to that list show through getList.
 */
package com.smart.dntz.bean;

import java.util.List;

/**
 * A description: title, text and key/value rows, each optional; also read from JSON.
 */
public class DescriptionBean {
    private String title;
    private String desc;
    private List<Item> list;

    public DescriptionBean(String title, String desc, List<Item> list) {
        this.title = title;
        this.desc = desc;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One key/value row, fixed at construction and never changed afterwards.
     */
    public static class Item {
        private String key;
        private String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
