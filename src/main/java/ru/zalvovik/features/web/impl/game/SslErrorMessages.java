/*
 * Maps an SslError's primary error code to a fixed label that names the SslError constant and
 * gives a Russian explanation. describe simply delegates. Any code outside the six listed
 * constants yields "UNKNOWN".
 */
package ru.zalvovik.features.web.impl.game;

import android.net.http.SslError;

/*
Текстовые описания основной ошибки SSL по константам android.net.http.SslError.SSL_*.
 */
public abstract class SslErrorMessages {
    public static final String describe(final SslError sslError) {
        return describePrimaryError(sslError);
    }

    public static final String describePrimaryError(final SslError sslError) {
        // Only the primary error is read. For example, an error whose primary code is
        // SSL_IDMISMATCH returns the domain-mismatch label, even if other error bits are also set.
        switch (sslError.getPrimaryError()) {
            case SslError.SSL_EXPIRED:
                return "SSL_EXPIRED (срок действия истек)";
            case SslError.SSL_IDMISMATCH:
                return "SSL_IDMISMATCH (домен не совпадает)";
            case SslError.SSL_DATE_INVALID:
                return "SSL_DATE_INVALID (ошибка в датах)";
            case SslError.SSL_NOTYETVALID:
                return "SSL_NOTYETVALID (сертификат еще не действителен)";
            case SslError.SSL_UNTRUSTED:
                return "SSL_UNTRUSTED (недоверенный CA)";
            case SslError.SSL_INVALID:
                return "SSL_INVALID (общая ошибка)";
            default:
                return "UNKNOWN";
        }
    }
}
