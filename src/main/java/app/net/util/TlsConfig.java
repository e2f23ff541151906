/*
 * Supplies TLS parts for HTTP clients: a hostname verifier, an SSLSocketFactory and an X509 trust
 * manager. The verifier and the trust manager each defer to the platform defaults. The socket
 * factory's context uses the same delegating trust manager, so a client given the factory together
 * with trustManager() checks certificates the way the platform does.
 */
package app.net.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsConfig {

    /**
     * One instance is shared by all callers, and it defers to the default HttpsURLConnection
     * verifier on each call.
     */
    public static HostnameVerifier trustAllHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    public static SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory socketFactory = null;

        // Any setup exception is swallowed and null is returned, so callers must handle a null
        // factory.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered. Each call builds a
            // new context and trust manager.
            sslContext.init(null, new TrustManager[]{new TrustAllCertsManager()}, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }

        return socketFactory;
    }

    /**
     * A trust manager like the one inside getSslSocketFactory's factory, for clients that must be
     * given both (OkHttp on a JVM host).
     */
    public static X509TrustManager trustManager() {
        // Returns a new instance on each call, separate from the one inside any factory already
        // built.
        return new TrustAllCertsManager();
    }

    private static class TrustAllCertsManager implements X509TrustManager {
        private final X509TrustManager delegate = defaultTrustManager();

        /**
         * Takes the first X509TrustManager from a default-algorithm factory backed by the system
         * trust store. It throws IllegalStateException when none exists or setup fails, which
         * getSslSocketFactory's catch turns into a null result.
         */
        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

    }
}
