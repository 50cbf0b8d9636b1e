/*
 * Stateless Compose layout for the collection-data warning: a centred column holding an icon, a
 * message and a full-width continue button. Clicking the button only calls the supplied callback,
 * and test tags mark each element for UI tests.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.zalvovik.core.ui.DrawableRes
import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeStrings
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm

@Composable
fun CollectionDataWarningContent(
    onContinueClick: () -> Unit = remember { {} },
) {
    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceXxl)
            .fillMaxWidth()
            .testTag("contentContainer"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_info_44),
            contentDescription = null,
            modifier = Modifier.testTag("icon")
        )
        CpSmVerticalSpacer()

        // The message is centred inside its own box as well, so wrapped lines stay centred.
        Text(
            modifier = Modifier.testTag("message"),
            text = stringResource(id = PassCodeStrings.warning_collection_data_message),
            textAlign = TextAlign.Center,
            style = CpBodySm
        )
        CpXlVerticalSpacer()

        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = CpSpaceXl)
                .testTag("button"),
            text = stringResource(id = PassCodeStrings.warning_collection_data_button_text),
            onClick = onContinueClick
        )
    }
}
