// Test helper: runs stubs/server/standin_server.py (stand-in for the content, order and event servers) as a child process.
package testsupport;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the stand-in server on a free port of this machine; close() stops it.
 * control(json) posts to /_control, get(path) reads e.g. "_events", "_orders", "_requests".
 */
public final class StandInServer implements AutoCloseable {
    private final Process process;
    private final String baseUrl;

    public StandInServer() throws IOException {
        File script = new File(System.getProperty("user.dir"), "stubs/server/standin_server.py");
        // Stderr goes to the test's own stderr so server errors show in the test log. Only the
        // first stdout line is read, below.
        process = new ProcessBuilder("python3", script.getPath(), "--port", "0", "--watch-stdin")
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the child writes its first line. Null means it closed stdout without
        // writing one.
        String line = out.readLine();
        if (line == null || !line.startsWith("READY ")) {
            // Ends the child so a failed start leaves no process behind after the constructor
            // throws.
            process.destroy();
            throw new IOException("stand-in server did not start: " + line);
        }
        baseUrl = line.substring("READY ".length()).trim();
    }

    /** "http://127.0.0.1:<port>/", with the trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** E.g. {"fail":{"path":"/events/","count":2,"status":500}}, {"catalogue":{...}}, {"reset":true}. */
    public String control(String json) throws IOException {
        return request("POST", "_control", json);
    }

    /** Body of GET baseUrl + path (path without the leading slash). */
    public String get(String path) throws IOException {
        return request("GET", path, null);
    }

    /** How many requests with this method and path the stand-in has had. */
    public int countRequests(String method, String path) {
        try {
            JSONArray requests = new JSONArray(get("_requests"));
            int count = 0;
            for (int i = 0; i < requests.length(); i++) {
                JSONObject request = requests.getJSONObject(i);
                if (method.equals(request.getString("method")) && path.equals(request.getString("path"))) {
                    count++;
                }
            }
            return count;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String request(String method, String path, String body) throws IOException {
        // baseUrl ends in "/", so path must not start with one: "_control" gives ".../_control".
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            // Output must be enabled before getOutputStream. The body is written and closed before
            // the status is read.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // HttpURLConnection.getInputStream throws for a status of 400 or more, so the error body
        // is read from getErrorStream and kept in the exception text.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream is = in) {
            is.transferTo(bytes);
        }
        if (status >= 400) {
            throw new IOException(method + " " + path + " -> " + status + ": " + bytes);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        // Waits for the child to exit so it is gone before the next test starts. An interrupt is
        // re-flagged rather than lost.
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
