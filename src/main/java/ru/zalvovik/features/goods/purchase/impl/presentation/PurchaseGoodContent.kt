/*
 * Renders the goods purchase screen as stateless Compose functions driven by one PurchaseGoodState
 * and a set of callbacks. PurchaseGoodContent puts a pinned top bar in a Scaffold and crossfades
 * between a loading spinner, an error placeholder with retry, and the purchase form, chosen by
 * state.screenMode. The form sits in a pull-to-refresh box and shows the good's image or a
 * category stub, the payment source card, the account and amount inputs, an optional hint, amount
 * suggestion chips and a pay button fixed to the bottom. Every user action leaves through a
 * callback, so inputs and the button change only when the caller passes a new state back in.
 * Content builds one amount transformation and hands it both to the amount input and, together
 * with a picked suggestion, to onSuggestionSelected.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import androidx.compose.ui.text.AnnotatedString
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import ru.zalvovik.common.uicomponents.icons.Info2
import ru.zalvovik.common.uicomponents.icons.WalletLogoRounded
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import java.math.BigDecimal
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionsRow
import ru.zalvovik.common.uicomponents.colors.CategoryColors
import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.DefaultIcon
import ru.zalvovik.common.uicomponents.icons.GameIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.TvOutlined
import ru.zalvovik.common.uicomponents.icons.Mobile
import ru.zalvovik.common.uicomponents.icons.Internet
import ru.zalvovik.common.uicomponents.icons.Game
import ru.zalvovik.common.uicomponents.icons.Default
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.common.uicomponents.icons.InfoIcon2
import ru.zalvovik.common.uicomponents.icons.InternetIcon
import ru.zalvovik.common.uicomponents.icons.MobileIcon
import ru.zalvovik.common.uicomponents.icons.TvOutlinedIcon
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.purchase.impl.PurchaseStringIds
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultMediumAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.balance.CpBalanceComponent
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AmountVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Экран покупки товара.
 *
 * @param state UI-состояние экрана.
 * @param onBackClick Обработчик кнопки "назад".
 * @param onAccountInfoClick Обработчик нажатия на иконку информации у поля аккаунта.
 * @param onAccountChanged Обработчик изменения поля аккаунта.
 * @param onAmountChanged Обработчик изменения поля суммы.
 * @param onSuggestionSelected Обработчик выбора быстрой суммы.
 * @param suggestions Список быстрых сумм.
 * @param listState Состояние списка быстрых сумм.
 * @param onPayClick Обработчик кнопки оплаты.
 * @param onRefresh Обработчик обновления экрана.
 * @param onRetryClick Обработчик повтора после ошибки.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PurchaseGoodContent(
    state: PurchaseGoodState,
    onBackClick: () -> Unit,
    onAccountInfoClick: () -> Unit,
    onAccountChanged: (TextFieldValue) -> Unit,
    onAmountChanged: (TextFieldValue) -> Unit,
    onSuggestionSelected: (BigDecimal, AmountVisualTransformation) -> Unit,
    suggestions: List<AmountSuggestionChipState>,
    listState: LazyListState,
    onPayClick: () -> Unit,
    onRefresh: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The pinned behaviour keeps the bar in place while content scrolls; it is wired to the
    // Scaffold's nestedScroll below so that the bar's colours can react to scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Only the top inset from the Scaffold is applied to the body; the bottom inset is handled
    // inside Content by navigationBarsPadding on the trailing spacer.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = state.topAppBarTitle,
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("navigationIcon"),
                        onClick = onBackClick,
                    )
                },
                colors = zalvovikDefaultMediumAppBarColors(),
                scrollBehavior = scrollBehavior,
            )
        }
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // scrollState is remembered one level above the Crossfade, so the form's scroll position
        // is kept when the mode switches away from CONTENT and back, as long as the Scaffold body
        // stays composed.
        Crossfade(
            targetState = state.screenMode,
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding())
        ) { screenMode ->
            when (screenMode) {
                // The three branches cover every ScreenMode value, so adding a new mode fails to
                // compile until it gets a branch here.
                ScreenMode.INITIAL_LOADING -> InitialLoading()
                ScreenMode.ERROR -> ErrorPlaceholder(onRetry = onRetryClick)
                ScreenMode.CONTENT -> {
                    Content(
                        state = state,
                        scrollState = scrollState,
                        onAccountInfoClick = onAccountInfoClick,
                        onAccountChanged = onAccountChanged,
                        onAmountChanged = onAmountChanged,
                        onSuggestionSelected = onSuggestionSelected,
                        suggestions = suggestions,
                        listState = listState,
                        onPayClick = onPayClick,
                        onRefresh = onRefresh
                    )
                }
            }
        }
    }
}

/**
 * Builds the purchase form; the Column scrolls and the pay button is a later sibling in the same
 * box, so it is drawn over the column's bottom edge.
 */
