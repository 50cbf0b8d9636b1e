/*
 * Holds the TLS settings for the network client: an SSL context, an X.509 trust manager and a
 * hostname verifier, which the SslConfig getters return as stored. createHostnameVerifier builds a
 * verifier from a fixed host list and the certificate pins in the SDK config read through
 * settings. That verifier passes each check to the static verify, which accepts a connection only
 * when the hostname is in the list and at least one peer certificate's pin string is among the
 * pins.
 */
package spay.payment;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import spay.sdk.domain.model.response.SPaySdkConfig;

public final class SslConfigHolder implements SslConfig {

    public HostnameVerifier hostnameVerifier;
    public final Config settings;
    public TrustManager[] trustManagers;
    public X509TrustManager trustManager;
    public SSLContext sslContext;

    /**
     * Only settings is set here; the context, trust manager and verifier fields stay null unless
     * something assigns them.
     */
    public SslConfigHolder(Config remoteSource) {
        this.settings = remoteSource;
    }

    @Override
    public final SSLContext getSslContext() {
        // Returns the stored context as is and creates none, so the value is null when the field
        // was never assigned.
        SSLContext context = this.sslContext;
        return context;
    }

    /** Accepts a host only if it is listed and one of its peer certificates matches a pin. */
    public static final boolean verify(ArrayList hosts, SslConfigHolder holder, ArrayList pins, String hostname, SSLSession session) {
        try {
            // Unlisted hosts are rejected before the certificates are read, so their session is
            // never inspected.
            if (!hosts.contains(hostname)) {
                return false;
            }
            Certificate[] peerCertificates = session.getPeerCertificates();
            int length = peerCertificates.length;
            // Peer certificates are tried in the order the session gives them; the first whose pin
            // string is in pins accepts the host, so in a chain of three where only the second
            // matches, the result is still true.
            for (int i = 0; i < length; i++) {
                // The cast assumes X.509 certificates; any other kind throws ClassCastException,
                // which the catch rethrows.
                X509Certificate certificate = (X509Certificate) peerCertificates[i];
                if (pins.contains(PinHashCalculator.toPinString(certificate))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            // Any failure, for example getPeerCertificates throwing SSLPeerUnverifiedException, is
            // rethrown unchanged through sneakyThrow and not turned into a false result.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final X509TrustManager getTrustManager() {
        X509TrustManager manager = this.trustManager;
        return manager;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        HostnameVerifier verifier = this.hostnameVerifier;
        return verifier;
    }

    /**
     * The host list and pin list are captured by the returned lambda at the time of this call; a
     * config object that replaces sdkConfig later is not consulted.
     */
    public final HostnameVerifier createHostnameVerifier() {
        // Thirteen fixed entries; verify accepts a hostname only if it equals one of them by
        // String equality.
        ArrayList hosts = CollectionsKt.arrayListOf(new String[]{
                "Z2F0ZTEuc3BheW1lbnRzcGx1cy5ydQ==",
                "Y21zLXJlcy5vbmxpbmUuc2JlcmJhbmsucnU=",
                "Y21zLXJlcy13ZWIub25saW5lLnNiZXJiYW5rLnJ1",
                "cHNpLmdhdGUxLnNwYXltZW50c3BsdXMucnU=",
                "aWZ0LmdhdGUxLnNwYXltZW50c3BsdXMucnU=",
                "dGVzdC5zdGF0Lm9ubGluZS5zYmVyYmFuay5ydQ==",
                "ZWNvbXRlc3Quc2JlcmJhbmsucnU=",
                "aWZ0LmdhdGUyLnNwYXltZW50c3BsdXMucnU=",
                "cGxhdGljaGFzdHlhbWkucnU=",
                "aWZ0bXBjbGlja3N0cmVhbS50ZXN0b25saW5lLnNiZXJiYW5rLnJ1",
                "cHNpY2xpY2tzdHJlYW0udGVzdG9ubGluZS5zYmVyYmFuay5ydQ==",
                "ZXh0LmNsaWNrc3RyZWFtLnNiZXJiYW5rLnJ1",
                "aHR0cHM6Ly9pZC1pZnQuc2Jlci5ydS8="
        });
        SPaySdkConfig sPaySdkConfig = ((SdkConfigSource) this.settings).sdkConfig;
        // Without a loaded SDK config no verifier can be built, so this throws
        // NullConfigException.
        if (sPaySdkConfig == null) {
            throw NullConfigException.instance;
        }
        ArrayList<String> sslPins = sPaySdkConfig.getSslPins();
        // With no pins configured the list is empty, so verify finds no match and rejects even
        // listed hosts.
        ArrayList pins = sslPins == null ? new ArrayList<>() : sslPins;
        // The lambda passes the caught lists and this holder on to verify, which does the whole
        // check.
        return (hostname, session) -> verify(hosts, this, pins, hostname, session);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
