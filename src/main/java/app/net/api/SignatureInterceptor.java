package app.net.api;

import java.io.IOException;

import okhttp3.a0;
import okhttp3.t;
import okhttp3.y;

public class SignatureInterceptor implements t {

    /**
     * Passes the request on exactly as received; no header or body is changed.
     */
    @Override
    public a0 a(t.a chain) throws IOException {

        y request = chain.d();

        return chain.a(request);
    }
}
