/*
 * Builds the update view model from the graph's assisted factory and puts a recording navigator on
 * the main navigator holder, so each router command lands in a list instead of moving screens.
 * Each test triggers one action, waits for the first command and compares the recorded commands by
 * class name.
 */
package ru.zalvovik.newwallet.presentation.versioncheck

import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Forward
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.WalletComponents

/**
 * Update job: "later" on an optional update continues to the welcome screen without a session and
 * to the passcode with one; back on a required update leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VersionCheckViewModelTest {
    private val commands = mutableListOf<Command>()
    private lateinit var singleton: WalletComponents.SingletonComponentImpl

    private fun viewModel(required: Boolean): VersionCheckViewModel {
        singleton = TestGraph.app()
        // Every command the router applies is appended in order, and nothing is actually
        // navigated.
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[VersionCheckViewModel::class.java] as VersionCheckViewModel.Factory
        return factory.create(VersionStatusParams(isUpdateRequired = required, uri = null))
    }

    /**
     * Returns as soon as one command is recorded, or after five seconds.
     */
    private fun settle() = awaitMain(5_000) { commands.isNotEmpty() }

    /**
     * A Forward is named by its screen's class and any other command by its own class:
     * Forward(WelcomeScreen) gives WelcomeScreen, while a BackTo stays BackTo.
     */
    private fun screens() = commands.map { ((it as? Forward)?.screen ?: it)::class.java.simpleName }

    @Test
    fun laterContinuesToWelcomeOrToThePasscode() {
        viewModel(required = false).onContinueClicked()
        settle()
        assertEquals(listOf("WelcomeScreen"), screens())

        // Cleared so that the session case is checked against its own commands only.
        commands.clear()
        val withSession = viewModel(required = false)
        // A stored access token is the session (StorageManager.isFlagSet).
        runBlocking { (singleton.appSettingsStorageProvider.get() as AppSettingsStorage).setLanguage("token") }
        withSession.onContinueClicked()
        settle()
        assertEquals(listOf("PassCodeActivityScreen", "BackCommand"), screens())
    }

    @Test
    fun backOnARequiredUpdateLeavesTheApp() {
        viewModel(required = true).onBackPressed()
        settle()
        // The required update's back yields a BackTo followed by a Back.
        assertEquals(listOf("BackTo", "Back"), screens())
    }
}
