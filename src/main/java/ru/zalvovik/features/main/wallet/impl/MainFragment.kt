/*
 * Shows the wallet main screen: a fragment that wires view-model flows, fragment results and a
 * payment SDK launcher to a Compose layout in which a card sits behind a sheet that scrolls over
 * it. One float offset, held in the view model's progressState, ties the layout together. A
 * nested-scroll connection spends drag deltas on that offset before the sheet scrolls. The offset
 * then sets the background parallax, the card's shift and alpha, the sheet's top, and whether
 * pull-to-refresh is enabled. The sheet's scroll position is written to viewModel.selectedIndex
 * when the layout leaves composition and restored once when it returns.
 */
package ru.zalvovik.features.main.wallet.impl

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.mobile.designsystem.compose.utils.StableSystemBarsInsetsHolder
import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpWarningNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * The view model is shared between the fragment-side wiring in onCreate and the callbacks passed
 * into MainScreen from Content.
 */
internal class MainFragment : HiltWalletFragment<WalletViewModel, MainState>() {

    companion object {
        /**
         * Largest card offset, meaning fully expanded; at density 2 it is 496 px.
         */
        private val PullRefreshThreshold = 248.dp
        /**
         * Smallest card offset, meaning collapsed; at density 2 it is 128 px, so the offset moves
         * over a 368 px range.
         */
        private val PullRefreshIndicatorOffset = 64.dp

        fun newInstance() = MainFragment()
    }

    override val viewModel: WalletViewModel by viewModels()

    override var theme: ThemeMode = ThemeMode.LIGHT

    /**
     * Results that are not a PaymentProviderSdkContract.Result fail the safe cast and are dropped
     * without reaching the view model.
     */
    private val paymentSdkLauncher =
        ZalvovikPaymentSdk.createSdkLauncher(this) {
            (it as? PaymentProviderSdkContract.Result)?.let(viewModel::onSdkResult)
        }

