/*
 * Keeps a single websocket to a quotation server, parses each text frame as a list of PriceBean
 * and hands it to one listener. updateServer sets the address and client, and reconnect() replaces
 * any current socket with one to that address. Each callback checks that its socket is still the
 * current one, so frames and close events from a replaced socket are ignored. A current socket
 * that closes or fails is reopened after three seconds on a daemon thread, unless a newer socket
 * or another address has taken over meanwhile.
 */
package cn.smart.quotation;

import cn.smart.quotation.bean.PriceBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 行情连接: keeps one websocket to the quotation server; each text frame is a JSON array of prices.
 */
public class QuotationManager {

    public interface PriceListener {
        void onPrices(List<PriceBean> prices);
    }

    private static final long RECONNECT_DELAY_SECONDS = 3;
    /**
     * Volatile for the double-checked creation in getInstance().
     */
    private static volatile QuotationManager instance;

    private final Gson gson = new Gson();
    /**
     * One daemon thread runs the delayed reconnects and does not keep the process alive.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "quotation-reconnect");
        thread.setDaemon(true);
        return thread;
    });
    private String url;
    private OkHttpClient client;
    /**
     * The current socket; callbacks compare their own socket with it to tell stale ones apart.
     * Written under the lock but read without it in onMessage, hence volatile.
     */
    private volatile WebSocket webSocket;
    /**
     * True from the current socket's onOpen until it is replaced, closes or fails.
     */
    private volatile boolean connected;
    private volatile PriceListener listener;

    public static QuotationManager getInstance() {
        if (instance == null) {
            synchronized (QuotationManager.class) {
                if (instance == null) {
                    instance = new QuotationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes effect from the next frame; null stops delivery.
     */
    public void setListener(PriceListener listener) {
        this.listener = listener;
    }

    /** Takes effect on the next reconnect(); a pending automatic reconnect to the old url is dropped. */
    public synchronized void updateServer(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    /** Closes the current socket, if any, and opens a new one to the current url. */
    public synchronized void reconnect() {
        // The field is cleared before close, so the old socket's onClosed or onFailure reaches
        // lost() as stale and schedules no reconnect.
        if (webSocket != null) {
            WebSocket old = webSocket;
            webSocket = null;
            // 1000 is the normal-closure code.
            old.close(1000, null);
        }
        connected = false;
        // Without an address and a client there is no socket afterwards and no reconnect is
        // scheduled.
        if (url == null || client == null) {
            return;
        }
        // The address this socket was opened with, kept for lost() to compare against later
        // updateServer calls.
        String socketUrl = url;
        webSocket = client.newWebSocket(new Request.Builder().url(socketUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (QuotationManager.this) {
                    // A socket replaced before it opened does not mark the manager connected.
                    if (ws == webSocket) {
                        connected = true;
                    }
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                // Runs on OkHttp's socket thread, so the listener is called there too, not on the
                // main thread.
                List<PriceBean> prices = gson.fromJson(text, new TypeToken<List<PriceBean>>() {}.getType());
                // Read once, so a setListener(null) between the check and the call cannot lead to
                // a call on null.
                PriceListener current = listener;
                if (ws == webSocket && prices != null && current != null) {
                    current.onPrices(prices);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers a close from the server; onClosed then follows and runs lost().
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                lost(ws, socketUrl);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                lost(ws, socketUrl);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Holds the same lock as reconnect(), so the current socket cannot change during the check.
     */
    private synchronized void lost(WebSocket ws, String socketUrl) {
        if (ws != webSocket) {
            return;
        }
        connected = false;
        // Example: a socket to A fails; if updateServer switched to B within the three seconds, A
        // no longer equals url and nothing reconnects until reconnect() is called; if reconnect()
        // already ran, webSocket differs and the task does nothing.
        scheduler.schedule(() -> {
            synchronized (this) {
                if (ws == webSocket && socketUrl.equals(url)) {
                    reconnect();
                }
            }
        }, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
