package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore

/**
 * View contract: renders store state, emits store intents, and takes back-press and error-dialog
 * positive-button callbacks.
 */
internal interface LegalInfoView : BaseView<LegalInfoStore.State, LegalInfoStore.Intent> {

    fun onBackPressed()

    fun onLoadLegalInfoErrorDialogPositiveButtonClicked()
}
