/*
 * Takes MainActivityViewModel and the storages from one app graph and feeds it two passcode
 * results in order. The navigator is replaced with one that records commands, so the logout's
 * navigation can be read. The unlock is observed through the biometric flag in secure storage,
 * which the test first sets to true. The logout is observed through a Replace to WelcomeScreen and
 * a cleared flag in the storage manager.
 */
package ru.zalvovik.newwallet.presentation.activity

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.WalletComponents

/**
 * Session job: the activity's view model takes the passcode screen's result; an unlock lifts the
 * lock (the "passcode shown" flag that holds back every request), a local logout ends the session
 * and leads to the welcome screen. The view model and storages come from the app's own graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityViewModelTest {
    private val commands = mutableListOf<Command>()
    /**
     * Assigned by viewModel(); the storages must come from the same graph as the view model.
     */
    private lateinit var singleton: WalletComponents.SingletonComponentImpl

    private fun viewModel(): MainActivityViewModel {
        singleton = TestGraph.app()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        return TestGraph.viewModels(singleton).hiltViewModelMap[MainActivityViewModel::class.java]!!.get() as MainActivityViewModel
    }

    @Test
    fun unlockLiftsTheLockAndLogoutLeadsToWelcome() {
        val viewModel = viewModel()
        val security = singleton.secureStorageProvider.get() as SecureStorage
        val storage = singleton.storageManagerProvider.get() as StorageManager
        // Both values are written before any passcode result is handled.
        runBlocking {
            (singleton.appSettingsStorageProvider.get() as AppSettingsStorage).setLanguage("access")
            security.setBiometricEnabled(true)
        }

        viewModel.handlePassCodeResult(PassCodeResult.Unlock)
        // The flag is polled because the unlock's work can finish after handlePassCodeResult
        // returns.
        awaitMain(5_000) { runBlocking { security.isBiometricEnabled() } == false }
        assertFalse(runBlocking { security.isBiometricEnabled() })

        // Handled by the same view model after the unlock; single() below fails if any other
        // command was recorded.
        viewModel.handlePassCodeResult(PassCodeResult.Logout(LogoutType.LOCAL))
        awaitMain(5_000) { commands.isNotEmpty() }
        // The screen is matched by simple class name only.
        assertEquals("WelcomeScreen", (commands.single() as Replace).screen::class.java.simpleName)
        assertFalse(runBlocking { storage.isFlagSet() })
    }
}
