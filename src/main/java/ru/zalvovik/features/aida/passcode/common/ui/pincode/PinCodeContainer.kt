/*
 * Lays out a pin code screen as one top-aligned, horizontally centred column: the caller's header,
 * then the dot row from PinCodeInput, then the caller's footer, each tagged for UI tests.
 */
package ru.zalvovik.features.aida.passcode.common.ui.pincode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
internal fun PinCodeContainer(
    headerContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    pinCode: String,
    modifier: Modifier = Modifier,
    pinLength: Int = 5,
    isEnabled: Boolean = false,
    hideSensitiveContent: Boolean = false,
) {
    Column(
        modifier = modifier.testTag("pinCodeContainer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        headerContent()
        // pinCode and pinLength pass straight through, isEnabled becomes showDots and
        // hideSensitiveContent becomes isError, so with the defaults the dots are hidden and no
        // error state is shown.
        PinCodeInput(
            pin = pinCode,
            pinLength = pinLength,
            modifier = Modifier.testTag("dotsContainer"),
            showDots = isEnabled,
            isError = hideSensitiveContent,
        )
        footerContent()
    }
}
