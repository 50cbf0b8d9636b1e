/*
 * Runs an in-app WebView sign-in: it queues commands for the screen to carry out, turns page load
 * and error callbacks into a loading or retry state, and intercepts navigations. Creating the
 * model queues the first OpenUrl for the redirect Uri. Each page start records the URL that retry
 * will reload. A navigation whose host and path match the return URL stores the grantToken query
 * value in AidaTokenHolder, and the router replaces the stack with the splash screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

import android.net.Uri
import android.net.http.SslError
import androidx.core.net.toUri
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

private const val RESTORE_PASSWORD_URL =
    "https://payments.example/info/help/registraciya-i-lichnyj-kabinet/kak-izmenit-telefonnyy-nomer/"

internal class AidaAuthViewModel(
    private val appRouter: AppRouter,
    redirectUri: Uri,
    loggerFactory: LoggerFactory,
) : BaseViewModel<AidaAuthViewState>() {

    private val logger = loggerFactory.create("AidaAuthViewModel")

    /**
     * Taken from the redirect_uri query parameter of the Uri that is opened first, with a fallback
     * when that parameter is absent.
     */
    private val returnUrl = redirectUri.getQueryParameter("redirect_uri")?.toUri() ?: "".toUri()

    /**
     * Because of the replay of one, a collector that subscribes after init still gets the initial
     * OpenUrl, and it receives the last command again when it resubscribes. With DROP_OLDEST,
     * tryEmit never fails, and the oldest pending command is dropped instead.
     */
    private val webCommandsFlow = MutableSharedFlow<WebCommand>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Stays null until the first page start, so a retry before any page has started does nothing.
     */
    private var lastUrl: String? = null

    init {
        webCommandsFlow.tryEmit(WebCommand.OpenUrl(redirectUri.toString()))
    }

    override fun createInitialState(): AidaAuthViewState = AidaAuthViewState(
        isLoading = false,
        showRetryScreen = false,
    )

    @Suppress("ReturnCount")
    private fun Uri.equalWithoutParams(otherUri: Uri?): Boolean {
        if (otherUri == null) return false
        return host == otherUri.host && encodedPath == otherUri.encodedPath
    }

    fun observeWebCommands(): Flow<WebCommand> = webCommandsFlow

    fun onBackPressed(canGoBack: Boolean) {
        // canGoBack reflects the WebView history. When it is false, the whole screen is closed
        // instead.
        if (canGoBack) {
            webCommandsFlow.tryEmit(WebCommand.Back)
        } else {
            appRouter.exit()
        }
    }

    fun onCloseAuthClick() {
        appRouter.exit()
    }

    fun onDeeplinkLoadRequested(url: Uri) {
        appRouter.navigateTo(OpenDeeplinkScreen(url))
    }

    fun onLoadingPageFinished(url: String) {
        logger.d { "onLoadingPageFinished" }
        // Only the spinner is cleared, so a retry screen from an earlier error stays until
        // onRetryClick.
        setState { copy(isLoading = false) }
    }

    fun onLoadingPageStarted(url: String) {
        logger.d { "onLoadingPageStarted" }
        lastUrl = url
        setState { copy(isLoading = true) }
    }

    fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        logger.d { "onReceivedError $errorCode" }
        // Of the error details, only the code is logged. Any error shows the retry screen.
        setState { copy(isLoading = false, showRetryScreen = true) }
    }

    fun onRetryClick() {
        logger.i { "onRetryClick" }
        // Hides the retry screen and reopens the last URL whose load started.
        lastUrl?.let {
            setState { copy(showRetryScreen = false) }
            webCommandsFlow.tryEmit(WebCommand.OpenUrl(it))
        }
    }

    fun onSslErrorReceived(error: SslError) {
        logger.d { "onSslErrorReceived" }
        setState { copy(isLoading = false, showRetryScreen = true) }
    }

    /**
     * Returning true means this code handled the navigation and the WebView must not load it. For
     * example, a URL with the return URL's host and path and ?grantToken=abc stores "abc", opens
     * splash and returns true.
     */
    fun shouldOverrideUrlLoading(url: Uri?): Boolean {
        return when {
            // This is checked before the restore-password match. A missing token is stored and
            // passed on as an empty string. newRootScreen replaces the stack, and returning true
            // keeps the WebView from loading the redirect.
            returnUrl.equalWithoutParams(url) -> {
                val grantToken = url?.getQueryParameter("grantToken")
                AidaTokenHolder.grantToken = grantToken.orEmpty()
                appRouter.newRootScreen(SplashScreen(SplashParams(SplashCase.FromAidaSignIn(grantToken.orEmpty()))))
                true
            }

            // This is an exact string comparison, so the same page with any added query or
            // fragment falls through to false.
            url != null && url.toString() == RESTORE_PASSWORD_URL -> {
                appRouter.navigateTo(OpenDeeplinkScreen(url))
                true
            }

            else -> false
        }
    }
}