@Composable
private fun Content(
    state: PurchaseGoodState,
    scrollState: ScrollState,
    onAccountInfoClick: () -> Unit,
    onAccountChanged: (TextFieldValue) -> Unit,
    onAmountChanged: (TextFieldValue) -> Unit,
    onSuggestionSelected: (BigDecimal, AmountVisualTransformation) -> Unit,
    suggestions: List<AmountSuggestionChipState>,
    listState: LazyListState,
    onPayClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    // imePadding shrinks the whole box when the keyboard opens, which lifts the fixed pay button
    // above the keyboard and shortens the scrollable area.
    PullToRefreshBoxComponent(
        isRefreshing = state.isRefreshingVisible,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .testTag("contentContainer"),
    ) {
        // The column scrolls with the state hoisted into PurchaseGoodContent, not with a local
        // one.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Read here so the remember block below can take its colours.
            val colors = LocalAppTheme.current
            // Transformation is shared by the amount input and the suggestions
            val amountTransformation = remember(state.amountInputState.enabled, colors) {
                // The block is keyed on isEnabled and the theme colours, so the suffix colour
                // follows changes of isEnabled. The suffix is a space followed by the ruble sign.
                AmountVisualTransformation(
                    6,
                    " \u20bd",
                    SpanStyle(
                        color = if (state.amountInputState.enabled) colors.textSecondary else colors.textTertiary
                    )
                )
            }
            CpXsVerticalSpacer()
            // The image and the error stub share the 64 dp size and the CpSpaceMd rounded clip, so
            // a failed load leaves the layout unchanged.
            SubcomposeAsyncImage(
                model = state.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(CpSpaceMd))
                    .testTag(tag = "icon"),
                error = { LogoStub(categoryType = state.categoryType) },
                contentScale = ContentScale.Crop,
            )
            // The header is aligned to the start even though the image above it is centred in the
            // same column.
            CpSubHeaderComponent(
                stringResource(id = PurchaseStringIds.payment_type_header),
                Modifier
                    .align(Alignment.Start)
                    .testTag(tag = "paymentTypeHeader"),
            )
            // The phone number and balance arrive as ready strings; no formatting happens here.
            PaymentType(
                phoneNumber = state.maskedPhoneNumber,
                balance = state.walletBalance,
                isEnabled = state.paymentTypeEnabled,
            )
            CpMdVerticalSpacer()
            // The same amountTransformation instance is passed here and to the suggestion click
            // handler, so typed amounts and picked suggestions are formatted with identical
            // settings.
            PaymentDataForm(
                accountType = state.accountValidatorType,
                state = state.accountInputState,
                onAccountChanged = onAccountChanged,
                onInfoClick = onAccountInfoClick,
                amountState = state.amountInputState,
                transformation = amountTransformation,
                onAmountChanged = onAmountChanged,
            )
            // The hint is shown only for a non-empty text; an empty string removes it together
            // with its top padding.
            if (state.amountInputState.additionalHintText.isNotEmpty()) {
                CpTextHintComponent(
                    text = AnnotatedString(state.amountInputState.additionalHintText),
                    color = if (state.amountInputState.isError) {
                        // The danger colour follows the amount field's isError flag, so the hint
                        // turns red exactly when the amount input shows an error.
                        LocalAppTheme.current.textDanger
                    } else {
                        LocalAppTheme.current.textSecondary
                    },
                    modifier = Modifier
                        .padding(start = CpSpaceXxl, top = CpSpaceXs, end = CpSpaceXxl)
                        .testTag(tag = "additionalHintText"),
                )
            }
            CpMdVerticalSpacer()
            // A chip click passes only the amount; the lambda adds the current transformation so
            // the caller can build a formatted field value from it.
            AmountSuggestionsRow(
                lazyState = listState,
                items = suggestions,
                enabled = state.amountSuggestionsEnabled,
                onSuggestionClick = { amount -> onSuggestionSelected(amount, amountTransformation) }
            )
            // The 88 dp gap plus the navigation bar inset lets the end of the column scroll out
            // from under the pay button, which is drawn on top at the bottom of the box.
            Spacer(
                modifier = Modifier
                    .height(88.dp)
                    .navigationBarsPadding()
            )
        }
        // The button's enabled or loading look comes entirely from state.buttonState; onPayClick
        // is passed through unchanged.
        CpFixedButtonComponent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .testTag(tag = "payButtonContainer"),
            buttonModifier = Modifier.testTag(tag = "payButton"),
            title = stringResource(id = PurchaseStringIds.payment_button_title),
            state = state.buttonState,
            onClick = onPayClick,
        )
    }
}

