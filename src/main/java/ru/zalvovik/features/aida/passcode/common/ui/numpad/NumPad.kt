/*
 * Lays out the PIN keypad as four rows of three round keys and reports each press upward as a
 * NumPadButtonType. The left key of the bottom row and the backspace slot are chosen from the
 * flags. Every key is drawn by NumPadKey, which also decides whether it is clickable and what a
 * long press sends. The enabled parameter only serves as the default for inputEnabled, which is
 * what reaches the keys.
 */
package ru.zalvovik.features.aida.passcode.common.ui.numpad

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvovik.features.aida.biometric.BiometricStatus
import ru.zalvovik.features.aida.passcode.common.PassCodeDrawables
import ru.zalvovik.features.aida.passcode.common.PassCodeStrings
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNumPadDigit
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNumPadText
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * PIN keyboard: digits 1-9, then the left key, 0 and backspace. The left key is the fingerprint
 * when [showFingerprint] or [isBiometryButtonEnabled] is set, the exit key when [isSubmitAllowed],
 * and empty otherwise. Every press goes to [onDigitClick]; nothing is sent while disabled.
 */
@Composable
fun NumPad(
    onDigitClick: (NumPadButtonType) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inputEnabled: Boolean = enabled,
    showFingerprint: Boolean = false,
    isBiometryButtonEnabled: Boolean = showFingerprint,
    fingerPrintState: BiometricStatus = BiometricStatus.DEFAULT,
    showBackspace: Boolean = true,
    isBackspaceEnabled: Boolean = showBackspace,
    isBackspaceClearLongClickEnabled: Boolean = true,
    isSubmitAllowed: Boolean = false,
) {
    // The fingerprint wins over exit, unless it is DISABLED. For example, showFingerprint true
    // with DISABLED and isSubmitAllowed true gives Exit.
    val leftKey = when {
        (showFingerprint || isBiometryButtonEnabled) && fingerPrintState != BiometricStatus.DISABLED -> NumPadButtonType.Fingerprint
        isSubmitAllowed -> NumPadButtonType.Exit
        else -> NumPadButtonType.Empty
    }
    // The last row holds the left key, then 0, then Delete, or a Spacer when isBackspaceEnabled is
    // false; showBackspace only supplies its default.
    val rows = listOf(
        listOf(1, 2, 3).map { NumPadButtonType.Digit(it) },
        listOf(4, 5, 6).map { NumPadButtonType.Digit(it) },
        listOf(7, 8, 9).map { NumPadButtonType.Digit(it) },
        listOf(
            leftKey,
            NumPadButtonType.Digit(0),
            if (isBackspaceEnabled) NumPadButtonType.Delete else NumPadButtonType.Spacer,
        ),
    )
    // Rows are 16dp apart and keys within a row 24dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Every key gets the same inputEnabled, so turning input off blocks the
                // fingerprint and exit keys as well.
                row.forEach { button ->
                    NumPadKey(
                        button = button,
                        enabled = inputEnabled,
                        longClickClears = isBackspaceClearLongClickEnabled,
                        onClick = onDigitClick,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NumPadKey(
    button: NumPadButtonType,
    enabled: Boolean,
    longClickClears: Boolean,
    onClick: (NumPadButtonType) -> Unit,
) {
    // Empty and Spacer are never clickable, whatever enabled says.
    val clickable = enabled && button != NumPadButtonType.Empty && button != NumPadButtonType.Spacer
    // Each key is a 72dp circle. A long press exists only on Delete with longClickClears, and it
    // sends Clear rather than Delete.
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .combinedClickable(
                enabled = clickable,
                onLongClick = if (button == NumPadButtonType.Delete && longClickClears) {
                    { onClick(NumPadButtonType.Clear) }
                } else null,
                onClick = { onClick(button) },
            )
            .testTag(keyTag(button)),
        contentAlignment = Alignment.Center,
    ) {
        // Colors come from the current theme, read inside the key's content.
        val colors = ThemeLocals.current
        // Empty and Spacer draw nothing but keep their 72dp size, so the columns stay aligned.
        when (button) {
            is NumPadButtonType.Digit -> Text(
                text = button.digit.toString(),
                style = CpNumPadDigit,
                color = colors.textPrimary,
            )
            NumPadButtonType.Exit -> Text(
                text = stringResource(PassCodeStrings.numpad_exit),
                style = CpNumPadText,
                color = colors.textPrimary,
            )
            // Neither icon key has a content description.
            NumPadButtonType.Delete -> Icon(
                painter = painterResource(PassCodeDrawables.ic_backspace),
                contentDescription = null,
                tint = colors.iconNeutral,
            )
            NumPadButtonType.Fingerprint -> Icon(
                painter = painterResource(PassCodeDrawables.ic_fingerprint_unlock),
                contentDescription = null,
                tint = colors.iconAccent,
            )
            else -> Unit
        }
    }
}

/**
 * Digits get their value in the tag, for example "numPadDigit_7". Empty, Spacer and Clear all
 * share "numPadEmpty".
 */
private fun keyTag(button: NumPadButtonType): String = when (button) {
    is NumPadButtonType.Digit -> "numPadDigit_${button.digit}"
    NumPadButtonType.Delete -> "numPadBackspace"
    NumPadButtonType.Fingerprint -> "numPadFingerprint"
    NumPadButtonType.Exit -> "numPadExit"
    else -> "numPadEmpty"
}
