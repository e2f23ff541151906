package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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
        Map<String, String> form = form(exchange.getRequestBody());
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

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
