/*
 * Keeps the access and grant tokens in process-wide volatile fields and exposes a missing token as
 * an empty string through the AidaTokenStorage properties.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data

import android.webkit.WebStorage
import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage

internal object AidaTokenHolder : AidaTokenStorage {

    @Volatile
    private var storedAccessToken: String? = null

    @Volatile
    private var storedGrantToken: String? = null

    /**
     * An empty string means no token.
     */
    override var accessToken: String
        get() = storedAccessToken.orEmpty()
        set(value) {
            storedAccessToken = value
        }

    override var grantToken: String
        get() = storedGrantToken.orEmpty()
        set(value) {
            storedGrantToken = value
        }

    /**
     * Clears both tokens; when the flag is set, it also wipes all WebView web storage, including
     * the DOM storage that the sign-in WebView enables.
     */
    fun resetTokens(clearWebViewLocalStorage: Boolean) {
        storedGrantToken = null
        storedAccessToken = null
        if (clearWebViewLocalStorage) {
            WebStorage.getInstance().deleteAllData()
        }
    }
}
