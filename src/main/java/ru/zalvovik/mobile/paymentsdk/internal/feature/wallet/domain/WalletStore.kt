/*
 * Declares the MVI store contract for a wallet payment screen: the UI sends Intent values, the
 * store exposes State for rendering, and it emits Label values as one-off navigation and dialog
 * events. Action carries a bootstrap signal that originates inside the store rather than from the
 * UI. State is Parcelable with hand-written serialization, so writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order and with the same
 * encodings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase

/**
 * The store's generic parameters fix which intents it accepts, which state it publishes and which
 * labels it emits; Action is not among them.
 */
internal interface WalletStore :
    Store<WalletStore.Intent, WalletStore.State, WalletStore.Label> {

    /**
     * Only navIcon, balanceAfterProcess and isLoading have defaults, so every other field must be
     * supplied when a State is built.
     */
    data class State(
        val navIcon: Int = R.drawable.cp_arrow_left_back,
        val title: Int,
        val paymentInfo: PaymentInfoViewState?,
        val amount: Amount,
        val commission: Amount?,
        val hasAnnouncements: Boolean,
        val showAnnouncements: Boolean,
        val announcements: String,
        val pocketTitle: List<PaymentDetailItem>,
        val isRefill: Boolean,
        val balanceAfterProcess: Amount? = null,
        val isLoading: Boolean = false,
        val processText: Int,
        val autorefillInfo: String?,
        val autorefillIcon: Int?,
        val isOneClickEnabled: Boolean,
        val showOneClickOption: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Each field's write order here is the read order in createFromParcel; adding, removing or
         * reordering a field in one place without the other shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(navIcon)
                writeInt(title)
                // Nullable objects are written as a 0/1 presence marker followed by the value only
                // when the marker is 1, so null costs one int.
                if (paymentInfo == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    paymentInfo.writeToParcel(parcel, flags)
                }
                amount.writeToParcel(parcel, flags)
                if (commission == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    commission.writeToParcel(parcel, flags)
                }
                // Booleans are stored as ints, and the reader treats any non-zero value as true.
                writeInt(if (hasAnnouncements) 1 else 0)
                writeInt(if (showAnnouncements) 1 else 0)
                writeString(announcements)
                // List size first, then each item
                writeInt(pocketTitle.size)
                // Each item is written with writeParcelable, so reading it back needs a class
                // loader that can resolve PaymentDetailItem; for two items this writes 2 and then
                // two parcelables.
                pocketTitle.forEach { writeParcelable(it, flags) }
                writeInt(if (isRefill) 1 else 0)
                if (balanceAfterProcess == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    balanceAfterProcess.writeToParcel(parcel, flags)
                }
                writeInt(if (isLoading) 1 else 0)
                writeInt(processText)
                writeString(autorefillInfo)
                // autorefillIcon uses the same marker scheme: null writes a single 0, while an
                // icon id writes 1 and then the id.
                if (autorefillIcon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(autorefillIcon)
                }
                writeInt(if (isOneClickEnabled) 1 else 0)
                writeInt(if (showOneClickOption) 1 else 0)
            }
        }

        /**
         * The companion is named CREATOR because Android looks up a static field with that name to
         * rebuild Parcelable objects.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * readParcelable returns nullable items, and the cast to a non-null list is what needs
             * this suppression.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State {
                return with(parcel) {
                    // Named arguments are evaluated in the order they are written, which is what
                    // keeps these reads aligned with the write sequence.
                    State(
                        navIcon = readInt(),
                        title = readInt(),
                        paymentInfo = if (parcel.readInt() == 0) null else PaymentInfoViewState.CREATOR.createFromParcel(parcel),
                        amount = parcelableCreator<Amount>().createFromParcel(parcel),
                        commission = if (parcel.readInt() == 0) null else parcelableCreator<Amount>().createFromParcel(parcel),
                        hasAnnouncements = readInt() != 0,
                        showAnnouncements = readInt() != 0,
                        announcements = readString()!!,
                        pocketTitle = List(readInt()) { readParcelable<PaymentDetailItem>(State::class.java.classLoader) } as List<PaymentDetailItem>,
                        isRefill = readInt() != 0,
                        balanceAfterProcess = if (readInt() == 0) null else parcelableCreator<Amount>().createFromParcel(parcel),
                        isLoading = readInt() != 0,
                        processText = readInt(),
                        autorefillInfo = readString(),
                        autorefillIcon = if (readInt() == 0) null else readInt(),
                        isOneClickEnabled = readInt() != 0,
                        showOneClickOption = readInt() != 0
                    )
                }
            }

            /**
             * Required by Parcelable.Creator for building typed arrays; it returns an array of the
             * requested size with all slots null.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    sealed class Intent {

        object OnProcessClicked : Intent()

        object OnBackClicked : Intent()

        object OnLegalInfoClicked : Intent()

        object OnCloseAnnouncementsClicked : Intent()

        /**
         * Carries the switch's new value rather than a toggle, so repeated events with the same
         * value describe the same state.
         */
        data class OnOneClickSwitchStateChanged(val isEnabled: Boolean) : Intent()
    }

    /**
     * Labels are one-shot side effects such as navigation, dialogs or back-button changes, not
     * part of the rendered State.
     */
    sealed class Label {

        data class OpenSplash(val splashCase: SplashCase) : Label()

        data class OpenActions(val paymentSummary: PaymentSummary) : Label()

        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()

        data class OpenLegalInfo(val caseParams: LegalInfoCaseParams) : Label()

        data class SystemBackButtonEnableChanged(val isEnable: Boolean) : Label()

        /**
         * Bundles the payment id, phone and summary that the sign-in flow receives.
         */
        data class SignIn(val paymentId: String, val customerPhone: String, val paymentSummary: PaymentSummary) : Label()

        object Back : Label()
    }

    /**
     * Actions are dispatched by the store's own bootstrapper rather than by the UI, and Init is
     * the only one declared.
     */
    sealed class Action {

        object Init : Action()
    }
}
