/*
 * Renders the payment transfer start screen from one PaymentTransferState and passes each user
 * action to a callback, so the screen keeps no business state of its own. PaymentTransferContent
 * builds a Scaffold whose top bar title depends on the transfer type. Inside a loading wrapper it
 * shows either an error view or the main content, chosen by the state's loading and error flags.
 * The main content is a scrollable column of channels, an identification notice and an auto refill
 * banner, with a bottom view laid over it: either the sum input or the next button. Two caller
 * flows drive side effects on the sum input: one requests focus, the other scrolls its list back
 * to the first item.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AmountVisualTransformation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.autorefill.AutoRefillIcon
import ru.zalvovik.common.uicomponents.bank.BankIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.impl.R
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.ChannelItem
import ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent.CpSumInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpInfoNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Heights reserved at the end of the scroll column for each bottom view type. They are read only
 * through the when on bottomViewType, so a new BottomViewType needs its own height here before
 * that when compiles.
 */
private val sumInputSpacerHeight = 150.dp
private val nextButtonSpacerHeight = 88.dp

/**
 * Clickable card promoting auto refill, with text and a connect button on the left and a
 * fixed-size image on the right. The whole card and the inner button both call the same onClick,
 * so a tap on either one leads to the same action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AutoRefillBanner(onClick: () -> Unit, modifier: Modifier) {
    val theme = LocalAppTheme.current
    // Gives every ripple inside the card the theme's primary color at 0.1 alpha for all four
    // RippleAlpha states, replacing the default ripple color.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            theme.primaryColor,
            RippleAlpha(.1f, .1f, .1f, .1f)
        )
    ) {
        // clip comes before clickable, so the ripple is drawn only inside the 8.dp rounded
        // corners. The Card shape alone only shapes the card's own background.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .testTag("autoRefillBanner"),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = theme.backgroundSurface)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column whatever width is left after the 148.dp image.
                // It has no end padding, so the text runs right up to the image.
                Column(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.autorefill_banner_description),
                        modifier = Modifier.testTag("autoRefillBannerTitle"),
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    AutoRefillBannerButton(onClick)
                }
                AutoRefillBannerIcon()
            }
        }
    }
}

/**
 * Small pill button inside the banner. It provides its own white ripple, which overrides the
 * primary-color ripple set by AutoRefillBanner around it, so the press feedback shows on the
 * primary-colored button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AutoRefillBannerButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            Color.White,
            RippleAlpha(.1f, .1f, .1f, .1f)
        )
    ) {
        Button(
            onClick = onClick,
            // Removes the default minimum button size so the fixed height applies
            modifier = modifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                .height(24.dp)
                .testTag("autoRefillBannerButton"),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalAppTheme.current.primaryColor),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp)
        ) {
            Text(
                text = stringResource(R.string.connect_banner_button_text),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Fixed 148 by 100 dp box, so the banner image takes the same area whatever the drawable's size.
 * It has no content description, so screen readers skip it.
 */
@Composable
private fun AutoRefillBannerIcon() {
    Box(modifier = Modifier.size(width = 148.dp, height = 100.dp)) {
        Image(
            painter = painterResource(R.drawable.auto_refill_banner),
            contentDescription = null
        )
    }
}

/**
 * One selectable channel row. The title text and its test tag come from the channel item, the bank
 * icon may carry an auto refill badge, and a check mark fades in on the trailing side while
 * isChecked is true. A click passes the whole ChannelItem back, and the enabled flag is shared by
 * every row.
 */
