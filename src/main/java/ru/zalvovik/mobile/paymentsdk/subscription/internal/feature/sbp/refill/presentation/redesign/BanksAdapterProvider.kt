/*
 * Builds the bank list adapter for the refill fragment: an AsyncListDifferDelegationAdapter that
 * diffs items with BankDiffCallback and draws them through one view-binding delegate. That
 * delegate inflates rows with BankItemInflater, accepts the items BankItemMatcher matches, and
 * routes clicks to a BankClickHandler on the same fragment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankDiffCallback
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankItemDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankItemInflater
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankItemMatcher

internal class BanksAdapterProvider (
    private val fragment: SbpRefillFragment,
) : () -> AsyncListDifferDelegationAdapter<SbpBankViewState> {

    /**
     * Each call builds a new adapter. The fragment's lazy dependencies are read at build time and
     * passed to the delegate as its image store.
     */
    override fun invoke(): AsyncListDifferDelegationAdapter<SbpBankViewState> = AsyncListDifferDelegationAdapter(
        BankDiffCallback(),
        adapterDelegateViewBinding(
            viewBinding = BankItemInflater,
            on = BankItemMatcher(),
            block = BankItemDelegate(
                clickHandler = BankClickHandler(fragment = fragment),
                imageStore = fragment.diLazy.lazyDependencies.value,
            ),
        )
    )

}
