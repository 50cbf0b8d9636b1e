package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/** Стор экрана вывода на банковский счёт. */
internal interface BankAccountStore : Store<BankAccountStore.Intent, BankAccountStore.State, BankAccountStore.Label> {
    /**
     * Becomes true once dispose has run.
     */
    override val isDisposed: Boolean

    /**
     * Labels are one-off events such as Back or dialog requests. Only observers subscribed when a
     * label is emitted receive it, so subscribe before sending intents that can produce one. The
     * returned Disposable ends only this subscription.
     */
    override fun labels(observer: Observer<Label>): Disposable

    /**
     * Single entry point for every screen action. Each Intent carries the full new value of its
     * field or choice.
     */
    override fun accept(intent: Intent)

    /**
     * Releases the store. Any Disposable handed out by states or labels becomes irrelevant after
     * this.
     */
    override fun dispose()

    /**
     * The observer gets the current State as soon as it subscribes, then each later change. A
     * newly attached view can render right away, without sending an intent first.
     */
    override fun states(observer: Observer<State>): Disposable

    /**
     * The latest State, readable at any time without subscribing. State is Parcelable, so this
     * value can be written to a Parcel as it stands.
     */
    override val state: State

    /** Намерение действия на экране. */
    sealed class Intent {
        /** Нажатие на юридическую информацию. */
        object OnLegalInfoClicked : Intent()
        /** Нажатие на кнопку "Скрыть уведомление". */
        object OnCloseAnnouncementsClicked : Intent()
        /** Нажатие кнопки назад. */
        object OnBackPressed : Intent()
        /** Изменение БИК. */
        data class OnBikChanged(val bik: String) : Intent()
        /** Изменение номера счёта. */
        data class OnAccountNumberChanged(val accountNumber: String) : Intent()
        /** Потеря фокуса полем номера счёта. */
        object OnAccountNumberFocusLost : Intent()
        /** Изменение назначения платежа. */
        data class OnPurposeChanged(val purpose: String) : Intent()
        /** Изменение чекбокса сохранения платежного метода. */
        data class OnSavePocketChecked(val checked: Boolean) : Intent()
        /** Нажатие на элемент в списке платёжных средств. */
        data class OnPocketItemClicked(val selectedItem: BankAccountItem) : Intent()
        /** Нажатие на удаление выбранного сохранённого счёта. */
        data class OnRemoveAccountClick(val selectedItem: BankAccountItem.SavedBankAccount) : Intent()
        /** Подтверждение удаления выбранного сохранённого счёта. */
        data class OnRemoveAccountConfirmed(val selectedItem: BankAccountItem.SavedBankAccount) : Intent()
        /** Нажатие кнопки перевода. */
        object OnProcessClicked : Intent()
    }

    /** Лэйбл действия, требующий информирования пользователя. */
    sealed class Label {
        /** Показать диалог с ошибкой. */
        data class ShowBehaviorErrorDialog(val behaviorError: BehaviorError) : Label()
        /** Открыть экран с юридической информацией. */
        object OpenLegalInfo : Label()
        /** Открыть информацию о банковском счёте. */
        data class OpenBankAccountInfo(val bankAccountInfoParams: BankAccountInfoParams) : Label()
        /** Вернуться на предыдущий экран. */
        object Back : Label()
        /** Показать диалог с подтверждением удаления счета. */
        data class ShowRemoveAccountConfirmationDialog(val bankAccount: BankAccountItem.SavedBankAccount) : Label()
    }

    /** Состояние экрана. */
    @Parcelize
    data class State(
        /** Иконка навигации. */
        @DrawableRes val navIcon: Int = R.drawable.cp_arrow_left_back,
        /** Заголовок экрана. */
        @StringRes val title: Int = R.string.cp_title_withdraw,
        /** ViewState строки с данными о платеже. */
        val paymentInfo: PaymentInfoViewState?,
        /** Список банковских счетов. */
        val bankAccounts: List<BankAccountItem>,
        /** Показывать ли пункт в списке для ввода данных нового счёта. */
        val newBankAccountVisible: Boolean,
        /** Детали редактируемого счёта. */
        val accountDetails: AccountDetails = AccountDetails(),
        /** Флаг сохранения введённого платёжного метода. */
        val savePocketChecked: Boolean = true,
        /** Признак наличия уведомлений на экране. */
        val hasAnnouncements: Boolean,
        /** Признак отображения уведомления. */
        val showAnnouncements: Boolean,
        /** Текст анонса. */
        val announcements: String,
        /** Доступность кнопки продолжения. */
        val processButtonEnabled: Boolean = false,
        /** Ресурс текста на кнопке продолжения. */
        val processButtonText: Int = R.string.cp_continue,
        /** Состояние загрузки. */
        val isLoading: Boolean = false,
        /** Заголовок экрана обработки. */
        @StringRes
        val processingViewTitle: Int = R.string.cp_payment_processing_payment,
        /** Признак прикрепленности процессинговой кнопки. */
        val isProcessButtonPinned: Boolean,
    ) : Parcelable {
        /**
         * Детали редактируемого счёта.
         */
        @Parcelize
        data class AccountDetails(
            /** Номер БИКа. */
            val bik: String = "",
            /** Ошибка поля ввода БИКа. */
            val bikError: ResourceString = ResourceString.Res(R.string.cp_empty),
            /** Номер счёта. */
            val accountNumber: String = "",
            /** Ошибка поля ввода номера счёта. */
            @StringRes val accountNumberError: Int = R.string.cp_empty,
            /** Признак видимости поля с номером счёта. */
            val isAccountNumberVisible: Boolean = false,
            /** Признак видимости поля ввода назначения платежа. */
            val purposeVisibility: Boolean = false,
            /** Назначение платежа. */
            val purpose: String = "",
            /** Максимальная длина назначения платежа. */
            val purposeMaxLength: Int = 66,
        ) : Parcelable
    }
}