/**
 * Shows the wallet that pays: the masked phone number and the balance in the title, a wallet logo
 * before them and a chevron after them.
 */
@Composable
private fun PaymentType(
    phoneNumber: String,
    balance: String,
    isEnabled: Boolean,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg)
            .testTag(tag = "paymentTypeContainer")
    ) {
        // The phone number and the balance are placed side by side in the title slot, separated by
        // an extra-small spacer.
        CpDataRowComponent(
            title = {
                Text(
                    text = phoneNumber,
                    modifier = Modifier.testTag(tag = "phoneNumber"),
                    style = CpDataRowTitle,
                    color = LocalAppTheme.current.textPrimary,
                )
                CpXxsHorizontalSpacer()
                CpBalanceComponent(balance, Modifier.testTag(tag = "balance"))
            },
            modifier = Modifier.padding(vertical = CpSpaceXxs),
            leadingContent = { Icon(imageVector = IconSet.WalletLogoRounded, contentDescription = null) },
            trailingContent = { Icon(imageVector = IconSet.ChevronRight, contentDescription = null) },
            enabled = isEnabled,
        )
    }
}

/**
 * Groups the account and amount inputs in one card, separated by a divider; each field reads its
 * own state object and reports edits through its own callback.
 */
@Composable
private fun PaymentDataForm(
    accountType: AccountFieldType,
    state: AccountInputState,
    onAccountChanged: (TextFieldValue) -> Unit,
    onInfoClick: () -> Unit,
    amountState: AmountInputState,
    transformation: ZalvovikVisualTransformation,
    onAmountChanged: (TextFieldValue) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg)
            .testTag(tag = "paymentDataFormContainer")
    ) {
        // The keyboard and input method follow the account field type; UNKNOWN falls back to plain
        // text like TEXT, and the when over the enum must stay exhaustive.
        CpInputComponent(
            method = when (accountType) {
                AccountFieldType.EMAIL -> InputMethod.Email
                AccountFieldType.TEXT -> InputMethod.Text
                AccountFieldType.NUMBER -> InputMethod.Number
                AccountFieldType.PHONE -> InputMethod.Phone
                AccountFieldType.UNKNOWN -> InputMethod.Text
            },
            value = state.text,
            onValueChange = onAccountChanged,
            modifier = Modifier.testTag(tag = "accountInput"),
            label = state.label,
            hint = state.placeholderText.takeIf { it.isNotEmpty() },
            isError = state.isError,
            enabled = state.enabled,
            trailingIcon = { _ ->
                Icon(
                    imageVector = IconSet.Info2,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = CpSpaceXs)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(
                            enabled = state.enabled,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = LocalAppTheme.current.iconNeutral),
                            role = Role.Button,
                            onClick = onInfoClick,
                        )
                        .padding(6.dp)
                        .testTag(tag = "accountInfoIcon"),
                    tint = if (state.enabled) {
                        LocalAppTheme.current.iconNeutral
                    } else {
                        LocalAppTheme.current.iconNeutral.copy(alpha = 0.4f)
                    },
                )
            },
        )
        // The separator divides the two inputs inside the shared card.
        CpHorizontalSeparatorComponent()
        // Unlike the account field, the amount placeholder is passed through as is, even when it
        // is empty.
        CpInputComponent(
            method = InputMethod.Amount(),
            value = amountState.text,
            onValueChange = onAmountChanged,
            modifier = Modifier.testTag(tag = "amountInput"),
            label = amountState.label,
            hint = amountState.placeholderText,
            isError = amountState.isError,
            enabled = amountState.enabled,
            visualTransformation = transformation,
        )
    }
}

