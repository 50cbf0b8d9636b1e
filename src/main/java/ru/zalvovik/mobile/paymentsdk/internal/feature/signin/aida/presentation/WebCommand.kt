/*
 * Commands sent from the view model to the WebView screen: go back in history, or load a given
 * URL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

internal sealed class WebCommand {
    object Back : WebCommand()
    data class OpenUrl(val url: String) : WebCommand()
}
