/*
 * Builds ApplicationStartErrorViewModel with a startup handler whose handleLink always reports a
 * given error. It triggers a retry through handleDeepLink(null) and reads the state once the main
 * looper has run. The params record whether the first failure was an SSL one. Each test sets this
 * to the opposite of the retry's failure, so the placeholder has to follow the new error, not the
 * first. Strings and the shake menu are inert stubs.
 */
package ru.zalvovik.newwallet.feature.starterror

import android.net.Uri
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.terrakok.cicerone.Router
import ru.zalvovik.app.startup.api.StartupHandler
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.errors.SslFailureException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.newwallet.presentation.activity.ActivityMessagePresenter
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView.PlaceholderType
import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator

/** Start-failure job: a retry that fails again shows the placeholder that fits the new failure. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartErrorViewModelTest {
    /**
     * Every string is empty; the tests check placeholder types and loading, not texts.
     */
    private val strings = object : ResourceProvider {
        override fun getFormattedString(resId: Int, vararg args: Any?) = ""
        override fun getQuantityString2(resId: Int, quantity: Int, vararg args: Any?) = ""
        override fun getString(resId: Int) = ""
    }
    private val shakeMenu = object : ShakeMenuNavigator {
        override fun show() = Unit
        override fun openMenu() = Unit
    }

    private fun retryFailingWith(error: Throwable, firstWasSsl: Boolean): ApplicationStartErrorState {
        val start = object : StartupHandler {
            override fun isEnabled() = true
            // Reports the error through onError instead of throwing: it is the throwable inside an
            // ApiException whose code is null.
            override suspend fun handleLink(uri: Uri?, router: Router, onError: (ApiException) -> Unit) =
                onError(ApiException(ApiErrorCode(null, throwable = error)))
        }
        val viewModel = ApplicationStartErrorViewModel(
            MainRouter(), ActivityMessagePresenter(strings), start, shakeMenu, ApplicationStartErrorParams(firstWasSsl)
        )
        viewModel.handleDeepLink(null)
        // Runs what the view model posted to the main looper, so state holds the retry's outcome
        // before it is read.
        ShadowLooper.idleMainLooper()
        return viewModel.state.value!!
    }

    @Test
    fun aPinningFailureOnRetryShowsThePinningPlaceholder() {
        // The first failure was not SSL and the retry's is, so the pinning placeholder can only
        // come from the retry.
        val state = retryFailingWith(SslFailureException(IOException()), firstWasSsl = false)

        assertEquals(PlaceholderType.SSL_PINNING_ERROR, state.errorPlaceholderType)
        assertFalse(state.isLoading)
    }

    @Test
    fun anyOtherFailureOnRetryShowsTheConnectionPlaceholder() {
        // The reverse case: the first failure was SSL, the retry's is a plain IOException.
        val state = retryFailingWith(IOException(), firstWasSsl = true)

        assertEquals(PlaceholderType.CONNECTION_ERROR, state.errorPlaceholderType)
        assertFalse(state.isLoading)
    }
}