/**
 * Replaces the good's image when loading it fails, drawing a category icon in a box of the same 64
 * dp size and rounded shape.
 */
@Composable
private fun LogoStub(
    categoryType: GoodCategoryType,
    modifier: Modifier = Modifier,
) {
    // The container background shows in the 9 dp ring around the 46 dp icon, from (64 − 46) / 2.
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(RoundedCornerShape(CpSpaceMd))
            .background(LocalAppTheme.current.backgroundContainer)
    ) {
        // Icon and tint are chosen by two separate whens over the same enum; a new category has to
        // be added to both.
        Icon(
            imageVector = when (categoryType) {
                GoodCategoryType.GAME -> IconSet.Game
                GoodCategoryType.PURCHASE_MOBILE -> IconSet.Mobile
                GoodCategoryType.PURCHASE_TV -> IconSet.TvOutlined
                GoodCategoryType.PURCHASE_INTERNET -> IconSet.Internet
                // QR and UNKNOWN share the default icon here and the neutral theme tint below,
                // while every other category gets its own icon and fixed category colour.
                GoodCategoryType.QR, GoodCategoryType.UNKNOWN -> IconSet.Default
            },
            contentDescription = null,
            modifier = Modifier
                .size(46.dp)
                .align(Alignment.Center)
                .testTag(tag = "icon"),
            tint = when (categoryType) {
                GoodCategoryType.GAME -> CategoryColors.game
                GoodCategoryType.PURCHASE_MOBILE -> CategoryColors.mobile
                GoodCategoryType.PURCHASE_TV -> CategoryColors.tv
                GoodCategoryType.PURCHASE_INTERNET -> CategoryColors.internet
                // This is the only tint taken from the theme; the category colours above come from
                // CategoryColors.
                GoodCategoryType.QR, GoodCategoryType.UNKNOWN -> LocalAppTheme.current.iconNeutral
            },
        )
    }
}

/**
 * Delegates the error screen to the shared component and forwards onRetry, which
 * PurchaseGoodContent fills with onRetryClick.
 */
@Composable
private fun ErrorPlaceholder(
    onRetry: () -> Unit,
): Unit = AlienErrorComponent(onRetry)

/**
 * Fills the whole area under the top bar and centres a large spinner while the first load runs.
 */
@Composable
private fun InitialLoading(): Unit = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
) { CpSpinnerComponent(sizeType = CpSpinnerSizeType.LARGE) }
