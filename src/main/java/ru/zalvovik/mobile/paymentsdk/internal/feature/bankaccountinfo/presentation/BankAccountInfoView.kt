/*
 * View contract for the screen: it renders store states and emits store intents, which the binder
 * connects to the store.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore

internal interface BankAccountInfoView : BaseView<BankAccountInfoStore.State, BankAccountInfoStore.Intent>
