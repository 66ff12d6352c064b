/*
 * Stand-in for the server behind the app's config page, http://config.example/csdnurl.html, which can't be
 * reached here. A small HTTP server on this machine's loopback address answers every GET with the bytes of
 * one page file (404 when there is none). useAsProxy() sets the JVM's standard proxy properties
 * (http.proxyHost, http.proxyPort) so that the app's own request reaches it without any change to its code.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigPageServer {

    private final HttpServer mServer;
    private final Path mPage;

    public ConfigPageServer(Path page) throws IOException {
        mPage = page;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::answer);
        mServer.start();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", mServer.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = Files.isRegularFile(mPage) ? Files.readAllBytes(mPage) : null;
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
