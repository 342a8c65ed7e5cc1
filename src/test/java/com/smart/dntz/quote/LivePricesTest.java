/*
 * Serves one quotation WebSocket from a MockWebServer that sends a JSON array of two price ticks
 * when it opens, points QuotationManager at it and checks the parsed prices in PriceManager. The
 * test subscribes to PriceChangeEvent on the event bus and waits for two events before reading any
 * prices. The finally block unregisters, clears the manager's server and reconnects before
 * shutting the mock server down, so the shared singletons stop using it.
 */
package com.smart.dntz.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.smart.quotation.QuotationManager;
import cn.smart.quotation.bean.IPriceBean;
import com.smart.dntz.manager.PriceManager;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import quote.PriceChangeEvent;

public class LivePricesTest {

    /**
     * Events may arrive on another thread, so a blocking queue hands them to the test thread with
     * a timeout.
     */
    private final BlockingQueue<PriceChangeEvent> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onPriceChange(PriceChangeEvent event) {
        events.add(event);
    }

    @Test
    public void socketFrameUpdatesPricesAndPostsEvents() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                ws.send("[{\"contractCode\":\"100200018\",\"commodityId\":\"100200018\",\"name\":\"银\",\"latestPrice\":5234.5,"
                        + "\"open\":5200,\"high\":5240,\"low\":5190,\"prevClose\":5210,\"change\":24.5,\"changeRate\":0.47,\"time\":1700000000000},"
                        + "{\"contractCode\":\"100200019\",\"commodityId\":\"100200019\",\"name\":\"铜\",\"latestPrice\":68010,"
                        + "\"open\":68300,\"high\":68400,\"low\":67900,\"prevClose\":68300,\"change\":-290,\"changeRate\":-0.42,\"time\":1700000000000}]");
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Completes the close handshake with a normal close code when the client closes.
                ws.close(1000, null);
            }
        }));
        server.start();
        EventBus.getDefault().register(this);
        QuotationManager quotation = QuotationManager.getInstance();
        PriceManager prices = PriceManager.getInstance();
        try {
            quotation.updateServer("ws" + server.url("/quotation").toString().substring(4), new OkHttpClient());
            quotation.reconnect();
            // Each poll waits up to ten seconds and returns null on timeout, which fails the
            // assertion.
            assertNotNull(events.poll(10, TimeUnit.SECONDS));
            assertNotNull(events.poll(10, TimeUnit.SECONDS));
            assertTrue(quotation.isConnected());
            IPriceBean silver = prices.getPrice("100200018");
            assertEquals("5234.5", silver.getLatestPriceDisplay().toString());
            // The first tick's change is 24.5, so isRise holds; the second tick's change of -290
            // is displayed as -290.
            assertTrue(silver.isRise());
            assertEquals("-290", prices.getPrice("100200019").getChangeAmountDisplay().toString());
        } finally {
            EventBus.getDefault().unregister(this);
            quotation.updateServer(null, null);
            quotation.reconnect();
            server.shutdown();
        }
    }
}
