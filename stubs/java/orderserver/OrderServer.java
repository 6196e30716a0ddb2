// Stand-in for the vendor's order server, which cannot be reached here: a small HTTP server on
// 127.0.0.1 that takes the form POST of an order and answers JSON, as VivoPaySDK.pay reads it.
package orderserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OrderServer {

    private static final String[] REQUIRED = {"cpId", "appId", "cpOrderNumber", "orderAmount", "signature"};

    private final HttpServer server;
    private volatile Map<String, String> lastOrder;

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public OrderServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answer(parseForm(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    private String answer(Map<String, String> order) {
        lastOrder = order;
        for (String field : REQUIRED) {
            String value = order.get(field);
            if (value == null || value.isEmpty()) {
                return "{\"respCode\":\"400\",\"respMsg\":\"missing " + field + "\"}";
            }
        }
        String orderNumber = UUID.randomUUID().toString().replace("-", "");
        return "{\"respCode\":\"200\",\"respMsg\":\"OK\",\"orderNumber\":\"" + orderNumber + "\"}";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The address to give VivoPaySDK's setting vivo.order.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vcoin/trade";
    }

    /** The form fields of the last order received, or null before the first. */
    public Map<String, String> lastOrder() {
        return lastOrder;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        OrderServer orderServer = new OrderServer(Integer.parseInt(args[0]));
        System.out.println("order server stand-in at " + orderServer.url());
    }
}
