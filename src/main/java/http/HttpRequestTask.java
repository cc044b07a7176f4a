/*
 * Runs one blocking HTTP request and reports to InfinityHTTPWrap's static receivers. Header lines
 * from a byte block are applied, a non-empty payload is sent as UTF-8, and the status, flattened
 * headers and body bytes are passed on. A status of 400 or above reads the error stream instead of
 * the normal one. Any exception, from a bad URL to a network error, becomes a single
 * receiveErrorResult call with no details.
 */
package http;

import com.evtetec.infinity.InfinityHTTPWrap;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request for InfinityHTTPWrap. The body is read into the shared buffer, at most its
 * length less one byte; any failure is handed on as an error result.
 */
public class HttpRequestTask implements Runnable {
    private final String url;
    private final String method;
    private final String payload;
    private final byte[] extraHeaders;
    /**
     * Filled in place and handed back whole, together with the count of valid bytes.
     */
    private final byte[] receiveBuffer;

    public HttpRequestTask(String url, String method, String payload, byte[] extraHeaders, byte[] receiveBuffer) {
        this.url = url;
        this.method = method;
        this.payload = payload;
        this.extraHeaders = extraHeaders;
        this.receiveBuffer = receiveBuffer;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (extraHeaders != null) {
                // One "Name: value" per line.
                for (String line : new String(extraHeaders, StandardCharsets.UTF_8).split("\r?\n")) {
                    int colon = line.indexOf(':');
                    // Lines with no colon, or one at the start, are skipped. For example, "Accept:
                    // text/plain" sets Accept to text/plain, while ": x" is dropped.
                    if (colon > 0) {
                        connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            // Output is turned on only when there is a body, so a GET without payload is not
            // switched to POST.
            if (payload != null && !payload.isEmpty()) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(payload.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            // Sends the request if it has not been sent yet, then blocks until the status line
            // arrives.
            int responseCode = connection.getResponseCode();
            StringBuilder headers = new StringBuilder();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line is stored under a null key, so it is skipped; each value of a
                // repeated header gets its own line.
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        headers.append(header.getKey()).append(": ").append(value).append('\n');
                    }
                }
            }
            // getErrorStream may return null, and the loop below then treats the body as empty.
            InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // One byte is held back. With a 1024-byte buffer at most 1023 bytes are read, and the
            // rest of the body is left unread.
            int max = receiveBuffer.length - 1;
            int received = 0;
            int n;
            // Stops at end of stream, when the cap is reached, or on a zero-length read.
            while (in != null && received < max && (n = in.read(receiveBuffer, received, max - received)) > 0) {
                received += n;
            }
            if (in != null) {
                in.close();
            }
            connection.disconnect();
            // received counts only the bytes written by this request; bytes past it keep whatever
            // the buffer held before.
            InfinityHTTPWrap.receiveResult(responseCode, headers.toString(), receiveBuffer, received);
        } catch (Exception e) {
            InfinityHTTPWrap.receiveErrorResult();
        }
    }
}
