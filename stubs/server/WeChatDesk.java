package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for WeChat's sign-in web service (api.weixin.qq.com/sns/...), which can't be had. It
 * answers under the stub server's /sns/ prefix, where the app's "wxUrl" setting points in a run or test:
 * - GET oauth2/access_token?code=C: access_token "token-C", openid "openid-C" (made from the code);
 *   no code: errcode 40029.
 * - GET userinfo?access_token=T&openid=O: the profile of O (nickname "wx-" + the code); a token that
 *   this desk did not hand out for O: errcode 40001.
 * Replies are JSON with WeChat's field names, as the app's WXAccessResult and WXUserInfo read them.
 */
class WeChatDesk {

    /** Access tokens handed out, with the openid each is for. */
    private static final Map<String, String> tokens = new ConcurrentHashMap<String, String>();

    static void register(HttpServer http) {
        http.createContext("/sns/", WeChatDesk::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        if (path.endsWith("/oauth2/access_token")) {
            // Only the code is read here, while WeChat's real endpoint also requires appid, secret
            // and grant_type and refuses a code used a second time; this stub accepts any repeat
            // and hands back the same token.
            String code = q.get("code");
            if (code == null || code.isEmpty()) {
                reply.put("errcode", 40029);
                reply.put("errmsg", "invalid code");
            } else {
                String token = "token-" + code;
                tokens.put(token, "openid-" + code);
                reply.put("access_token", token);
                // expires_in goes out as a string in this stub, where WeChat sends a number, and
                // tokens here never expire.
                reply.put("expires_in", "7200");
                reply.put("refresh_token", "refresh-" + code);
                reply.put("openid", "openid-" + code);
                reply.put("scope", "snsapi_userinfo");
            }
        } else if (path.endsWith("/userinfo")) {
            String openid = q.get("openid");
            if (openid == null || !openid.equals(tokens.get(q.get("access_token")))) {
                reply.put("errcode", 40001);
                reply.put("errmsg", "invalid credential");
            } else {
                reply.put("openid", openid);
                reply.put("nickname", "wx-" + openid.substring("openid-".length()));
                reply.put("sex", 0);
                reply.put("province", "");
                reply.put("city", "");
                reply.put("country", "");
                reply.put("headimgurl", "");
                reply.put("privilege", new String[0]);
            }
        } else {
            status = 404;
        }
        Backend.log(path + " -> " + status);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** the pairs of an "a=1&b=2" text (a query or a form body), decoded */
    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }
}
