/*
 * Holds the immutable UI state of the good purchase screen, where every change produces a new copy
 * instead of mutating fields. A state starts from fromParams or fromGood, and the with* methods
 * then derive follow-up states as loading, typed amounts and amount-description results arrive.
 * withLoading locks the inputs, suggestions and button, while withPaymentTypeEnabled and
 * withAmountResult unlock them again. withAmountInput records the typed amount and picks the
 * suggestion set, and withAmountResult decides whether the button ends up enabled from the
 * description key and the error state of both input fields.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams
import ru.zalvovik.features.goods.purchase.api.model.GoodInfo
import ru.zalvovik.features.goods.purchase.impl.PurchaseStringIds
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

/**
 * The defaults describe an empty screen that is still loading for the first time, with a disabled
 * button and no suggestions; the state is passed around as a UiEffect.
 */
internal data class PurchaseGoodState(
    val channel: String = "",
    val screenMode: ScreenMode = ScreenMode.INITIAL_LOADING,
    val topAppBarTitle: String = "",
    val iconUrl: String = "",
    val categoryType: GoodCategoryType = GoodCategoryType.UNKNOWN,
    val paymentTypeEnabled: Boolean = false,
    val maskedPhoneNumber: String = "",
    val walletBalance: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val accountInputState: AccountInputState = AccountInputState(),
    val amountInputState: AmountInputState = AmountInputState(),
    val buttonState: CpButtonState = CpButtonState.DISABLED,
    val accountValidatorType: AccountFieldType = AccountFieldType.UNKNOWN,
    val amountSuggestions: List<AmountSuggestionChipState> = persistentListOf(),
    val amountSuggestionsEnabled: Boolean = false,
    val isSteam: Boolean = false,
    val isRefreshingVisible: Boolean = false,
) : UiEffect {

    /**
     * Only screenMode changes, so field contents and input states carry over to the next CONTENT
     * state.
     */
    fun withInitialLoading() = copy(
        screenMode = ScreenMode.INITIAL_LOADING,
    )

    /**
     * Keeps all other fields, so the data already entered is still there when the screen later
     * returns to content.
     */
    fun withError() = copy(
        screenMode = ScreenMode.ERROR,
    )

    /**
     * Reverses exactly the five fields that withLoading locks, so calling the two in turn toggles
     * the form between editable and locked.
     */
    fun withPaymentTypeEnabled() = copy(
        paymentTypeEnabled = true,
        accountInputState = accountInputState.copy(enabled = true),
        amountInputState = amountInputState.copy(enabled = true),
        buttonState = CpButtonState.ENABLED,
        amountSuggestionsEnabled = true,
    )

    /**
     * The button shows LOADING instead of DISABLED, which separates waiting for a request from
     * invalid input.
     */
    fun withLoading() = copy(
        paymentTypeEnabled = false,
        accountInputState = accountInputState.copy(enabled = false),
        amountInputState = amountInputState.copy(enabled = false),
        buttonState = CpButtonState.LOADING,
        amountSuggestionsEnabled = false,
    )

    /**
     * A zero amount disables the button, puts back the default label and shows the plain
     * suggestions. A non-zero amount shows the plus suggestions and sets the button to LOADING
     * when isLoading is true; otherwise the previous button state is kept. For example, typing 0
     * gives DISABLED, while typing 150 with isLoading true gives LOADING. Any earlier error flag
     * is cleared either way, so the next withAmountResult decides it again.
     */
    fun withAmountInput(isLoading: Boolean, number: BigDecimal, textFieldValue: TextFieldValue): PurchaseGoodState {
        // This single zero check drives the label, the button and the suggestion choices below.
        val numberIsZero = PriceParser.isZero(number)
        return copy(
            amount = number,
            amountInputState = amountInputState.copy(
                isError = false,
                text = textFieldValue,
                label = if (numberIsZero)
                    amountInputState.defaultLabel else
                    amountInputState.label,
            ),
            buttonState = if (numberIsZero)
                CpButtonState.DISABLED else
                if (isLoading) CpButtonState.LOADING else buttonState,
            amountSuggestions = if (numberIsZero)
                AmountSuggestions.plainSuggestions else
                AmountSuggestions.plusSuggestions,
        )
    }

    /**
     * Meant to be applied when an amount description arrives; it unlocks the whole form, hides the
     * refresh indicator and shows the description as the amount hint.
     */
    fun withAmountResult(result: AmountDescription): PurchaseGoodState {
        // The error flag is set for every key except NoFee, WithFee and RequestedAmountIsNull, so
        // a missing requested amount shows no error even though the button stays disabled.
        val isError = !(result.key == AmountDescriptionKey.NoFee || result.key == AmountDescriptionKey.WithFee) &&
            result.key != AmountDescriptionKey.RequestedAmountIsNull
        // Any one of the four conditions disables the button. With a WithFee key, an account field
        // filled without error and an amount field filled without error, the result is ENABLED.
        // With NoFee but an account field in error, the result is DISABLED.
        val conditionNeedDisableButton =
            result.key == AmountDescriptionKey.RequestedAmountIsNull ||
                !accountInputState.isFilledWithoutError() ||
                !(result.key == AmountDescriptionKey.NoFee || result.key == AmountDescriptionKey.WithFee) ||
                !amountInputState.isFilledWithoutError()

        return copy(
            paymentTypeEnabled = true,
            accountInputState = accountInputState.copy(enabled = true),
            amountInputState = amountInputState.copy(
                isError = isError,
                enabled = true,
                additionalHintText = result.description,
            ),
            buttonState = if (conditionNeedDisableButton)
                CpButtonState.DISABLED else
                CpButtonState.ENABLED,
            amountSuggestionsEnabled = true,
            isRefreshingVisible = false,
        )
    }

    companion object {
        /**
         * NeedLoadGoodInfo keeps only the channel and leaves everything else at its defaults until
         * the good is loaded. WithGoodInfo builds a CONTENT state straight away, with both inputs
         * disabled until a later with* call unlocks them.
         */
        fun fromParams(screenParams: PurchaseGoodScreenParams, resources: ResourceProvider): PurchaseGoodState {
            return when (screenParams) {
                is PurchaseGoodScreenParams.NeedLoadGoodInfo -> PurchaseGoodState(
                    channel = screenParams.goodChannel,
                    screenMode = ScreenMode.INITIAL_LOADING,
                )
                is PurchaseGoodScreenParams.WithGoodInfo -> {
                    // The amount label and defaultLabel get the same string, so the reset that
                    // withAmountInput does on a zero amount shows the same text.
                    PurchaseGoodState(
                        channel = screenParams.goodChannel,
                        screenMode = ScreenMode.CONTENT,
                        topAppBarTitle = screenParams.goodName,
                        walletBalance = PriceFormatter.formatDecimal(
                            amount = screenParams.walletBalance),
                        accountValidatorType = screenParams.accountValidatorType,
                        iconUrl = screenParams.iconUrl,
                        categoryType = screenParams.categoryType,
                        maskedPhoneNumber = screenParams.maskedPhoneNumber,
                        accountInputState = AccountInputState(
                            enabled = false,
                            label = screenParams.accountLabel,
                            placeholderText = getPlaceholder(
                                accountFieldType = screenParams.accountValidatorType,
                                resources = resources,
                            ),
                        ),
                        amountInputState = AmountInputState(
                            enabled = false,
                            label = resources.getString(PurchaseStringIds.amount_label),
                            defaultLabel = resources.getString(PurchaseStringIds.amount_label),
                            placeholderText = "",
                        ),
                        amountSuggestions = AmountSuggestions.plainSuggestions,
                        isSteam = isSteamChannel(screenParams.goodChannel),
                    )
                }
            }
        }

        /**
         * Builds the same CONTENT state as the WithGoodInfo branch, but from a loaded GoodInfo and
         * a separately supplied balance, so changes to one builder usually belong in the other
         * too.
         */
        fun fromGood(good: GoodInfo, balance: BigDecimal, maskedPhoneNumber: String, resources: ResourceProvider): PurchaseGoodState {
            return PurchaseGoodState(
                channel = good.channel,
                screenMode = ScreenMode.CONTENT,
                topAppBarTitle = good.name,
                walletBalance = PriceFormatter.formatDecimal(
                    amount = balance),
                accountValidatorType = good.accountValidator,
                iconUrl = good.iconUrl,
                categoryType = good.category,
                maskedPhoneNumber = maskedPhoneNumber,
                accountInputState = AccountInputState(
                    enabled = false,
                    label = good.accountLabel,
                    placeholderText = getPlaceholder(
                        accountFieldType = good.accountValidator,
                        resources = resources,
                    ),
                ),
                amountInputState = AmountInputState(
                    enabled = false,
                    label = resources.getString(PurchaseStringIds.amount_label),
                    defaultLabel = resources.getString(PurchaseStringIds.amount_label),
                    placeholderText = "",
                ),
                amountSuggestions = AmountSuggestions.plainSuggestions,
                isSteam = isSteamChannel(good.channel),
            )
        }

        /**
         * Only PHONE and EMAIL get a placeholder, and every other type gets an empty string.
         * Because there is no else branch, a new AccountFieldType constant has to be handled here
         * before this compiles.
         */
        fun getPlaceholder(accountFieldType: AccountFieldType, resources: ResourceProvider): String {
            return when (accountFieldType) {
                AccountFieldType.PHONE -> resources.getString(PurchaseStringIds.placeholder_phone)
                AccountFieldType.EMAIL -> resources.getString(PurchaseStringIds.placeholder_email)
                AccountFieldType.TEXT, AccountFieldType.UNKNOWN, AccountFieldType.NUMBER -> ""
            }
        }

        /**
         * The match is exact and case-sensitive, so a channel such as "steam" in lowercase returns
         * false.
         */
        fun isSteamChannel(channel: String): Boolean {
            return channel == "STEAM" || channel == "TESTSTEAM"
        }
    }
}
