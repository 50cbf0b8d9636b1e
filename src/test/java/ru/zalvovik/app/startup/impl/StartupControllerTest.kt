/*
 * Builds a StartupController from real collaborators whose own dependencies are reflection
 * proxies. Only ProfileService.getOptions and ActivityMessenger.showApiError are given behaviour.
 * handle runs handleLink with a Cicerone router whose navigator records every command, so the
 * first screen is read from the last Replace command. Errors shown through the messenger and a
 * marker for the failure callback both land in shownErrors, which lets the failure test check for
 * both.
 */
package ru.zalvovik.app.startup.impl

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.StorageManager
import ru.zalvovik.dradadex.DradadexSession
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.model.api.ResponseError
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.newwallet.data.analytics.links.LinkErrorReporter
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.domain.model.api.OptionsResult
import ru.zalvovik.newwallet.domain.model.api.PassCodeRequirement
import ru.zalvovik.newwallet.domain.model.api.VersionInfo
import ru.zalvovik.newwallet.domain.options.OptionsLoader
import ru.zalvovik.newwallet.presentation.versioncheck.VersionStatusScreen
import ru.zalvovik.wallet.core.TestGraph

/**
 * Start job: the options answer decides the first screen. A required or optional update opens the
 * version status screen (required = forced); a failed options call shows the API error and keeps
 * the handler enabled for another try.
 */
@RunWith(RobolectricTestRunner::class)
class StartupControllerTest {

    /**
     * Receives the showApiError argument, followed by an onError marker that handle adds.
     */
    private val shownErrors = mutableListOf<Any?>()
    private val commands = mutableListOf<Command>()

    @Before
    fun activateMetrica() = TestGraph.activateMetrica() // OptionsLoader reports missing links through AnalyticsTracker, which needs an active Metrica.

    /**
     * Makes a proxy for interface T. answer gets the method name and arguments, and a null answer
     * falls back to a default chosen by return type. Other return types get Unit, and toString
     * gets a fixed string.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                // Primitive return types need a non-null value, because a proxy returning null for
                // a primitive result throws when it is unboxed.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> if (method.name == "toString") "fake" else Unit
            }
        } as T

    private fun controller(options: ResponseResult<OptionsResult>): StartupController {
        // One proxy for each of the nine constructor arguments, none of them with behaviour.
        val storage = StorageManager(fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake())
        // Only getOptions answers. Every other call falls back to the defaults.
        val profileService = fake<ProfileService> { name, _ -> if (name == "getOptions") options else null }
        return StartupController(
            fake(),
            LoginStatusInteractor(storage, profileService, fake(), fake(), fake(), fake(), fake()),
            { },
            fake<ActivityMessenger> { name, args -> if (name == "showApiError") shownErrors += args?.get(0); null },
            fake(),
            OptionsLoader(profileService, fake(), LinkErrorReporter(AnalyticsTracker())),
            InactivityMonitor(fake()),
            fake(),
            DradadexSession(RuntimeEnvironment.getApplication()),
            fake(),
            NavigationDispatcher(),
        )
    }

    private fun handle(controller: StartupController): MainRouter {
        val cicerone = Cicerone.create(MainRouter())
        // Commands reach the list only through this navigator, so it must be set before handleLink
        // runs.
        cicerone.navigatorHolder.setNavigator { commands += it }
        var failed: ApiException? = null
        // runBlocking waits for the suspending handleLink. The lambda is called with the
        // ApiException on failure.
        runBlocking { controller.handleLink(null, cicerone.router) { failed = it } }
        // Added after handleLink returns, so the marker always comes after anything showApiError
        // recorded.
        if (failed != null) shownErrors += "onError"
        return cicerone.router
    }

    /**
     * Both version fields are 2.0. Only the requirement changes between tests.
     */
    private fun options(requirement: PassCodeRequirement) =
        ResponseResult(ResponseStatus.OK, OptionsResult(versionInfo = VersionInfo(requirement, "2.0", "2.0")))

    @Test
    fun requiredUpdateOpensTheForcedVersionScreen() {
        val controller = controller(options(PassCodeRequirement.REQUIRED))

        handle(controller)

        // The cast fails unless the last command is a Replace to a VersionStatusScreen.
        val screen = (commands.last() as Replace).screen as VersionStatusScreen
        assertTrue(screen.forceUpdate)
        // After a required update the controller reports itself disabled.
        assertFalse(controller.isEnabled())
    }

    @Test
    fun optionalUpdateOpensTheVersionScreenWithoutForcing() {
        handle(controller(options(PassCodeRequirement.OPTIONAL)))

        val screen = (commands.last() as Replace).screen as VersionStatusScreen
        assertFalse(screen.forceUpdate)
    }

    @Test
    fun failedOptionsShowTheApiErrorAndKeepTheHandlerEnabled() {
        // An ERROR status with no result body and an error carrying INTERNAL_ERROR and the message
        // down.
        val error = ResponseResult<OptionsResult>(ResponseStatus.ERROR, null, ResponseError(ErrorCode.INTERNAL_ERROR, "down", null))
        val controller = controller(error)

        handle(controller)

        // showApiError's first argument is expected to be an ApiErrorCode that wraps the server
        // code.
        assertEquals(ErrorCode.INTERNAL_ERROR, (shownErrors.first() as ApiErrorCode).errorCode)
        assertEquals("onError", shownErrors.last())
        // No navigation happens on failure.
        assertTrue(commands.isEmpty())
        // Still enabled, so another handleLink call can retry.
        assertTrue(controller.isEnabled())
    }
}
