/*
 * Stand-in for the game's backend (the game's server is not rebuilt here): a small HTTP server
 * on 127.0.0.1 for tests and the start.
 *   GET /api/juvenile/playGame          {"data":{"playGame":…}}, true on Friday, Saturday and Sunday
 *   GET /api/idCard/check?content=…     {"data":{"resultCode":…}}, 0 when the AES-encoded content
 *                                       holds name, cardNo and gameAppkey, 1 otherwise
 */
package org.cocos2dx.javascript;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;

import javax.crypto.Cipher;

public class BackendServer {
    /** Starts the server and returns its base address, for Constants.BackendUrl. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/juvenile/playGame", exchange -> {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            int day = now.get(Calendar.DAY_OF_WEEK);
            boolean playGame = day == Calendar.FRIDAY || day == Calendar.SATURDAY || day == Calendar.SUNDAY;
            answer(exchange, "{\"data\":{\"playGame\":" + playGame + "}}");
        });
        server.createContext("/api/idCard/check", exchange -> {
            answer(exchange, "{\"data\":{\"resultCode\":" + checkIdCard(exchange.getRequestURI().getRawQuery()) + "}}");
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static int checkIdCard(String query) {
        try {
            String content = query.substring(query.indexOf("content=") + "content=".length());
            byte[] plain = AES.cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getUrlDecoder().decode(content));
            JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            boolean complete = !json.optString("name").isEmpty() && !json.optString("cardNo").isEmpty()
                    && !json.optString("gameAppkey").isEmpty();
            return complete ? 0 : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
