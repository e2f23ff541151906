package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stand-in for the older servlet server (/ExampleBike/app/BikeCommon, form posts with a "method"),
 * which the About page asks through net.Request. It answers under the stub server, where the app's
 * "servletUrl" setting points in a run or test:
 * - method=aboutUs: result 0 and the operator's contact (email, phone, address) as the operator has
 *   published it ({@link #publishContact}, the operator's console); none published: result 1.
 * - any other method: result 1.
 * Replies are JSON with the fields AboutMainEntity reads (result, message, data).
 */
public class ServletDesk {

    /** The operator's published contact: email, phone, address; null until published. */
    private static volatile String[] contact;

    static void register(HttpServer http) {
        http.createContext("/ExampleBike/app/BikeCommon", ServletDesk::serve);
    }

    /** the operator's console: publishes the contact the About page shows */
    public static void publishContact(String email, String phone, String address) {
        contact = new String[]{email, phone, address};
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> form = WeChatDesk.query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        String[] published = contact;
        if ("aboutUs".equals(form.get("method")) && published != null) {
            Map<String, String> data = new LinkedHashMap<String, String>();
            data.put("email", published[0]);
            data.put("phone", published[1]);
            data.put("address", published[2]);
            reply.put("result", 0);
            reply.put("message", "");
            reply.put("data", data);
        } else {
            reply.put("result", 1);
            reply.put("message", "aboutUs".equals(form.get("method")) ? "no contact published" : "unknown method");
        }
        Backend.log(exchange.getRequestURI().getPath() + " " + form.get("method") + " -> " + reply.get("result"));
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
