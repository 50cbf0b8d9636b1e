/*
 * Turns one map entry of parameter name to values into a key=value text whose value is
 * URL-encoded; its (entry) -> CharSequence shape fits a joinToString transform.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import java.net.URLEncoder

internal object UrlParamEncoder : (Map.Entry<String, List<String>>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, List<String>>): CharSequence {
        // The key is used as given; only the value goes through encoding.
        val key = entry.key
        // Only the first value of the list is used and later ones are dropped; an empty list makes
        // first() throw NoSuchElementException.
        val value = entry.value.first().encodeUrlString()
        return "$key=$value"
    }

    /**
     * URLEncoder applies form encoding in UTF-8, so "a b&c" becomes "a+b%26c" and non-ASCII
     * letters become percent-escaped bytes.
     */
    private fun String.encodeUrlString(): String =
        URLEncoder.encode(this, Charsets.UTF_8.name())
}
