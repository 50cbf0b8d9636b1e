package ru.zalvovik.common.testing

import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Signs [phone] in on [server] ([setUp] then readies the stub's customer), starts the program and opens the tabs on the
 * main tab as the PIN entry does: toggles loaded, the main tab loading the customer first.
 */
fun launchSignedIn(server: StubServer, phone: String, setUp: () -> Unit = {}): ActivityController<ZalvovikMainActivity> {
    val singleton = TestGraph.app()
    TestGraph.signIn(singleton, StubWallet(server), phone)
    setUp()
    val controller = launchApp()
    runBlocking { (singleton.featureToggleLoaderProvider.get() as FeatureToggleLoader).loadToggles() }
    singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Main))
    awaitMain { "Account" in composeTexts(controller.get().window.decorView) }
    return controller
}

/**
 * Closes the activity and runs the frames it still had scheduled (with the clock, as a paused choreographer needs):
 * Compose's frame dispatcher outlives the test, and a frame left pending would stall the next test's screens.
 */
fun ActivityController<*>.closeApp() {
    pause().stop().destroy()
    awaitMain(500, 16) { false }
}
