package ru.zalvovik.newwallet.feature.digitalcard.tokenization

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/**
 * Mir Pay info job (graph): three steps and the link that opens the Mir Pay app; Mir Pay is offered
 * from AppGallery on devices without Google Play and from RuStore otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenizationInfoViewModelTest {

    @Test
    fun theStepsNameTheStoreOfTheDevice() {
        val viewModel = TestGraph.viewModels(TestGraph.app()).hiltViewModelMap[TokenizationInfoViewModel::class.java]!!.get() as TokenizationInfoViewModel
        val steps = viewModel.state.value!!.content!!.blocks!!.single()

        assertEquals(3, steps.items!!.size)
        assertEquals(MarketStore.APP_GALLERY, TokenizationInfoViewModel.selectMarket(isMss = true))
        assertEquals(MarketStore.RU_STORE, TokenizationInfoViewModel.selectMarket(isMss = false))
        assertEquals(listOf("package:ru.jalnovio.mirpay"), steps.links!!.values.toList())
    }
}
