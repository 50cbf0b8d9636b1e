package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data

import android.webkit.WebStorage
import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage

internal object AidaTokenHolder : AidaTokenStorage {

    /**
     * Volatile, so a token written during a network call is visible to readers on other threads.
     */
    @Volatile
    private var accessToken: String? = null

    @Volatile
    private var grantToken: String? = null

    override fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    override fun setGrantToken(grantToken: String?) {
        this.grantToken = grantToken
    }

    override fun getAccessToken(): String? {
        return accessToken
    }

    override fun getGrantToken(): String? {
        return grantToken
    }

    /**
     * Clearing the WebView storage wipes JavaScript storage for every origin, not only this
     * sign-in page.
     */
    fun resetTokens(clearWebViewLocalStorage: Boolean) {
        setGrantToken(null)
        setAccessToken(null)
        if (clearWebViewLocalStorage) {
            WebStorage.getInstance().deleteAllData()
        }
    }
}
