/*
 * Renders the wallet's cashback block in Jetpack Compose. A stateful entry point reads
 * CashbackState from a Hilt view model and passes it, with three view-model callbacks, to a
 * stateless overload that previews and tests can drive directly. That overload crossfades between
 * a shimmer skeleton while isLoading is true and the real content once it is false. The content
 * shows a header and a horizontal row of promo cards, one per CashbackType, whose titles,
 * subtitles and images come from the extension lookups at the end. When the state has a sweetcard
 * test URL, a zero-sized web view is also attached; it loads that URL and reports back through
 * onBackClick.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zalvovik.common.uicomponents.ShimmerColors as mainShimmerColors
import ru.zalvovik.features.main.wallet.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderProminentComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@Composable
internal fun CashbackComponent(
    viewModel: CashbackViewModel = hiltViewModel()
) {
    // collectAsState subscribes while this composable is in composition and recomposes on each new
    // CashbackState, so uiState always reads the latest value.
    val uiState by viewModel.stateFlow.collectAsState()
    // Wires the view model: ZALVOVIK card taps go to openSweetcard, PARTNERS card taps go to
    // refreshDigitalCard through onRetryClick, and the web view callback goes to
    // clearSweetcardUrl.
    CashbackComponent(
        onSweetcardClick = viewModel::openSweetcard,
        onRetryClick = viewModel::refreshDigitalCard,
        onBackClick = viewModel::clearSweetcardUrl,
        uiState = uiState
    )
}

@Composable
internal fun CashbackComponent(
    onSweetcardClick: () -> Unit,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    uiState: CashbackState
) {
    // Only isLoading is the target state, so the 500 ms fade plays only when loading starts or
    // ends. Other state changes recompose the content branch without a fade.
    Crossfade(
        targetState = uiState.isLoading,
        animationSpec = tween(500)
    ) { isLoading ->
        when (isLoading) {
            true -> CashbackComponentLoading()
            false -> CashbackContent(
                onSweetcardClick = onSweetcardClick,
                onRetryClick = onRetryClick,
                onBackClick = onBackClick,
                uiState = uiState
            )
        }
    }
}

@Composable
internal fun CashbackComponentLoading() {
    // The skeleton mirrors CashbackContent: a bar where the header sits, then a row of card-sized
    // placeholders.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        CpXsVerticalSpacer()
        // Padding comes after width and height, so it narrows the drawn bar inside the 210 by 26
        // dp box instead of enlarging it. The clip then rounds the padded area.
        CpShimmerEffectComponent(
            modifier = Modifier
                .width(210.dp)
                .height(26.dp)
                .padding(horizontal = CpSpaceLg)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors()
        )
        CpMdVerticalSpacer()

        val lazyListState = rememberLazyListState()
        // rememberSnapFlingBehavior makes flings settle on an item boundary, while the content row
        // below uses the default fling.
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(
                horizontal = CpSpaceLg
            ),
            horizontalArrangement = Arrangement.spacedBy(CpSpaceSm),
            flingBehavior = rememberSnapFlingBehavior(lazyListState)
        ) {
            // There are always two placeholders, whether or not the partners card will be shown.
            // Their size of 154 by 138 dp and their CpSpaceSm corners match PromoCardComponent.
            items(count = 2) {
                CpShimmerEffectComponent(
                    modifier = Modifier
                        .size(width = 154.dp, height = 138.dp)
                        .clip(RoundedCornerShape(CpSpaceSm)),
                    colors = mainShimmerColors()
                )
            }
        }
    }
}

@Composable
internal fun CashbackContent(
    onSweetcardClick: () -> Unit,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    uiState: CashbackState
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        CpSubHeaderProminentComponent(
            modifier = Modifier.testTag("cashbackHeader"),
            title = stringResource(id = R.string.cashback_header_title)
        )
        CpXsVerticalSpacer()

        val lazyListState = rememberLazyListState()
        // Keyed on partnersCashbackVisible, so the list is rebuilt only when that flag changes.
        // ZALVOVIK is always present and always comes first.
        val cashbackTypes = remember(uiState.partnersCashbackVisible) {
            if (uiState.partnersCashbackVisible) {
                listOf(CashbackType.ZALVOVIK, CashbackType.PARTNERS)
            } else {
                listOf(CashbackType.ZALVOVIK)
            }
        }

        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(
                horizontal = CpSpaceLg
            ),
            horizontalArrangement = Arrangement.spacedBy(CpSpaceSm)
        ) {
            // No key is given, so cards are identified by position. Because ZALVOVIK is always
            // first, toggling the partners flag only adds or removes the trailing card.
            items(cashbackTypes) { type ->
                type.PromoCardComponent(
                    onClick = { cashbackType ->
                        when (cashbackType) {
                            CashbackType.ZALVOVIK -> onSweetcardClick()
                            // A PARTNERS tap calls onRetryClick, which the stateful overload binds
                            // to refreshDigitalCard.
                            CashbackType.PARTNERS -> onRetryClick()
                        }
                    }
                )
            }
        }

        // The owner is read here, during composition, because the web view callback runs outside
        // composition and cannot read a CompositionLocal itself.
        val lifecycleOwner = LocalLifecycleOwner.current

        // The check is false in inspection mode, so previews never create a web view, and it is
        // also false whenever the state has no sweetcard test URL.
        if (!LocalInspectionMode.current && uiState.hasSweetcardTestUrl()) {
            // Zero size keeps the web view out of sight while it still loads. factory runs once
            // when this view enters composition and there is no update block, so a later change of
            // sweetcardTestUrl is not reloaded unless the view leaves and re-enters composition.
            AndroidView(
                modifier = Modifier.size(0.dp),
                factory = { context ->
                    val wrapper = FrameLayout(context)
                    val webView = PartnersWebView(context).apply {
                        // This callback is handed to PartnersWebView. When it fires, it first
                        // calls onBackClick and then stops the page load.
                        setOnListenersSweetcard({
                            onBackClick()
                            // Once the card has been reported, the page is not needed any more
                            lifecycleOwner.lifecycleScope.launch {
                                // stopLoading is called on the PartnersWebView that is the
                                // receiver of apply. Launching it in lifecycleScope runs it on the
                                // main thread and drops it if the lifecycle has already been
                                // destroyed.
                                stopLoading()
                            }
                        })
                    }.also {
                        // The web view becomes a child of the FrameLayout, and AndroidView hosts
                        // that FrameLayout.
                        wrapper.addView(it)
                    }
                    webView.loadPartnersUrl(uiState.sweetcardTestUrl)
                    wrapper
                }
            )
        }
    }
}

@Composable
internal fun CashbackType.PromoCardComponent(
    onClick: (CashbackType) -> Unit = {}
) {
    val theme = LocalAppTheme.current
    // Clipping before clickable keeps the ripple inside the rounded corners. Test tags append the
    // enum name, for example "cashbackCardZALVOVIK".
    Card(
        shape = RoundedCornerShape(CpSpaceSm),
        modifier = Modifier
            .size(width = 154.dp, height = 138.dp)
            .clip(RoundedCornerShape(CpSpaceSm))
            .clickable { onClick(this) }
            .testTag("cashbackCard" + name)
    ) {
        // Padding covers start, top and end only, so no bottom padding separates the text from the
        // image below it.
        Column(
            modifier = Modifier
                .padding(
                    start = CpSpaceMd,
                    top = CpSpaceMd,
                    end = CpSpaceMd
                )
        ) {
            Text(
                text = this@PromoCardComponent.getTitleText(),
                style = CpHeadingMd,
                color = theme.textPrimary,
                modifier = Modifier.testTag("cashbackTitle" + name)
            )
            Text(
                text = this@PromoCardComponent.getSubtitleText(),
                style = CpBodySm,
                color = theme.textSecondary,
                modifier = Modifier.testTag("cashbackSubtitle" + name)
            )
        }
        // Card content stacks vertically, so the image comes after the text column. It fills the
        // card width, and BottomEnd pins the drawable to the bottom right of its bounds. A null
        // contentDescription marks it as decorative for accessibility.
        Image(
            painter = this@PromoCardComponent.getImagePainter(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("cashbackImage" + name),
            alignment = Alignment.BottomEnd
        )
    }
}

@SuppressLint("ComposableNaming")
@Composable
internal fun CashbackType.getTitleText(): String {
    // This when is an expression over the enum, so a new CashbackType will not compile until it
    // gets a string here. The same holds for the subtitle and image lookups below.
    return stringResource(
        id = when (this) {
            CashbackType.ZALVOVIK -> R.string.cashback_title_zalvovik
            CashbackType.PARTNERS -> R.string.cashback_title_partners
        }
    )
}

@SuppressLint("ComposableNaming")
@Composable
internal fun CashbackType.getSubtitleText(): String {
    // The subtitle string for each type is chosen the same way as the title.
    return stringResource(
        id = when (this) {
            CashbackType.ZALVOVIK -> R.string.cashback_subtitle_zalvovik
            CashbackType.PARTNERS -> R.string.cashback_subtitle_partners
        }
    )
}

@SuppressLint("ComposableNaming")
@Composable
internal fun CashbackType.getImagePainter(): Painter {
    // painterResource loads the drawable for the type, and ZALVOVIK and PARTNERS each have their
    // own image.
    return painterResource(
        id = when (this) {
            CashbackType.ZALVOVIK -> R.drawable.cashback_zalvovik
            CashbackType.PARTNERS -> R.drawable.cashback_partners
        }
    )
}
