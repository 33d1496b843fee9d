/*
 * Builds an OkHttpClient whose TLS connections are checked against the platform's default trusted
 * certificates, and wraps any setup failure in a RuntimeException.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class NetworkUtils {
    public static OkHttpClient getDefaultTrustOkHttpClient() {
        try {
            // Use the platform's default trust managers to validate certificate chains
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp needs the trust manager alongside the socket factory; the first entry is cast
            // to X509TrustManager.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);

            return builder.build();
        } catch (Exception e) {
            // Checked setup exceptions become unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
