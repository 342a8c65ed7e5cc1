// Stand-in for the app's backend: starts it on loopback for manual runs and waits until killed.
package com.smart.dntz.server;

public class ServerMain {
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        System.out.println("BACKEND " + server.url());
        Thread.currentThread().join();
    }
}
