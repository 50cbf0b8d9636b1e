/*
 * Opens the digital card settings screen in a launched app and checks how its rows are laid out
 * and where they lead. The app is put online, the stub is started on 18080, and
 * SettingDigitalCardScreen is pushed through the main router with a masked number. Once three rows
 * are bound, each must have a height and lie below the previous row and below the toolbar. The
 * second row must show the PIN change text, and touching the third must open
 * TariffConditionFragment.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.ItemIconWithTextAndChevronBinding
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.WalletComponents
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/** Card settings job, on screen: the three rows are drawn one under another, and tapping the tariff row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the launcher's welcome screen is drawn by Compose
class SettingDigitalCardRowsTest {
    /**
     * The field is nullable because the server starts inside the test, after goOnline; stop() must
     * still work when the test fails before that point.
     */
    private var server: StubServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun theRowsAreShownAndTheTariffRowOpensTheTariff() {
        RuntimeEnvironment.getApplication().goOnline()
        server = StubServer.start(18080)
        val activity = launchApp().get()
        // The graph is taken from the running App, so navigation goes through the activity that
        // was just launched.
        val singleton = (activity.application as App).generatedComponent() as WalletComponents.SingletonComponentImpl
        singleton.mainRouter().navigateTo(SettingDigitalCardScreen("•• 4321", true))

        awaitMain { activity.topScreen() is SettingDigitalCardFragment }
        val list = activity.topScreen()!!.requireView().findViewById<RecyclerView>(ResourceIds.digitalCardSettingsFeaturesList)!!
        awaitMain { list.childCount == 3 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(3, rows.size)
        assertTrue(rows.all { it.height > 0 })
        // lower.top >= upper.bottom lets rows touch but not overlap, which checks that each row is
        // drawn under the one before.
        assertTrue(rows.zipWithNext().all { (upper, lower) -> lower.top >= upper.bottom })
        assertTrue(list.top >= activity.topScreen()!!.requireView().findViewById<View>(ResourceIds.digitalCardSettingsToolbar)!!.bottom)
        assertEquals(activity.getString(StringResourceIds.digital_card_settings_feature_pin_code_change),
            ItemIconWithTextAndChevronBinding.bind(rows[1]).itemText.text.toString())

        // Index 2 is the tariff row, following the order in which the list binds its three rows.
        touch(rows[2])
        awaitMain { activity.topScreen() is TariffConditionFragment }
        assertTrue(activity.topScreen() is TariffConditionFragment)
    }
}
