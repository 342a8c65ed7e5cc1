/*
 * All tests of a class share one static BackendServer, so state a test leaves on it is seen by
 * later tests unless they reset it. After every test, process-wide singletons that outlive the
 * Robolectric application are replaced. Subclasses use await to wait for background work while
 * pumping the main looper, and restartUserManager to make UserManager rebuild itself from stored
 * preferences.
 */
package com.smart.dntz;

import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.BackendServer;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Runs a test class's app against the backend stand-in on loopback: the server starts before the
 * app is created and its address reaches the app through App.SERVER_PROPERTY.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithBackend {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new BackendServer();
        server.start();
        System.setProperty(App.SERVER_PROPERTY, server.url());
    }

    /**
     * Each test's app gets a new event bus: a main-thread delivery left pending by the last test's
     * looper would otherwise hold back every later one. New schedulers drop the timers of screens a
     * test left open, so their polls do not reach a later test's server.
     */
    @After
    public void dropEventBus() throws Exception {
        // Nulling the private static field makes the next EventBus.getDefault() build a fresh bus;
        // getDeclaredField throws if no such field exists.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // start must follow shutdown, because later tests in this JVM subscribe on the same RxJava
        // scheduler pools.
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Runs the main looper until done holds, failing after 10 s. */
    protected static void await(BooleanSupplier done) {
        // Wall-clock deadline of 10 000 ms. The condition is checked before any waiting, and each
        // miss idles the main looper and then sleeps 10 ms so background threads can post their
        // results.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A new UserManager, as after a restart of the app: it restores the session from preferences. */
    protected static void restartUserManager() throws Exception {
        // Only clears the singleton field, so the next UserManager.getInstance() constructs a new
        // instance.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @AfterClass
    public static void stopBackend() {
        server.shutdown();
        // Cleared so a later test class in the same JVM cannot see this class's server address.
        System.clearProperty(App.SERVER_PROPERTY);
    }
}
