package server;

import app.security.KeyProvider;

import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stand-in for the app's own backend (the "WebAPI" servers behind /api/... and /bikemt/...), which
 * can't be had. A small HTTP server on 127.0.0.1 (a free port) that speaks the app's protocol with the
 * app's own code: each POST body is decoded by the module's WebAPIContext into its Post* class, the
 * reply is the matching Ret* class filled by {@link Backend} and written with its encode(). The
 * contexts get the same AESSecureKey(KeyProvider.getKey()) as the app's WebApiContextModule (msc none).
 * Paths with no handler answer HTTP 404.
 */
public class StubServer {

    private final Map<String, WebAPIContext> contexts = new LinkedHashMap<String, WebAPIContext>();
    private final Backend backend = new Backend();
    private HttpServer http;

    public StubServer() {
        add("/api/bikebht/", new BikebhtWebAPIContext());
        add("/api/bikeca/", new BikecaWebAPIContext());
        add("/api/coupon/", new BizcoupWebAPIContext());
        add("/api/bizloc/", new BizlocWebAPIContext());
        add("/api/bizom/", new BizomWebAPIContext());
        add("/api/bizpay/", new BizpayWebAPIContext());
        add("/api/certification/", new CertifyWebAPIContext());
        add("/api/cloudpos/", new CloudposWebAPIContext());
        add("/api/device/", new DeviceWebAPIContext());
        add("/api/dingd/", new DingdWebAPIContext());
        add("/api/iotca/", new IotcaWebAPIContext());
        contexts.put("/api/msc/", new MscWebAPIContext());
        add("/bikemt/", new MtWebAPIContext());
        add("/api/thirdparty/", new ThirdpartyWebAPIContext());
        add("/api/uum/", new UumWebAPIContext());
    }

    private void add(String prefix, WebAPIContext context) {
        context.setSecureKey(new AESSecureKey(KeyProvider.getKey()));
        contexts.put(prefix, context);
    }

    public Backend backend() {
        return backend;
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        WeChatDesk.register(http);
        ServletDesk.register(http);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    WebAPIContext contextFor(String path) {
        for (Map.Entry<String, WebAPIContext> e : contexts.entrySet()) {
            if (path.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** Decodes the request text for path, answers it and returns the encoded reply; null: no handler. */
    public String answer(String path, String requestText) {
        WebAPIContext context = contextFor(path);
        if (context == null || !backend.handles(path)) {
            return null;
        }
        WebAPIBody post = context.createRequestBody(path, requestText);
        WebAPIBody ret = context.createResponseBody(path);
        backend.answer(path, post, ret);
        return ret.encode();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = read(exchange.getRequestBody());
        String reply;
        int status = 200;
        try {
            reply = answer(path, request);
            if (reply == null) {
                status = 404;
                reply = "no such path " + path;
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = String.valueOf(e);
        }
        Backend.log(path + " -> " + status);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Starts the stand-in and prints its URL; it runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println("stub server at " + server.start());
    }
}
