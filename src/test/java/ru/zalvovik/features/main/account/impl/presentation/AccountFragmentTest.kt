/*
 * Sets up the app graph and signs a phone in with FULL identification on the stub. It runs the
 * androidx startup provider, builds the main activity and waits for the welcome screen. It then
 * sets the account tab from the tabs router as the new root. It polls the texts under the account
 * fragment, found by searching nested fragment managers, until the full-verification status shows.
 * Finally it checks the formatted phone and the reports title.
 */
package ru.zalvovik.features.main.account.impl.presentation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.features.main.account.impl.AccountStrings
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Account tab job (launcher activity + app graph, stub on 18080): the tabs opened on the account tab
 * show the signed-in customer's phone and identification level from GET v1/customer, and the
 * reports entry the server's report types allow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theAccountTabShowsTheCustomersPhoneStatusAndReports() {
        val phone = "79005551021"
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // The level is set before the activity starts, so the first customer fetch already returns
        // FULL.
        server.setIdentification(phone, "FULL")
        // The test creates the startup initialization provider itself, under the given authority
        // and before the activity is built, so its initializers have run by the time the activity
        // starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        val activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.lastOrNull() is WelcomeComposeFragment } // the start has settled

        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Account))

        val status = activity.getString(AccountStrings.account_status_title_full_verified)
        // The list lives outside the polling lambda, so the asserts can print the last tree seen.
        val texts = mutableListOf<String>()
        awaitMain(15_000) {
            // The list is cleared on each poll, so it holds only the latest tree and not texts
            // from earlier layouts.
            texts.clear()
            accountTab(activity.supportFragmentManager)?.view?.let { collect(it, texts) }
            status in texts
        }
        assertTrue(texts.toString(), status in texts)
        // The raw "79005551021" shows as "+7 (900) 555-10-21": country code 7, then 900, 555, 10
        // and 21.
        assertTrue(texts.toString(), "+7 (900) 555-10-21" in texts)
        // The expected title comes from AccountItem.Reports' own resource, so the check follows
        // that item's string.
        assertTrue(texts.toString(), activity.getString(AccountItem.Reports.titleRes) in texts)
    }

    /**
     * The search is depth-first. At each manager, every fragment is either the account fragment or
     * searched through its child manager. The first match wins, and the result is null when none
     * is found.
     */
    private fun accountTab(fm: FragmentManager): AccountFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? AccountFragment ?: accountTab(it.childFragmentManager) }

    /** Texts of the Compose nodes under [view]. */
    private fun collect(view: View, out: MutableList<String>) {
        fun walk(node: SemanticsNode) {
            // A node can hold several Text values; each one is added before the children are
            // walked.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        // These checks are not exclusive. A Compose root that is also a ViewGroup has its
        // semantics read and its child views visited, so a text may appear twice, which the
        // membership checks allow.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
