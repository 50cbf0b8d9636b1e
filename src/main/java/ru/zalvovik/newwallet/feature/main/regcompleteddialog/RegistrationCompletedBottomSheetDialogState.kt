/*
 * Parcelable dialog state naming which variant to show; wallet refill is used when none is given.
 */
package ru.zalvovik.newwallet.feature.main.regcompleteddialog

import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize
data class RegistrationCompletedBottomSheetDialogState(
    val typeOpenReg: OpenRegData = OpenRegData.WalletRefill
) : BaseState
