/*
 * Pairs a type string with a payload of generic type T, both read-only. The concrete T is fixed by
 * whoever creates or parses the message.
 */
package com.smart.dntz.bean;

/**
 * A message pushed to the app (over MQTT, or as the answer of a request that shows a pop-up).
 */
public class MqttMessageBean<T> {
    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
