/*
 * Holds an SSLContext together with the X509TrustManager used to initialize it.
 */
package ru.zalvovik.mobile.core.network

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class SslTrustConfig(
    val sslContext: SSLContext,
    val x509TrustManager: X509TrustManager
)
