package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemNoInstalledBanksBinding

internal fun noInstalledBanksDelegateAdapter(): AdapterDelegate<List<Any>> {
    // The block is empty because the row is static: nothing is bound per item, and the row appears
    // wherever NoInstalledBanksMessage is listed.
    return adapterDelegateViewBinding<NoInstalledBanksMessage, Any, CpItemNoInstalledBanksBinding>(
        { inflater, parent ->
            CpItemNoInstalledBanksBinding.inflate(inflater, parent, false)
        }
    ) {}
}
