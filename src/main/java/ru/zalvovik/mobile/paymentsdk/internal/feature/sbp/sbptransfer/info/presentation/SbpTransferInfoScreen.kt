/*
 * Wraps an SbpTransferInfo as a FragmentScreen so the router can build the transfer-info fragment
 * from it on demand.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.redesign.SbpTransferInfoFragment

internal class SbpTransferInfoScreen(private val sbpTransferInfo: SbpTransferInfo) : FragmentScreen {

    /**
     * Each call hands the same stored info to SbpTransferInfoFragment.newInstance.
     */
    override fun createFragment(): SbpTransferInfoFragment = SbpTransferInfoFragment.newInstance(sbpTransferInfo)
}
