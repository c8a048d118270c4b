/*
 * Makes an OkHttp client builder trust only the certificates in a given stream.
 */
package https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class HttpsUtils {

    // Trusts exactly the X.509 certificates read from the stream.
    public static void setCertificates(OkHttpClient.Builder builder, InputStream stream) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null makes an empty key store to hold the certificates.
        keyStore.load(null, null);
        int index = 0;
        for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(stream)) {
            // The aliases are "0", "1" and so on, in the order the certificates appear in the
            // stream.
            keyStore.setCertificateEntry(Integer.toString(index++), certificate);
        }
        // The stream is closed here on success, so callers must not reuse it.
        stream.close();
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Only the first trust manager is used, and it is cast to X509TrustManager.
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new X509TrustManager[]{trustManager}, null);
        // This replaces the builder's socket factory, so certificates outside the stream no longer
        // verify for this client.
        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    }
}
