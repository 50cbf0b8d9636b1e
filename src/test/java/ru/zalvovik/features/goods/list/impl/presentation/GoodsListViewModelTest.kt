/*
 * Builds the goods list view model from the app graph's assisted factory for the mobile category,
 * with the stub on port 18080 and a phone signed in. It waits for items, then checks the header
 * order, the scroll index and the account field kinds of two goods.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams
import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Goods job: the goods come by category from the server; the screen opened for a category scrolls
 * to its header, and each good carries the kind of account field its purchase asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GoodsListViewModelTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theGoodsOfTheChosenCategory() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550913")
        // The view model takes assisted parameters, so it comes through hiltViewModelAssistedMap
        // and its Factory instead of a plain provider.
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[GoodsListViewModel::class.java] as GoodsListViewModel.Factory
        val viewModel = factory.create(GoodsScreenParams(GoodCategoryType.PURCHASE_MOBILE, emptyList()))
        // Items load asynchronously. The wait ends at the first non-empty list, and the asserts
        // read that list.
        awaitMain { viewModel.state.items.isNotEmpty() }

        val items = viewModel.state.items
        // The GAME header comes before PURCHASE_MOBILE, so the chosen category is not first. Its
        // index is therefore not 0, which gives the scroll check below something to prove.
        assertEquals(listOf(GoodCategoryType.GAME, GoodCategoryType.PURCHASE_MOBILE), items.filterIsInstance<GoodsListItem.Header>().map { it.categoryType })
        assertEquals(items.indexOfFirst { it is GoodsListItem.Header && it.categoryType == GoodCategoryType.PURCHASE_MOBILE }, viewModel.state.indexToScroll)
        // Goods are keyed by channel; associate keeps the last good if a channel repeats.
        val fields = items.filterIsInstance<GoodsListItem.GoodItem>().associate { it.good.channel to it.good.accountValidator }
        assertEquals(AccountFieldType.PHONE, fields["mts"])
        assertEquals(AccountFieldType.EMAIL, fields["psn"])
    }
}
