/*
 * Owns at most one Paho MqttClient at a time. Callers first store connection details with
 * setMqttInfo, then call connect, which drops any old client, opens a new one, subscribes to every
 * topic and keeps it; disconnect closes it. Incoming payloads are read as UTF-8 JSON and, when
 * they parse, posted on the EventBus for subscribers of MqttMessageBean. All three instance
 * methods share one lock, so a connect cannot interleave with a disconnect or with a change of
 * info.
 */
package com.smart.dntz.manager;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The app's connection to the message broker named by MqttInfoBean. Each message on its topics is
 * posted on the EventBus as an MqttMessageBean<PopTypeBean>.
 */
public class MqttManager {
    private static final String TAG = "MqttManager";
    /**
     * Gson needs the full generic type, captured through an anonymous TypeToken, to fill the
     * PopTypeBean inside MqttMessageBean; a raw class would lose it.
     */
    private static final Type MESSAGE_TYPE = new TypeToken<MqttMessageBean<PopTypeBean>>() {
    }.getType();
    /**
     * Created lazily with double-checked locking; volatile makes the unlocked null check see a
     * fully built object.
     */
    private static volatile MqttManager instance;
    private final Gson gson = new Gson();
    private MqttInfoBean mqttInfo;
    private MqttClient client;

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }
        return instance;
    }

    public synchronized void setMqttInfo(MqttInfoBean mqttInfo) {
        this.mqttInfo = mqttInfo;
    }

    /**
     * Blocks until connected and subscribed; an earlier connection is closed first.
     */
    public synchronized void connect() {
        // Runs first so a second connect never leaves the earlier client open; if the info is
        // missing, the method returns with no client held.
        disconnect();
        if (mqttInfo == null || mqttInfo.getTopics() == null) {
            return;
        }
        try {
            // MemoryPersistence keeps in-flight QoS state in memory only, so that state is lost
            // with the process.
            MqttClient mqttClient = new MqttClient(mqttInfo.getServerUri(), mqttInfo.getClientId(), new MemoryPersistence());
            // Set before connect so that no message arriving right after subscribe is missed.
            mqttClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // Only logged; nothing here reconnects, so after a loss the client stays down
                    // until connect is called again.
                    Log.w(TAG, "connection lost", cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String body = new String(message.getPayload(), StandardCharsets.UTF_8);
                    Log.d(TAG, topic + ": " + body);
                    // A malformed payload is logged and dropped, so one bad message cannot throw
                    // into the Paho callback thread.
                    try {
                        MqttMessageBean<PopTypeBean> bean = gson.fromJson(body, MESSAGE_TYPE);
                        if (bean != null) {
                            EventBus.getDefault().post(bean);
                        }
                    } catch (RuntimeException e) {
                        Log.w(TAG, "unreadable message", e);
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // With a clean session the broker keeps no subscriptions or queued messages between
            // connections, which is why every topic is subscribed again after each connect.
            options.setCleanSession(true);
            options.setUserName(mqttInfo.getUsername());
            if (mqttInfo.getPassword() != null) {
                options.setPassword(mqttInfo.getPassword().toCharArray());
            }
            mqttClient.connect(options);
            String[] topics = mqttInfo.getTopics().toArray(new String[0]);
            int[] qos = new int[topics.length];
            // Every topic gets QoS 1, at-least-once delivery, so the same message may arrive
            // twice.
            Arrays.fill(qos, 1);
            mqttClient.subscribe(topics, qos);
            // Stored only after connect and subscribe both succeed; on an MqttException the new
            // client is not kept.
            client = mqttClient;
        } catch (MqttException e) {
            Log.w(TAG, "connect failed", e);
        }
    }

    public synchronized void disconnect() {
        if (client == null) {
            return;
        }
        try {
            // disconnect is called only on a connected client; close then releases the client
            // either way.
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect failed", e);
        }
        // Cleared even when closing failed, so the next connect starts fresh.
        client = null;
    }
}
