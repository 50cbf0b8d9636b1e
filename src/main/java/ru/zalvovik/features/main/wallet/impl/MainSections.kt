package ru.zalvovik.features.main.wallet.impl

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zalvovik.features.main.wallet.impl.components.balance.BalanceComponent
import ru.zalvovik.features.main.wallet.impl.components.banner.InAppBannerComponent
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsComponent
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersComponent
import ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackComponent
import ru.zalvovik.features.main.wallet.impl.components.game.GameBannerComponent
import ru.zalvovik.features.main.wallet.impl.components.goods.GoodsComponent
import ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponent
import ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarComponent

/**
 * The blocks of the main tab that MainFragment lays out, top to bottom; each block gets its own
 * view model through hiltViewModel.
 */
internal object MainSections {

    val toolbar: @Composable BoxScope.(Modifier, WindowInsets) -> Unit = { modifier, insets ->
        ToolbarComponent(modifier, insets)
    }

    /** The balance card above the sheet. */
    val digitalCard: @Composable (Modifier) -> Unit = { modifier -> BalanceComponent(modifier) }

    val firstSection: @Composable () -> Unit = { BlockingReasonsComponent() }

    val secondSection: @Composable () -> Unit = { StoriesComponent() }

    val thirdSection: @Composable () -> Unit = { BookmakersComponent() }

    val fourthSection: @Composable () -> Unit = {
        GoodsComponent()
        InAppBannerComponent()
    }

    val fifthSection: @Composable () -> Unit = { CashbackComponent() }

    val sixthSection: @Composable () -> Unit = { GameBannerComponent() }

    /** The error overlay (AlienErrorComponent) covers the whole screen while the placeholder is on. */
    val errorPlaceholder: @Composable () -> Unit = {}
}