@Composable
private fun Channel(
    modifier: Modifier,
    channelItem: ChannelItem,
    index: Int,
    isGlobalEnabled: Boolean,
    onChannelClick: (ChannelItem) -> Unit
) {
    val theme = LocalAppTheme.current
    CpDataRowComponent(
        title = {
            Text(
                text = channelItem.title,
                modifier = Modifier.testTag("${channelItem.channelName}_Title"),
                style = CpDataRowTitle
            )
        },
        modifier = modifier,
        leadingContent = {
            BankIcon(channelItem.iconUrl) {
                // Read once into a local, so the null check below lets the value be passed on as
                // non-null. A badge is drawn only when the item has an auto refill type.
                val autoRefillType = channelItem.autoRefillType
                // The badge is 16.dp with a circle of radius 10.dp behind it, that is 20.dp
                // across, so a 2.dp ring in the container color shows around the icon's edge.
                if (autoRefillType != null) {
                    // Auto refill badge drawn on a circle in the corner of the bank icon
                    AutoRefillIcon(
                        Modifier
                            .align(Alignment.TopEnd)
                            .drawBehind { drawCircle(color = theme.backgroundContainer, radius = 10.dp.toPx()) },
                        16.dp,
                        autoRefillType
                    )
                }
            }
        },
        trailingContent = {
            AnimatedVisibility(
                visible = channelItem.isChecked,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The test tag uses the row's position, for example channel2CheckMark for the
                // third row, while the title tag uses channelName.
                Icon(
                    painter = painterResource(R.drawable.check_mark),
                    contentDescription = null,
                    modifier = Modifier.testTag("channel${index}CheckMark"),
                    tint = theme.textSuccess
                )
            }
        },
        onClick = { onChannelClick(channelItem) },
        enabled = isGlobalEnabled
    )
}

/**
 * Card that lists the channel rows in the order given, with separators between them. Only the
 * first and last rows get extra vertical padding, so the edges of the card have some space.
 */
@Composable
private fun ChannelsContainer(
    modifier: Modifier = Modifier,
    channelItems: List<ChannelItem>,
    isGlobalEnabled: Boolean,
    onChannelClick: (ChannelItem) -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CpSpaceXs)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            channelItems.forEachIndexed { index, channelItem ->
                val channelRowModifier = when {
                    // The first case wins, so a single-item list gets only the top padding. With
                    // three items, index 0 gets top padding, index 2 gets bottom padding and index
                    // 1 gets none. Every row is then tagged with its position, such as channel0.
                    index == 0 -> Modifier.padding(top = CpSpaceXxs)
                    index == channelItems.lastIndex -> Modifier.padding(bottom = CpSpaceXxs)
                    else -> Modifier
                }.testTag("channel$index")
                Channel(
                    modifier = channelRowModifier,
                    channelItem = channelItem,
                    index = index,
                    isGlobalEnabled = isGlobalEnabled,
                    onChannelClick = onChannelClick
                )
                // Separators go only between rows, so n items get n - 1 separators. Each one
                // starts 64.dp in from the row's start edge.
                if (index != channelItems.lastIndex) {
                    CpHorizontalSeparatorComponent(modifier = Modifier.padding(start = 64.dp))
                }
            }
        }
    }
}

/**
 * Non-dismissible, unshadowed notice whose button reports the identification action. The spacer
 * sits inside the same Column, so it appears and disappears together with the notice when the
 * parent animates.
 */
@Composable
private fun IdentificationInlineNotification(
    onIdentificationConfirm: () -> Unit
) {
    Column {
        CpMdVerticalSpacer()
        CpInfoNotificationInlineComponent(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("inlineNotification"),
            title = stringResource(R.string.withdraw_card_offer_message_title),
            text = stringResource(R.string.withdraw_card_offer_message_description),
            isDismissible = false,
            buttonText = stringResource(R.string.withdraw_card_offer_message_button_text),
            onButtonClick = onIdentificationConfirm,
            isShadowed = false
        )
    }
}

