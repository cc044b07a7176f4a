/*
 * Drives InfinityHTTPWrap against a JDK HttpServer on a free local port. The server records each
 * request's method, body and X-Game header, and always replies 201 with an X-Reply header and the
 * 17-byte body "hello from server". The wrap is polled: initialize sets the receive limit,
 * sendRequest starts a request, and update returns null until the result is ready, then returns
 * that result once. After each test the wrap is shut down before the server stops.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** InfinityHTTPWrap against a local server on 127.0.0.1. */
public class HttpWrapTest {
    private HttpServer server;
    private String seenBody;
    private String seenHeader;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the request body one byte at a time until read returns -1, so requests with no
            // body give an empty string.
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
            seenBody = exchange.getRequestMethod() + " " + body.toString("UTF-8");
            seenHeader = exchange.getRequestHeaders().getFirst("X-Game");
            byte[] reply = "hello from server".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Reply", "yes");
            // The length is given up front, so the client receives exactly reply.length bytes.
            exchange.sendResponseHeaders(201, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        InfinityHTTPWrap.shutdown();
        server.stop(0);
    }

    private InfinityHTTPResult await() throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), and fails if no result arrived.
        for (int i = 0; i < 500; i++) {
            InfinityHTTPResult result = InfinityHTTPWrap.update();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result");
    }

    @Test
    public void getReturnsCodeHeadersAndBodyOnce() throws Exception {
        InfinityHTTPWrap.initialize(1024);
        // Nothing has been sent yet, so update must return null.
        assertNull(InfinityHTTPWrap.update());
        InfinityHTTPWrap.sendRequest(base, "GET", null, null);
        InfinityHTTPResult result = await();
        assertFalse(result.responseError);
        assertEquals(201, result.responseCode);
        // The JDK server stores header names with only the first letter upper case, so the client
        // sees "X-reply".
        assertTrue(result.receivedHeaders.contains("X-reply: yes"));
        assertEquals("hello from server", new String(result.receiveBuffer, 0, result.receivedBytes, StandardCharsets.UTF_8));
        // A result is handed out only once; the next update returns null again.
        assertNull(InfinityHTTPWrap.update());
    }

    @Test
    public void postSendsPayloadAndExtraHeader() throws Exception {
        InfinityHTTPWrap.initialize(1024);
        // Extra headers are passed as newline-separated "Name: value" bytes. The server must see
        // X-Game with the value "infinity" and the payload "score=42" as the POST body.
        InfinityHTTPWrap.sendRequest(base, "POST", "score=42", "X-Game: infinity\nAccept: */*".getBytes(StandardCharsets.UTF_8));
        await();
        assertEquals("POST score=42", seenBody);
        assertEquals("infinity", seenHeader);
    }

    @Test
    public void bodyIsCutAtMaxResultBytes() throws Exception {
        // With a limit of 5 bytes, the 17-byte body "hello from server" is expected to be cut to
        // "hello".
        InfinityHTTPWrap.initialize(5);
        InfinityHTTPWrap.sendRequest(base, "GET", null, null);
        InfinityHTTPResult result = await();
        assertEquals(5, result.receivedBytes);
        assertEquals("hello", new String(result.receiveBuffer, 0, 5, StandardCharsets.UTF_8));
    }

    @Test
    public void refusedConnectionGivesError() throws Exception {
        int closedPort;
        // The port is bound and at once released, so most likely nothing listens on it and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        InfinityHTTPWrap.initialize(1024);
        InfinityHTTPWrap.sendRequest("http://127.0.0.1:" + closedPort + "/", "GET", null, null);
        assertTrue(await().responseError);
    }
}
