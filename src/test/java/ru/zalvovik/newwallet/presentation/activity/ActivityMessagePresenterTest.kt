/*
 * Feeds API errors into ActivityMessagePresenter and records what reaches each of its three
 * outlets: the session-closed callback, the no-internet callback and the message flow. Collectors
 * are attached before each test on an unconfined scope and the scope is cancelled afterwards. The
 * tests cover which outlet wins when one error is both a closed session and a network failure,
 * which depends on whether it came from a profile call.
 */
package ru.zalvovik.newwallet.presentation.activity

import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.core.network.api.errors.NetworkException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds

/**
 * Session job: API errors become a logout (closed sessions), a no-internet notice or an error toast.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityMessagePresenterTest {
    private val strings = object : ResourceProvider {
        // Each text names its resource id, so a toast's title shows which string it was built
        // from.
        override fun getFormattedString(resId: Int, vararg args: Any?) = "text $resId"
        override fun getQuantityString2(resId: Int, quantity: Int, vararg args: Any?) = "text $resId"
        override fun getString(resId: Int) = "text $resId"
    }
    private val presenter = ActivityMessagePresenter(strings)
    /**
     * With Dispatchers.Unconfined the collectors start in the calling thread, so the asserts read
     * the lists without waiting on a dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val sessionClosed = mutableListOf<String>()
    private val noInternet = mutableListOf<String>()
    private val toasts = mutableListOf<MessageState>()

    @Before
    fun collect() {
        presenter.launchWhenResumed(scope) { sessionClosed += it }
        presenter.launchWhenCreated(scope) { noInternet += it }
        presenter.messageFlow.onEach { toasts += it }.launchIn(scope)
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun aClosedSessionWinsOverANetworkFailureOnProfileCalls() {
        // Same code, message and throwable as the next test; only the method differs, and that
        // decides the outlet.
        presenter.showProfileApiError(ApiErrorCode(ErrorCode.ALL_SESSIONS_ARE_CLOSED, "closed", throwable = NetworkException()))

        assertEquals(listOf("closed"), sessionClosed)
        assertEquals(emptyList<String>(), noInternet)
    }

    @Test
    fun aNetworkFailureWinsOnOtherCalls() {
        presenter.showApiError(ApiErrorCode(ErrorCode.ALL_SESSIONS_ARE_CLOSED, "closed", throwable = NetworkException()))

        assertEquals(emptyList<String>(), sessionClosed)
        // The error's message, not a resource text, is what the no-internet callback receives.
        assertEquals(listOf("closed"), noInternet)
    }

    @Test
    fun anUnknownTimeoutShowsTheNoInternetToast() {
        presenter.showProfileApiError(ApiErrorCode(ErrorCode.UNKNOWN, throwable = SocketTimeoutException()))

        // A timeout with an UNKNOWN code yields exactly one toast, titled with the no_internet
        // string.
        val toast = toasts.single() as MessageState.ShownMessage
        assertEquals("text ${StringResourceIds.no_internet}", toast.title)
        assertEquals(ToastNotificationType.ERROR, toast.type)
    }
}