    /**
     * Only the one SDK key yields a launcher; any other key returns null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return if (key == "ZALVOVIK_SDK_LAUNCHER_KEY") {
            paymentSdkLauncher
        } else {
            null
        }
    }

    // region fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both results are listened for on the activity's manager, where the main router shows the
        // update and identification sheets. A result reaches a listener only if it is set on that
        // same manager. Passing this removes each listener when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "UPDATE_REQUEST_KEY",
            this
        ) { _, result ->
            if (result.getBoolean("UPDATE_REQUEST_SUCCESS_KEY", false)) {
                // A missing success flag defaults to false, so a bundle without it does not
                // refresh.
                viewModel.refreshUpdateState()
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY",
            this
        ) { _, bundle ->
            bundle.getString("BUNDLE_KEY")?.let {
                // Any other value, or a missing string, is ignored.
                when (it) {
                    "NAVIGATE_TO_IDENTIFICATION" -> viewModel.openIdentification()
                    "CLOSE_DIALOG" -> viewModel.navigateBack()
                }
            }
        }

        // Collection runs only while the fragment is at least RESUMED and stops below that. Null
        // values are filtered out, and each remaining value is passed to openPromoCard.
        viewModel.promoState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filterNotNull()
            .onEach(viewModel::openPromoCard)
            .launchIn(lifecycleScope)

        // The emitted value is not used; any non-null value only triggers openStories.
        viewModel.cardState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filterNotNull()
            .onEach { viewModel.openStories() }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The launch runs in lifecycleScope, so it is cancelled if the lifecycle ends before the
        // 200 ms elapse. Setting the flag to false asks for light status-bar icons.
        lifecycleScope.launch {
            delay(200)
            insetsController.isAppearanceLightStatusBars = false
        }
    }
    // endregion

    @Composable
    override fun Content(state: MainState) {
        MainScreen(
            state = state,
            toolbar = MainSections.toolbar,
            digitalCard = MainSections.digitalCard,
            firstSection = MainSections.firstSection,
            secondSection = MainSections.secondSection,
            thirdSection = MainSections.thirdSection,
            fourthSection = MainSections.fourthSection,
            fifthSection = MainSections.fifthSection,
            sixthSection = MainSections.sixthSection,
            errorPlaceholder = MainSections.errorPlaceholder,
            cardOffset = viewModel.progressState,
            onSaveCardScrollValue = { viewModel.selectedIndex = it },
            onCardScrollValue = { viewModel.selectedIndex },
            onPullToRefresh = viewModel::onRefresh,
            onRetry = viewModel::onBannerDismissed,
            onPushSetUp = ::openNotificationSettings,
            onPushClose = viewModel::onPromoDismissed,
        )
    }

    private fun openNotificationSettings() {
        // The package extra opens this app's own notification page.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }

    /**
     * Both fades take 500 ms. The spacer sits inside the animated Column, so the gap above the
     * banner appears and disappears with it, and animateContentSize smooths the height change.
     */
    @Composable
    // Показывает информационный баннер о включении пуш-уведомлений
    fun EnablePushNotificationsInlineBanner(
        visible: Boolean,
        onSetUp: () -> Unit,
        onClose: () -> Unit,
    ) {
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.animateContentSize(),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            Column {
                CpMdVerticalSpacer()
                CpWarningNotificationInlineComponent(
                    text = stringResource(id = WalletStringIds.push_inline_notification_description),
                    modifier = Modifier.padding(horizontal = CpSpaceLg),
                    isDismissible = true,
                    onButtonClick = onSetUp,
                    isButtonVisible = true,
                    buttonText = stringResource(id = WalletStringIds.push_inline_notification_action_button_title),
                    onDismiss = onClose,
                )
            }
        }
    }

    /**
     * The box's children draw in declaration order, each over the earlier ones: background image,
     * card, toolbar, then the sheet Column. The error overlay is drawn after the whole box.
     */
    @Composable
    fun MainScreen(
        state: MainState,
        toolbar: @Composable BoxScope.(Modifier, WindowInsets) -> Unit,
        digitalCard: @Composable (Modifier) -> Unit,
        firstSection: @Composable () -> Unit,
        secondSection: @Composable () -> Unit,
        thirdSection: @Composable () -> Unit,
        fourthSection: @Composable () -> Unit,
        fifthSection: @Composable () -> Unit,
        sixthSection: @Composable () -> Unit,
        errorPlaceholder: @Composable () -> Unit,
        cardOffset: MutableFloatState,
        onSaveCardScrollValue: (Int?) -> Unit,
        onCardScrollValue: () -> Int?,
        onPullToRefresh: () -> Unit,
        onRetry: () -> Unit,
        onPushSetUp: () -> Unit,
        onPushClose: () -> Unit,
    ) {
        val density = LocalDensity.current
        val statusBarsInsetsState = remember {
            StableSystemBarsInsetsHolder()
        }
        val statusBarsInsets by statusBarsInsetsState.stableStatusBarsAsState
        // Recomputes the top inset in pixels only when the stable insets change.
        val statusBarsTop by remember { derivedStateOf { statusBarsInsets.getTop(density) } }
        val indicatorOffset = remember { density.run { PullRefreshIndicatorOffset.toPx() } }
        val threshold = remember { density.run { PullRefreshThreshold.toPx() } }
        // The offset lives outside this composable, so the card position outlasts recomposition
        // for as long as that state object lives.
        var offset by cardOffset
        // Zero is treated as unset, so the card starts fully expanded at the threshold. Zero can
        // never come back from scrolling because consumeCardOffset clamps at indicatorOffset.
        if (offset == 0f) {
            offset = density.run { PullRefreshThreshold.toPx() }
        }
        // Height of the top bar: the status-bar inset plus a fixed 64 dp.
        val topBarHeight by remember { derivedStateOf { statusBarsTop + density.run { 64.dp.toPx() } } }
        val cardTop by remember { derivedStateOf { offset + statusBarsTop } }
        val cardProgress by remember {
            // Maps the offset onto 0..1 for the card's alpha. With density 2, an offset of 312 px
            // gives (312-128)/368 = 0.5.
            derivedStateOf { (offset - indicatorOffset) / (threshold - indicatorOffset) }
        }
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val pullToRefreshState = rememberPullToRefreshState()
        // Pull-to-refresh is enabled only while the card is exactly at the threshold.
        val isCardExpanded by remember { derivedStateOf { offset == threshold } }
        // The connection object is remembered once, so it reads the refresh flag through this
        // updated state instead of a captured stale value.
        val isRefreshing by rememberUpdatedState(state.isRefreshing)

        // Сдвигает карточку на величину прокрутки в пределах [indicatorOffset, threshold]
        // и возвращает реально поглощённую часть
        fun consumeCardOffset(delta: Float): Offset {
            val newOffset = offset + delta
            val previousOffset = offset
            // Example: offset 150 px with delta -100 px gives 50, which is clamped to 128 px. Only
            // -22 px is reported as consumed, and the remaining -78 px is left for the sheet's own
            // scroll.
            offset = newOffset.coerceIn(indicatorOffset, threshold)
            val consumed = offset - previousOffset
            return Offset(0f, consumed)
        }

        val nestedScrollConnection = remember {
            object : NestedScrollConnection {

                /**
                 * The branches are checked in order, and the first match decides what is consumed
                 * before the sheet scrolls.
                 */
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    if (isRefreshing) {
                        // While refreshing, every delta goes to the card, even when the sheet has
                        // scrolled.
                        return consumeCardOffset(available.y)
                    }
                    // A positive distanceFraction means the refresh indicator is pulled out. With
                    // the card fully expanded, the delta is left to pull-to-refresh.
                    if (pullToRefreshState.distanceFraction > 0f && offset == threshold) {
                        return super.onPreScroll(available, source)
                    }
                    if (scrollState.value > 0 && offset != indicatorOffset) {
                        // Snaps the sheet back to its top while the card is not yet collapsed, so
                        // the card moves rather than the sheet content.
                        coroutineScope.launch { scrollState.scrollTo(0) }
                        return consumeCardOffset(available.y)
                    }
                    if (scrollState.value == 0) {
                        return consumeCardOffset(available.y)
                    }
                    return super.onPreScroll(available, source)
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // When the sheet is at its top, nothing is consumed, so leftover drag reaches
                    // the pull-to-refresh parent. Otherwise all leftover vertical delta is
                    // claimed, so no ancestor receives it.
                    if (!scrollState.canScrollBackward) {
                        return Offset.Zero
                    }
                    return Offset(0f, available.y)
                }
            }
        }
        PullToRefreshBoxComponent(
            isRefreshing = state.isRefreshing,
            onRefresh = onPullToRefresh,
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            enabled = isCardExpanded,
            state = pullToRefreshState
        ) {
            Image(
                painter = rememberAsyncImagePainter(WalletDrawableIds.bg_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .graphicsLayer { translationY = (offset - threshold) * 0.25f },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )
            digitalCard(
                Modifier
                    .graphicsLayer {
                        // The card moves at half the offset change and starts below the top bar.
                        // It also fades through cardProgress, reaching alpha 0 at the collapsed
                        // offset.
                        translationY = (offset - threshold) * 0.5f + topBarHeight
                        alpha = cardProgress
                    }
                    .verticalScroll(rememberScrollState())
            )
            toolbar(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                statusBarsInsetsState.stableStatusBars
            )
            // The sheet's top follows the offset plus the status-bar inset. Clipping comes before
            // the background so that the rounded corners cut the surface fill too.
            Column(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer { translationY = cardTop }
                    .clip(RoundedCornerShape(topStart = CpSpaceMd, topEnd = CpSpaceMd))
                    .background(LocalAppTheme.current.backgroundSurface)
                    .verticalScroll(scrollState)
            ) {
                CpVerticalSpacer(CpSpaceXl)
                // The section list and the inline error placeholder exclude each other, depending
                // on errorPlaceholderVisible.
                if (!state.errorPlaceholderVisible) {
                    firstSection()
                    secondSection()
                    thirdSection()
                    fourthSection()
                    fifthSection()
                    sixthSection()
                    EnablePushNotificationsInlineBanner(
                        visible = state.enablePushNotificationVisible,
                        onSetUp = onPushSetUp,
                        onClose = onPushClose,
                    )
                } else {
                    errorPlaceholder()
                }
                CpXlVerticalSpacer()
                // The sheet fills the screen height but is shifted down by cardTop, which is at
                // least indicatorOffset plus the inset. This spacer adds exactly that much, so the
                // last items can still scroll into view when the card is collapsed.
                Spacer(Modifier.height(with(density) { (indicatorOffset + statusBarsTop).toDp() }))
            }
            DisposableEffect(Unit) {
                onDispose {
                    // Stores the sheet's scroll position when this content leaves composition, so
                    // it can be restored on the next composition.
                    onSaveCardScrollValue(scrollState.value)
                }
            }
            // Восстанавливает сохранённую прокрутку и сбрасывает её
            SideEffect {
                // SideEffect runs after every successful composition, but it does work only while
                // a saved value exists. Clearing the value right away makes the restore happen
                // once.
                onCardScrollValue()?.let { scrollValue ->
                    coroutineScope.launch { scrollState.scrollTo(scrollValue) }
                    onSaveCardScrollValue(null)
                }
            }
        }
        // The full-screen error overlay fades over the pull-to-refresh box, and its surface
        // background hides the layout underneath.
        AnimatedVisibility(
            visible = state.errorPlaceholderVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AlienErrorComponent(
                modifier = Modifier.background(LocalAppTheme.current.backgroundSurface),
                onRetry = onRetry,
            )
        }
    }
}
