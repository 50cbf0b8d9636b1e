/*
 * Holds the composable pieces that the biometry dialog passes into its alert slots: an
 * icon-and-title row, the message text and the negative button label. As vals of an object, each
 * lambda is created once and shared by every dialog instance. Each element carries a test tag for
 * UI tests.
 */
package ru.zalvovik.features.aida.biometric.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.zalvovik.features.aida.biometric.R
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

internal object BiometryDialogComposableSingletons {

    /**
     * The title slot shows an icon, a spacer and the title text in one row, centered vertically.
     */
    val iconAndTitleLambda: @Composable () -> Unit = {
        alertTitleContent()
    }

    val messageLambda: @Composable () -> Unit = {
        alertMessageContent()
    }

    /**
     * The RowScope receiver matches the content slot of TextButton, which lays out its children in
     * a row.
     */
    val negativeButtonLabel: @Composable RowScope.() -> Unit = {
        negativeButtonLabelContent()
    }

    @Composable
    private fun alertTitleContent() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description gives the icon no spoken label, so it is treated as
            // decorative. The tint follows the app theme's primary color.
            Icon(
                painter = painterResource(id = R.drawable.ic_biometry),
                contentDescription = null,
                modifier = Modifier
                    .testTag("alertIcon"),
                tint = LocalAppTheme.current.primary
            )
            CpMdHorizontalSpacer()
            Text(
                modifier = Modifier
                    .testTag("alertTitle"),
                text = stringResource(id = R.string.biometry_aida_dialog_title)
            )
        }
    }

    @Composable
    private fun alertMessageContent() {
        Text(
            modifier = Modifier
                .testTag(tag = "alertMessage"),
            text = stringResource(id = R.string.biometry_aida_dialog_message)
        )
    }

    @Composable
    private fun RowScope.negativeButtonLabelContent() {
        Text(
            modifier = Modifier
                .testTag("alertNegativeButtonText"),
            text = stringResource(id = R.string.biometry_aida_dialog_button_title_negative)
        )
    }
}
