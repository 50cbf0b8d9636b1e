/*
 * Shows a centred error state in a padded column: a 48 dp danger icon, a title, an optional
 * description and an optional full-width primary button. Items are spaced by CpSpaceXs, and the
 * group is centred vertically within whatever height the modifier gives the column. All colours
 * come from the current AppTheme, so an AppTheme has to be provided in ThemeLocals.
 */
package ru.zalvovik.mobile.designsystem.compose.components.processstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusDanger
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Error status: danger icon, title and optional description centred; the button is shown only
 * with a [buttonText].
 */
@Composable
fun CpProcessStatusErrorComponent(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    // Read once, so the icon and both texts take their colours from the same palette.
    val theme = ThemeLocals.current
    // spacedBy with CenterVertically keeps the gaps fixed and centres the group when the column is
    // taller than its content.
    Column(
        modifier = modifier.padding(CpSpaceMd),
        verticalArrangement = Arrangement.spacedBy(CpSpaceXs, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(Res.drawable.cpIcStatusDanger),
            contentDescription = null,
            tint = theme.iconDanger,
            modifier = Modifier.size(48.dp),
        )
        // Centred text alignment keeps wrapped lines centred, not only the text block.
        Text(text = title, color = theme.textPrimary, style = CpHeadingMd, textAlign = TextAlign.Center)
        // A null description draws nothing and adds no gap.
        description?.let {
            Text(text = it, color = theme.textSecondary, style = CpBodySm, textAlign = TextAlign.Center)
        }
        // A null buttonText leaves no button, so onButtonClick is never called.
        buttonText?.let {
            // The top padding adds to the CpSpaceXs gap, which sets the button apart from the
            // texts. The test tag lets UI tests find it.
            CpPrimaryButtonComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CpSpaceXl)
                    .testTag("processStatusButton"),
                text = it,
                onClick = onButtonClick,
            )
        }
    }
}
