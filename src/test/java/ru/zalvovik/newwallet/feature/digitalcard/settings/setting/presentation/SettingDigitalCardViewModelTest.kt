/*
 * Builds the card-settings view model from the test graph, with a recording navigator set in place
 * of the main router's, then checks which rows it offers and which screen each row forwards to.
 * Every command the navigator receives goes into the shared `commands` list. `open` clears that
 * list, selects one row, drains the main looper and returns the screen of the one Forward. It
 * returns null when no command or more than one arrived. The navigator must be set before any row
 * is opened, or nothing is recorded.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.features.cardlimits.impl.presentation.router.CardLimitsScreen
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupPinCodeScreen
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.SettingFeatureType
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionScreen
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/**
 * Card settings job (graph): the screen offers limits, the card PIN and the tariff, and each row
 * opens its screen on the main router (on screen: SettingDigitalCardRowsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingDigitalCardViewModelTest {
    /**
     * The navigator set in the test fills this list, and `open` empties it before each row so one
     * row's commands never mix with another's.
     */
    private val commands = mutableListOf<Command>()

    private fun open(viewModel: SettingDigitalCardViewModel, row: SettingFeatureType): Any? {
        commands.clear()
        viewModel.onFeatureSelected(row)
        // Row selection reaches the navigator through the main looper, so without idling it the
        // list would still be empty when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return (commands.singleOrNull() as Forward?)?.screen
    }

    @Test
    fun eachRowOpensItsScreen() {
        val singleton = TestGraph.app()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[SettingDigitalCardViewModel::class.java] as SettingDigitalCardViewModel.ViewModelFactory
        val viewModel = factory.create(SettingDigitalCardParams("•• 4321", hasPinCode = false))
        val rows = viewModel.state.value!!.items
        // This order check is what lets rows[1] below be taken as the PIN row.
        assertEquals(listOf(SettingFeatureType.LIMITS, SettingFeatureType.PIN_CODE, SettingFeatureType.RATES_CONDITIONS), rows.map { it.screenType })
        assertEquals(StringResourceIds.digital_card_settings_feature_pin_code_setup, rows[1].text)

        // The PIN row hands the card number from the params to the setup screen's params
        // unchanged.
        assertEquals("•• 4321", (open(viewModel, SettingFeatureType.PIN_CODE) as SetupPinCodeScreen).screenParams.cardNumber)
        assertEquals(CardLimitsScreen::class.java, open(viewModel, SettingFeatureType.LIMITS)?.javaClass)
        assertEquals(TariffConditionScreen::class.java, open(viewModel, SettingFeatureType.RATES_CONDITIONS)?.javaClass)
    }
}
