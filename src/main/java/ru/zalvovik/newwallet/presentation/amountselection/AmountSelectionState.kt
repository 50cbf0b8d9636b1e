/*
 * Models the state of an amount-selection screen with three variants: wallet refill, wallet
 * withdrawal and bookmaker refill. Each variant fixes its toolbar title, choose-title and local
 * images when it is constructed. The input data the variants share lives in one CommonState.
 * Callers change that data through updateCommonState, which copies CommonState and passes it to
 * the variant's withCommonState, so the result keeps its concrete variant. Variants and
 * CommonState are Parcelable, while values marked IgnoredOnParcel are recomputed from constructor
 * data whenever an instance is created.
 */
package ru.zalvovik.newwallet.presentation.amountselection

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.domain.model.LinkedBookmaker
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.presentation.core.BaseState
import unnamed.EmitAmountInputController
import ru.zalvovik.newwallet.R

/**
 * commonState is open so that each data-class subclass can redeclare it as its own constructor
 * property, which lets that subclass's copy replace it.
 */
internal sealed class AmountSelectionState(
    @StringRes
    val titleRes: Int,
    open val commonState: CommonState,
    val localImageResources: LocalImageResources
) : BaseState {

    @StringRes
    abstract fun getChooseTitleRes(): Int

    /**
     * Each subclass implements this as copy(commonState = newCommonState), so the variant and its
     * other fields, such as selectedBookmaker, are kept.
     */
    protected abstract fun withCommonState(newCommonState: CommonState): AmountSelectionState

    /**
     * Every parameter defaults to the current value, so named arguments replace only those fields.
     * For example, updateCommonState(amount = BigDecimal.TEN) returns a new state of the same
     * variant with only amount changed. The declared return type is the base AmountSelectionState.
     */
    fun updateCommonState(
        selectedPocket: Pocket = commonState.selectedPocket,
        amount: BigDecimal = commonState.amount,
        stringAmount: String = commonState.stringAmount,
        amountDescription: String = commonState.amountDescription,
        isErrorDescription: Boolean = commonState.isErrorDescription,
        needOnceAmountUpdate: Boolean = commonState.needOnceAmountUpdate,
        needAddSuggestedAmount: Boolean = commonState.needAddSuggestedAmount,
        nextButtonState: EmitAmountInputController.State = commonState.nextButtonState,
        isMainLogoNotFit: Boolean? = commonState.isMainLogoNotFit,
        isKeyboardVisible: Boolean = commonState.isKeyboardVisible,
        needUpdateLogosShow: Boolean = commonState.needUpdateLogosShow,
        isValidationProcessError: Boolean = commonState.isValidationProcessError,
        isAmountOnboardingVisible: Boolean = commonState.isAmountOnboardingVisible,
        isSourceOnboardingVisible: Boolean = commonState.isSourceOnboardingVisible,
        isSourceHintNoCardVisible: Boolean = commonState.isSourceHintNoCardVisible,
        isWarningRemoveDialogVisible: Boolean = commonState.isWarningRemoveDialogVisible,
    ) = withCommonState(
        commonState.copy(
            selectedPocket = selectedPocket,
            amount = amount,
            stringAmount = stringAmount,
            amountDescription = amountDescription,
            isErrorDescription = isErrorDescription,
            needOnceAmountUpdate = needOnceAmountUpdate,
            needAddSuggestedAmount = needAddSuggestedAmount,
            nextButtonState = nextButtonState,
            isMainLogoNotFit = isMainLogoNotFit,
            isKeyboardVisible = isKeyboardVisible,
            needUpdateLogosShow = needUpdateLogosShow,
            isValidationProcessError = isValidationProcessError,
            isAmountOnboardingVisible = isAmountOnboardingVisible,
            isSourceOnboardingVisible = isSourceOnboardingVisible,
            isSourceHintNoCardVisible = isSourceHintNoCardVisible,
            isWarningRemoveDialogVisible = isWarningRemoveDialogVisible,
        )
    )

    @Parcelize
    @Suppress("ArrayInDataClass")
    internal data class LocalImageResources(
        @DrawableRes
        val logoRes: Int,
        @DrawableRes
        val backgroundImageRes: Int,
        @ColorRes
        val backgroundColor: Int,
    ) : Parcelable

    @Parcelize
    @Suppress("ArrayInDataClass")
    internal data class RemoteImageResources(
        val logoUrl: String?,
        val backgroundImageUrl: String?,
        val backgroundColorString: String?
    ) : Parcelable {

        /**
         * Prefixes '#' to the raw string and parses it, so "FF0000" becomes "#FF0000". runCatching
         * turns a parse failure into null instead of throwing, and a null string becomes "#null"
         * and yields null.
         */
        @IgnoredOnParcel
        val parsedBackgroundColor = runCatching { Color.parseColor("#$backgroundColorString") }.getOrNull()
    }

    /**
     * The private constructor limits subclasses to the nested Refill and Withdrawal. Both use the
     * wallet background image and primary green color, and they differ only in title and logo.
     */
    internal sealed class Wallet private constructor(
        override val commonState: CommonState,
        @StringRes titleRes: Int,
        @DrawableRes logoRes: Int
    ) : AmountSelectionState(titleRes, commonState, LocalImageResources(
        logoRes = logoRes,
        backgroundImageRes = R.drawable.wallet_background,
        backgroundColor = R.color.primaryGreen
    )) {
        @Parcelize
        @Suppress("ArrayInDataClass")
        internal data class Refill(
            override val commonState: CommonState
        ) : Wallet(
            commonState, R.string.toolbar_title_wallet_refill, R.drawable.ic_zalvovik_wallet
        ) {
            override fun getChooseTitleRes(): Int = R.string.choose_payment_type

            override fun withCommonState(newCommonState: CommonState) =
                copy(commonState = newCommonState)
        }

        /**
         * Passes 0 as logoRes, the value Android treats as no resource.
         */
        @Parcelize
        @Suppress("ArrayInDataClass")
        internal data class Withdrawal(
            override val commonState: CommonState
        ) : Wallet(commonState, R.string.toolbar_title_wallet_withdrawal, 0) {
            override fun getChooseTitleRes(): Int = R.string.choose_withdraw_type

            override fun withCommonState(newCommonState: CommonState) =
                copy(commonState = newCommonState)
        }
    }

    /**
     * Uses the same local images as Wallet.Refill and adds remote images taken from the linked
     * bookmaker.
     */
    @Parcelize
    @Suppress("ArrayInDataClass")
    internal data class BookmakerRefill(
        override val commonState: CommonState,
        val selectedBookmaker: LinkedBookmaker
    ) : AmountSelectionState(
        titleRes = R.string.toolbar_title_bookmaker_refill,
        commonState = commonState,
        localImageResources = LocalImageResources(
            logoRes = R.drawable.ic_zalvovik_wallet,
            backgroundImageRes = R.drawable.wallet_background,
            backgroundColor = R.color.primaryGreen
        )
    ) {
        override fun getChooseTitleRes(): Int = R.string.choose_payment_type

        override fun withCommonState(newCommonState: CommonState) =
            copy(commonState = newCommonState)

        /**
         * The initializer runs on every construction, including copy and unparceling, so it always
         * reflects the current selectedBookmaker without being written to the parcel.
         */
        @IgnoredOnParcel
        val remoteImageResources = RemoteImageResources(
            logoUrl = selectedBookmaker.logoUrl,
            backgroundImageUrl = selectedBookmaker.backgroundImageUrl,
            backgroundColorString = selectedBookmaker.backgroundColor
        )
    }

    /**
     * Only selectedPocket is required. A fresh state has a zero amount, empty text and
     * description, and a DISABLED next button. isMainLogoNotFit is nullable and starts as null, a
     * third value besides true and false.
     */
    @Parcelize
    @Suppress("ArrayInDataClass")
    internal data class CommonState(
        val selectedPocket: Pocket,
        val amount: BigDecimal = BigDecimal.ZERO,
        val stringAmount: String = "",
        val amountDescription: String = "",
        val isErrorDescription: Boolean = false,
        val needOnceAmountUpdate: Boolean = false,
        val needAddSuggestedAmount: Boolean = false,
        val nextButtonState: EmitAmountInputController.State = EmitAmountInputController.State.DISABLED,
        val isMainLogoNotFit: Boolean? = null,
        val isKeyboardVisible: Boolean = false,
        val needUpdateLogosShow: Boolean = false,
        val isValidationProcessError: Boolean = false,
        val isAmountOnboardingVisible: Boolean = false,
        val isSourceOnboardingVisible: Boolean = false,
        val isSourceHintNoCardVisible: Boolean = false,
        val isWarningRemoveDialogVisible: Boolean = false,
    ) : BaseState
}
