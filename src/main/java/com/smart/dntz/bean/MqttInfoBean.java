/*
 * Holds connection settings for an MQTT client: the server URI, client id, username, password, and
 * the list of topics to subscribe to. All of them are exposed read-only, with no setters, so new
 * settings mean a new object.
 */
package com.smart.dntz.bean;

import java.util.List;

/**
 * Where and how the app connects to the message broker, and the topics it listens to.
 */
public class MqttInfoBean {
    private String serverUri;
    private String clientId;
    private String username;
    private String password;
    private List<String> topics;

    public String getServerUri() {
        return serverUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public List<String> getTopics() {
        return topics;
    }
}
