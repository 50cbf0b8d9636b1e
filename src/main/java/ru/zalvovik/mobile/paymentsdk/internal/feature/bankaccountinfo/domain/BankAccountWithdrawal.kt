/*
 * Models the two ways bank details for a withdrawal can arrive, as one parcelable sealed type, so
 * callers read channel, account, BIC, pocket code and purpose through the same abstract properties
 * whichever case they hold. A new account carries its values directly plus a rememberPocket flag,
 * while a saved account derives them from its Pocket.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * Реквизиты банковского счёта для вывода средств: новый счёт или сохранённый карман.
 */
internal sealed class BankAccountWithdrawal : Parcelable {
    abstract val channel: String
    /**
     * Declared nullable here even though both subclasses narrow it to non-null, so code holding
     * the base type must still handle null.
     */
    abstract val recipientAccount: String?
    abstract val recipientBic: String?
    abstract val pocketCode: String?
    abstract val paymentPurpose: String?

    @Parcelize
    data class NewBankAccountWithdrawal(
        override val channel: String,
        override val recipientAccount: String,
        override val recipientBic: String,
        override val paymentPurpose: String?,
        val rememberPocket: Boolean,
    ) : BankAccountWithdrawal() {
        // A new account has no pocket yet, so this is always null.
        override val pocketCode: String?
            get() = null
    }

    /**
     * Only constructor properties (pocket and channel) are parcelled; the getters below are
     * recomputed from pocket after unparcelling.
     */
    @Parcelize
    data class SavedBankAccountWithdrawal(
        val pocket: Pocket,
        override val channel: String,
    ) : BankAccountWithdrawal() {
        /**
         * Missing pocket fields turn into "" rather than null, so this case never reports a null
         * account, BIC or pocket code.
         */
        override val recipientAccount: String
            get() = pocket.recipientAccount.orEmpty()
        override val recipientBic: String
            get() = pocket.recipientBic.orEmpty()
        override val pocketCode: String
            get() = pocket.pocketCode.orEmpty()
        override val paymentPurpose: String?
            get() = null
    }
}
