/*
 * Holds the passcode screen's state, Parcelable so it can be saved and restored with the screen.
 * The defaults give the starting screen: not loading, pin entry enabled with an empty value, and
 * fingerprint disabled.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida

import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.authpasscode.FingerprintState
import ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract.BlockScreenReason
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PinState

/**
 * The error placeholder starts hidden. Its type defaults to CONNECTION_ERROR and the block reason
 * to INACTIVITY, and universalLink stays null until it is set.
 */
@Parcelize
data class PassCodeAidaState(
    val isLoading: Boolean = false,
    val pinState: PinState = PinState.ENABLED,
    val pinValue: String = "",
    val isErrorPlaceholderVisible: Boolean = false,
    val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
    val blockScreenReason: BlockScreenReason = BlockScreenReason.INACTIVITY,
    val universalLink: String? = null,
    val fingerprintState: FingerprintState = FingerprintState.DISABLED,
): BaseState
