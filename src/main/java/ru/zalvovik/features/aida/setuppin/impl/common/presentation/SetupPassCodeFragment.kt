/*
 * Base pin-setup screen that draws SetupPassCodeState through SetupPassCodeContent and sends
 * keypad, back and attempts-exceeded events to the presenter. It also handles results from other
 * screens. A close request opens the welcome screen, and a warning result retries the pin check. A
 * biometry confirmation starts an encrypting biometric prompt for the current pin or falls back to
 * checkBiometricSetup.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.setFragmentResultListener
import ru.zalvovik.core.ui.presentation.BaseComposeFragment
import ru.zalvovik.features.aida.biometric.BiometricAuthHelper
import ru.zalvovik.features.aida.biometric.BiometricCrypto
import ru.zalvovik.features.captcha.api.domain.utils.setCancelledListener

abstract class SetupPassCodeFragment :
    BaseComposeFragment<SetupPinPresenter, SetupPassCodeState>() {

    /**
     * This field is not assigned here. It is read only after a positive biometry confirmation
     * whose cipher was created, and it throws if it is still unset then.
     */
    lateinit var biometricManager: BiometricAuthHelper

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The result keys are plain string literals, so the screens that send these results must
        // use exactly the same strings.
        setFragmentResultListener(
            requestKey = "CLOSE_SETUP_PASS_REQUEST_KEY",
            listener = ::handleCloseSetupPassRequest,
        )
        setCancelledListener(viewModel::resetPin)
        setFragmentResultListener(
            requestKey = "WARNING_COLLECTION_DATA_RESULT_KEY",
            listener = ::handleWarningCollectionResult,
        )
        setFragmentResultListener(
            requestKey = "BIOMETRY_CONFIRMATION_REQUEST_KEY",
            listener = ::handleBiometryConfirmationResult,
        )
    }

    @Composable
    override fun Content(
        state: SetupPassCodeState
    ) {
        SetupPassCodeContent(
            pinCode = state.pin,
            isConfirmationStep = state.isConfirmationPassCode,
            onNavigationClick = viewModel::onBackPressed,
            onDigitClick = viewModel::onNumpadPress,
            actionContent = viewModel::onPinAttemptsExceeded,
            errorText = stringResource(state.errorType.messageResId),
            hasError = state.errorType != PinErrorType.None,
            isLoading = state.isLoading,
            isPinComplete = state.isErrorPlaceholderVisible
        )
    }

    private fun handleCloseSetupPassRequest(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        // A missing flag defaults to false, so only an explicit true opens the welcome screen.
        if (bundle.getBoolean("CLOSE_SETUP_PASS_REQUEST_SUCCESS_KEY", false)) viewModel.openWelcomeScreen()
    }

    private fun handleWarningCollectionResult(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        @Suppress("UNUSED_PARAMETER") bundle: Bundle
    ) {
        // The bundle content is ignored, so any result on this key triggers a retry.
        viewModel.retryPinCheck()
    }

    private fun handleBiometryConfirmationResult(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        // Bundle.getBoolean returns false for an absent key, so a result without this flag falls
        // back to checkBiometricSetup.
        if (bundle.getBoolean("BIOMETRY_CONFIRMATION_RESULT_KEY")) {
            // Biometric prompt is shown only when the encryption cipher could be created
            BiometricCrypto.createEncryptCipher().onSuccess { cipher ->
                val pin = viewModel.state.pin
                biometricManager.createEncryptPrompt(
                    fragment = this,
                    cipher = cipher,
                    pinCode = pin,
                    onError = viewModel::handleBiometricEnabled,
                    onSuccess = viewModel::handleBiometricEnabled
                )
            }.onFailure { viewModel.checkBiometricSetup() }
        } else viewModel.checkBiometricSetup()
    }

    companion object
}
