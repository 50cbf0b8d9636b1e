/*
 * Renders the payment details screen purely from PaymentDetailsState and reports each user action
 * as an Event through onEvent; apart from a fallback scroll state it keeps nothing of its own.
 * screenMode chooses a centered spinner, an error placeholder whose retry sends RetryLoad, or the
 * content inside a pull-to-refresh box. Content is a tab row when there are several payments, with
 * the page of state.selectedItem below it. The top-bar menu and its items appear according to the
 * state's has-checks, and whether the menu is open is state.menuExpanded, so opening and closing
 * it is up to whoever handles the events.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvovik.common.uicomponents.ErrorPlaceholder
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.icons.DotsVerticalMore
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarMenuIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonType
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowValue
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

// The first commit keeps only the singleton lambdas of this screen (PaymentDetailsComposables.java,
// left out); the screen itself is written here from PaymentDetailsState and Event, with the same
// test tags the singletons use.

/**
 * Payment details: one tab per payment of the args (no tabs for one), the selected payment's
 * amount, source and detail rows, and the send-receipt / send-document actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun paymentDetailsContent(state: PaymentDetailsState, onEvent: (Event) -> Unit) {
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                title = stringResource(HistoryStringResources.payment_details_app_bar_title),
                modifier = Modifier.testTag("topAppBarTitle"),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(IconSet.Navigation.ArrowLeftBack, onClick = { onEvent(Event.Back) })
                },
                actions = {
                    if (state.screenMode == PaymentDetailsScreenMode.CONTENT && state.hasVisibleActions()) {
                        // The icon only sends OpenMenu; the menu opens once the handler sets
                        // menuExpanded and this recomposes.
                        CpTopAppBarMenuIconWrapper(icon = IconSet.DotsVerticalMore, onClick = { onEvent(Event.OpenMenu) })
                        PaymentDetailsMenu(state, onEvent)
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The three modes are exclusive: the spinner and the error placeholder replace the
            // content, and pull-to-refresh exists only in CONTENT.
            when (state.screenMode) {
                PaymentDetailsScreenMode.LOADING ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("paymentDetailsLoading"))

                PaymentDetailsScreenMode.ERROR ->
                    ErrorPlaceholder(onRetry = { onEvent(Event.RetryLoad) }, modifier = Modifier.align(Alignment.Center))

                // A pull sends OpenTabs; the refresh indicator then shows for as long as
                // state.isRefreshing is true, not for the gesture itself.
                PaymentDetailsScreenMode.CONTENT -> PullToRefreshBoxComponent(
                    isRefreshing = state.isRefreshing,
                    onRefresh = { onEvent(Event.OpenTabs) },
                ) {
                    Column(Modifier.fillMaxSize()) {
                        // The tab row is left out when hasSingleItem() holds or the list is empty;
                        // with three items it holds tabs tagged paymentDetailsTab_0 to
                        // paymentDetailsTab_2, and a tap sends SelectTab with that index.
                        if (!state.hasSingleItem() && state.items.isNotEmpty()) {
                            // selectedTabIndex has to index an existing tab, since TabRow places
                            // its indicator at that tab's position.
                            TabRow(selectedTabIndex = state.selectedTabIndex) {
                                state.items.forEachIndexed { index, item ->
                                    Tab(
                                        selected = index == state.selectedTabIndex,
                                        onClick = { onEvent(Event.SelectTab(index)) },
                                        text = { Text(item.title, maxLines = 1) },
                                        modifier = Modifier.testTag("paymentDetailsTab_$index"),
                                    )
                                }
                            }
                        }
                        // The page reads state.selectedItem, so it is composed only with at least
                        // one item; an empty list leaves an empty column that can still be pulled
                        // to refresh.
                        if (state.items.isNotEmpty()) {
                            PaymentDetailsPage(state, onEvent)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PaymentDetailsMenu(state: PaymentDetailsState, onEvent: (Event) -> Unit) {
    // Dismissing the menu, for example by tapping outside it, sends OpenDropdownMenu; collapsing
    // it is again left to the state.
    DropdownMenu(expanded = state.menuExpanded, onDismissRequest = { onEvent(Event.OpenDropdownMenu) }) {
        // The receipt item needs hasBillAndPdf() and sends SendReceiptMenu, while the page's
        // receipt button sends SendReceipt, so the handler can tell the two sources apart.
        if (state.hasBillAndPdf()) {
            DropdownMenuItem(
                text = { Text(stringResource(HistoryStringResources.payment_details_menu_item_bill), Modifier.testTag("sendReceiptMenuItemTitle")) },
                onClick = { onEvent(Event.SendReceiptMenu) },
            )
        }
        // The document item depends on hasPdf() alone and sends SendDocument.
        if (state.hasPdf()) {
            DropdownMenuItem(
                text = { Text(stringResource(HistoryStringResources.payment_details_menu_item_document), Modifier.testTag("sendDocumentMenuItemTitle")) },
                onClick = { onEvent(Event.SendDocument) },
            )
        }
    }
}

/**
 * Unpadded day, full month name in Russian, year, then 24-hour time; one instance serves every
 * page, as DateTimeFormatter is immutable and thread-safe.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", Locale("ru"))

@Composable
private fun PaymentDetailsPage(state: PaymentDetailsState, onEvent: (Event) -> Unit) {
    val item = state.selectedItem
    // Scroll states come from the state per tab index, so switching tabs brings back each tab's
    // position; with none for this index a remembered state is used instead.
    val scrollState = state.scrollStates.getOrNull(state.selectedTabIndex) ?: rememberScrollState()
    val colors = ThemeLocals.current
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(horizontal = CpSpaceLg),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(CpSpaceMd),
    ) {
        // The source icon is loaded by Coil from item.icon and cropped to a 56 dp circle; without
        // an icon nothing takes its place.
        if (item.icon != null) {
            AsyncImage(
                model = item.icon,
                contentDescription = null,
                modifier = Modifier.padding(top = CpSpaceLg).size(56.dp).clip(CircleShape).testTag("paymentDetailsIcon"),
            )
        }
        // The sign picks the string resource and the magnitude fills it: -150.50 uses the negative
        // resource with "150.50", and zero counts as positive. toPlainString turns a value such as
        // 1E+3 into "1000" rather than exponent form.
        val amount = item.amount.amountValue
        val amountText = stringResource(
            if (amount.signum() < 0) HistoryStringResources.payment_details_negative_сurrency_symbol
            else HistoryStringResources.payment_details_positive_сurrency_symbol,
            amount.abs().toPlainString(),
        )
        Text(amountText, Modifier.testTag("paymentDetailsAmount"), color = colors.textPrimary)
        Text(item.title, Modifier.testTag("paymentDetailsTitle"), color = colors.textPrimary, style = CpDataRowTitle)
        item.subtitle?.let { Text(it, color = colors.textSecondary, style = CpDataRowValue) }
        // Cashback always uses the positive resource with its absolute value, whatever the sign of
        // cashbackAmount.
        item.cashbackAmount?.let { cashback ->
            Text(
                stringResource(HistoryStringResources.payment_details_cashback_positive_сurrency_symbol, cashback.amountValue.abs().toPlainString()),
                Modifier.testTag("paymentDetailsCashback"),
                color = colors.textSuccess,
            )
        }
        // The pattern reads both date and time fields, so createdAt must carry a time of day.
        Text(item.createdAt.format(dateFormatter), color = colors.textSecondary, style = CpDataRowValue)
        // The source row needs a title; a missing subtitle shows as an empty value.
        if (item.source.title != null) {
            DetailsRow(item.source.title, item.source.subtitle.orEmpty(), "paymentDetailsSource")
        }
        // Detail rows keep the list's order and are tagged by position, paymentDetailsInfo_0
        // first.
        item.detailsInfo.forEachIndexed { index, info ->
            DetailsRow(info.title, info.value, "paymentDetailsInfo_$index")
        }
        // The button follows hasPdf of the selected payment, so it can appear on one tab and not
        // on another.
        if (item.hasPdf) {
            CpButtonComponent(
                type = CpButtonType.SECONDARY,
                onClick = { onEvent(Event.SendReceipt) },
                modifier = Modifier.fillMaxWidth().padding(vertical = CpSpaceLg).testTag("sendReceiptButton"),
            ) {
                Text(stringResource(HistoryStringResources.payment_details_send_receipt_button_title))
            }
        }
    }
}

/**
 * A non-clickable row whose title uses the value style and secondary color and whose value uses
 * the title style and primary color, the reverse of the period filter rows.
 */
@Composable
private fun DetailsRow(title: String, value: String, tag: String) {
    CpDataRowComponent(
        title = { Text(title, color = ThemeLocals.current.textSecondary, style = CpDataRowValue) },
        modifier = Modifier.testTag(tag),
        trailingContent = { Text(value, color = ThemeLocals.current.textPrimary, style = CpDataRowTitle) },
    )
}
