package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.domain.SbpBank

/**
 * Ranks: last used bank 0, installed 1, others 2. Equal ranks compare as 0, so a stable sort keeps
 * their prior order.
 */
internal class BankPriorityComparator(val bankId: String?) : Comparator<SbpBank> {
    override fun compare(bank1: SbpBank, bank2: SbpBank): Int {
        val priority1 = when {
            bank1.id == bankId -> 0   // используемый последний раз банк - самый приоритетный
            bank1.isInstalled -> 1    // потом банки, установленные на устройстве
            else -> 2                 // в конце - остальные банки
        }
        val priority2 = when {
            bank2.id == bankId -> 0
            bank2.isInstalled -> 1
            else -> 2
        }

        // Example: last used X, installed A, absent B gives X, A, B.
        return compareValues(priority1, priority2)
    }
}
