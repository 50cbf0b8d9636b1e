/*
 * Draws a full-width error state: an illustration, a title in the danger text colour, a
 * secondary-coloured description and a primary retry button that calls onRetry. Callers can
 * override the default texts, which come from string resources. Each element carries a test tag so
 * UI tests can find it.
 */
package ru.zalvovik.common.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The default texts are read from resources during composition. The caller's modifier comes first
 * in the chain, before full width and 36dp side padding are added.
 */
@Composable
fun AlienErrorComponent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.alien_error_title_something_went_wrong),
    description: String = stringResource(id = R.string.alien_error_description_no_internet),
    buttonTitle: String = stringResource(id = R.string.alien_error_button_title_repeat)
) {
    // Arrangement.Center centres the children vertically only when the modifier gives the column
    // more height than its content needs.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 36.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.alien_error),
            contentDescription = null,
            modifier = Modifier.testTag("error_image")
        )

        // The gaps are 24dp above the title, 12dp before the description and 24dp before the
        // button.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = title,
            modifier = Modifier.testTag("error_title"),
            fontWeight = FontWeight.W400,
            color = ThemeLocals.current.textDanger,
            fontSize = 20.sp,
            lineHeight = 23.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = description,
            modifier = Modifier.testTag("error_description"),
            lineHeight = 18.sp,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            letterSpacing = 0.5.sp,
            color = ThemeLocals.current.textSecondary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button fills the column's width inside its 36dp horizontal padding.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("retry_button"),
            text = buttonTitle,
            onClick = onRetry,
        )
    }
}
