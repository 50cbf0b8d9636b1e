package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.ItemIconWithTextAndChevronBinding
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.WalletComponents
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/** Card settings job, on screen: the three rows are drawn one under another, and tapping the tariff row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the launcher's welcome screen is drawn by Compose
class SettingDigitalCardRowsTest {
    private var server: StubServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun theRowsAreShownAndTheTariffRowOpensTheTariff() {
        RuntimeEnvironment.getApplication().goOnline()
        server = StubServer.start(18080)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        val activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }
        awaitMain { top() is WelcomeComposeFragment }
        val singleton = (activity.application as App).generatedComponent() as WalletComponents.SingletonComponentImpl
        singleton.mainRouter().navigateTo(SettingDigitalCardScreen("•• 4321", true))

        awaitMain { top() is SettingDigitalCardFragment }
        val list = top()!!.requireView().findViewById<RecyclerView>(ResourceIds.digitalCardSettingsFeaturesList)!!
        awaitMain { list.childCount == 3 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(3, rows.size)
        assertTrue(rows.all { it.height > 0 })
        assertTrue(rows.zipWithNext().all { (upper, lower) -> lower.top >= upper.bottom })
        assertTrue(list.top >= top()!!.requireView().findViewById<View>(ResourceIds.digitalCardSettingsToolbar)!!.bottom)
        assertEquals(activity.getString(StringResourceIds.digital_card_settings_feature_pin_code_change),
            ItemIconWithTextAndChevronBinding.bind(rows[1]).itemText.text.toString())

        rows[2].performClick()
        awaitMain { top() is TariffConditionFragment }
        assertTrue(top() is TariffConditionFragment)
    }
}
