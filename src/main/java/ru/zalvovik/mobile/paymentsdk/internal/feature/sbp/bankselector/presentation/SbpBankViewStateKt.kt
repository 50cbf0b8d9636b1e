@file:JvmName("SbpBankViewStateKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation

// Marks the first item with isFirst and the last item with isLast; a single item gets both.
internal fun List<SbpBankViewState>.updateFirstAndLast(): List<SbpBankViewState> {
    val lastIndex = lastIndex
    // Flags are only ever set to true, never cleared, so an item that arrives with isLast keeps
    // it. An empty list stays empty.
    return mapIndexed { index, item ->
        var bank = item
        if (index == 0) {
            bank = item.copy(isFirst = true)
        }
        if (index == lastIndex) {
            bank = bank.copy(isLast = true)
        }
        bank
    }
}