/**
 * Builds the whole screen from state and wires each control to its callback. The close icon, the
 * identification notice, the banner and the sum input's done button hide the soft keyboard before
 * calling their callback; the channel rows and the next button call theirs directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentTransferContent(
    state: PaymentTransferState,
    focusChannel: Flow<Boolean>,
    scrollToStartPosition: Flow<Unit>,
    onBack: () -> Unit,
    onGlobalErrorRetryClick: () -> Unit,
    onChannelClick: (ChannelItem) -> Unit,
    onIdentificationNotificationClick: () -> Unit,
    onAutoRefillBannerClick: () -> Unit,
    onSumInputDone: () -> Unit,
    onPaymentNextButtonClick: () -> Unit,
    onCardRecipientInputSuggestionSelect: (BigDecimal, AmountVisualTransformation) -> Unit,
    onSumInputValueChange: (TextFieldValue) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The pinned behavior is connected through nestedScroll on the Scaffold, so scrolling the
    // content is reported to the top bar while the bar itself stays in place.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The screen test tag includes the transfer direction, in the form paymentStartScreen_
    // followed by directionName.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("paymentStartScreen_${state.transferType.directionName}"),
        topBar = {
            val title = when (val transferType = state.transferType) {
                // The when is used as an expression with no else branch, so every TransferType
                // must be matched and a new subtype will not compile until it is handled here.
                // BookmakerRefill is matched by type because its title needs the bookmaker name.
                TransferType.WalletWithdrawal -> stringResource(R.string.payment_transfer_top_app_bar_title_withdraw)
                TransferType.WalletRefill -> stringResource(R.string.payment_transfer_top_app_bar_title_refill)
                is TransferType.BookmakerRefill -> {
                    // The bookmaker name is passed as the format argument of the title string.
                    stringResource(
                        R.string.payment_transfer_top_app_bar_title_bk_refill,
                        transferType.bookmakerName
                    )
                }
            }
            CpSmallTopAppBarComponent(
                title = title,
                navigationIcon = {
                    val navigationIconModifier = Modifier.testTag("navigation_icon")
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.Close,
                        modifier = navigationIconModifier,
                        onClick = {
                            keyboardController?.hide()
                            onBack()
                        }
                    )
                },
                scrollBehavior = scrollBehavior
            )
        },
        content = { innerPadding ->
            val focusRequester = remember { FocusRequester() }
            val listState = rememberLazyListState()
            CpGlobalLoadingComponent(
                state.isGlobalLoading,
                Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
                    .imePadding()
            ) {
                // The error view depends only on isGlobalError, while the content also needs
                // loading to be false. So if both flags are true, the error view is shown and the
                // content is hidden. While the fades run, both may briefly be on screen together.
                AnimatedVisibility(
                    visible = state.isGlobalError,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The top inset already comes from the loading wrapper's padding, so only the
                    // navigation bar inset is added here to keep the retry action above the system
                    // bar.
                    AlienErrorComponent(
                        onRetry = onGlobalErrorRetryClick,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .testTag("globalError")
                    )
                }
                AnimatedVisibility(
                    visible = !state.isGlobalError && !state.isGlobalLoading,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The Box lets the bottom views sit over the scrolling column at BottomCenter.
                    // The animated spacer at the end of the column keeps the last items from
                    // staying hidden under them.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier
                                .navigationBarsPadding()
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .testTag("content")
                        ) {
                            CpXsVerticalSpacer()
                            val channelsContainerModifier = Modifier
                                .padding(horizontal = CpSpaceLg)
                                .testTag("channelsContainer")
                            ChannelsContainer(
                                modifier = channelsContainerModifier,
                                channelItems = state.channelItems,
                                isGlobalEnabled = !state.isGlobalEnabled,
                                onChannelClick = onChannelClick
                            )
                            Surface {
                                // slideInVertically with -it starts the notice one full height
                                // above its place, and the exit moves it back up the same way
                                // while it fades.
                                AnimatedVisibility(
                                    visible = state.inlineNotificationVisible,
                                    enter = fadeIn() + slideInVertically { -it },
                                    exit = fadeOut() + slideOutVertically { -it }
                                ) {
                                    IdentificationInlineNotification(
                                        onIdentificationConfirm = {
                                            keyboardController?.hide()
                                            onIdentificationNotificationClick()
                                        }
                                    )
                                }
                            }
                            // The banner and its spacer are not animated, so they appear or
                            // disappear at once when the flag changes.
                            if (state.autoRefillBannerVisible) {
                                CpMdVerticalSpacer()
                                AutoRefillBanner(
                                    modifier = Modifier.padding(horizontal = CpSpaceLg),
                                    onClick = {
                                        keyboardController?.hide()
                                        onAutoRefillBannerClick()
                                    }
                                )
                            }
                            // Leaves room at the bottom for the view overlaid on the content
                            val bottomViewHeight = when (state.bottomViewType) {
                                BottomViewType.NEXT_BUTTON -> nextButtonSpacerHeight
                                BottomViewType.SUM_INPUT -> sumInputSpacerHeight
                            }
                            // Animating the reserved height keeps the scroll content from jumping
                            // when the bottom view switches. For example, NEXT_BUTTON targets
                            // 88.dp plus CpSpaceMd, and SUM_INPUT targets 150.dp plus CpSpaceMd.
                            val animatedSpacerHeight by animateDpAsState(
                                targetValue = bottomViewHeight + CpSpaceMd
                            )
                            // The spacer reads the animated value on every frame of the
                            // transition, so the column's total height changes smoothly.
                            CpVerticalSpacer(animatedSpacerHeight)
                        }
                        // Both bottom views are aligned to the bottom of the same Box.
                        // bottomViewType holds one value at a time, so once the fades finish only
                        // one of them is visible, and switching type cross-fades between them.
                        AnimatedVisibility(
                            visible = state.bottomViewType == BottomViewType.SUM_INPUT,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // focusRequester and listState are remembered at content level, above
                            // this AnimatedVisibility. They therefore keep the same objects while
                            // the sum input leaves and re-enters, and the effects below act on the
                            // same instances the component uses.
                            CpSumInputComponent(
                                modifier = Modifier
                                    .navigationBarsPadding()
                                    .testTag("sumInputComponent"),
                                state = state.sumInputState,
                                focusRequester = focusRequester,
                                lazyListState = listState,
                                onButtonClick = {
                                    keyboardController?.hide()
                                    onSumInputDone()
                                },
                                onSuggestionSelected = onCardRecipientInputSuggestionSelect,
                                onValueChange = onSumInputValueChange
                            )
                            // The constant key starts this collector when the sum input enters
                            // composition and cancels it when the input leaves after its exit
                            // fade. It starts again each time the input becomes visible. Every
                            // emission requests focus, whatever its Boolean value, and emissions
                            // sent while the input is hidden are not collected here.
                            LaunchedEffect(null) {
                                focusChannel
                                    .onEach { focusRequester.requestFocus() }
                                    .launchIn(this)
                            }
                            // Started and cancelled with the sum input, like the focus collector
                            // above. scrollToItem suspends inside onEach, so emissions are handled
                            // one at a time, and each one jumps to the first item without
                            // animation.
                            LaunchedEffect(null) {
                                scrollToStartPosition
                                    .onEach { listState.scrollToItem(0) }
                                    .launchIn(this)
                            }
                        }
                        AnimatedVisibility(
                            visible = state.bottomViewType == BottomViewType.NEXT_BUTTON,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // The title is fixed while the button's state comes from
                            // internalC2CNextButtonState. A click goes straight to
                            // onPaymentNextButtonClick without hiding the keyboard.
                            CpFixedButtonComponent(
                                modifier = Modifier.testTag("c2cButton"),
                                title = stringResource(R.string.c2c_button_title),
                                state = state.internalC2CNextButtonState,
                                onClick = onPaymentNextButtonClick
                            )
                        }
                    }
                }
            }
        }
    )
}
