/*
 * Draws an error screen as one centered column: a decorative illustration, a bold title, a
 * secondary description and a full-width retry button. The default texts come from generated
 * string resources, and the text colors come from the theme that encloses the call. A private
 * preview renders it inside the light Zalvovik theme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.alienerror

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.alienError
import ru.lorletro.mobile.design_system_compose.generated.resources.alienErrorButtonTitleRepeat
import ru.lorletro.mobile.design_system_compose.generated.resources.alienErrorDescriptionNoInternet
import ru.lorletro.mobile.design_system_compose.generated.resources.alienErrorTitleSomethingWentWrong
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The three text defaults are resolved by stringResource when this composable runs, so callers
 * that pass nothing get the localized resource strings. onRetryClick is handed to the button
 * unchanged. The caller's modifier is applied first, and fillMaxSize and the 36 dp side padding
 * are always added after it.
 */
@Composable
fun AlienErrorComponent(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(Res.string.alienErrorTitleSomethingWentWrong),
    description: String = stringResource(Res.string.alienErrorDescriptionNoInternet),
    buttonTitle: String = stringResource(Res.string.alienErrorButtonTitleRepeat),
) {
    // The text colors are read from ThemeLocals. They therefore follow the theme that encloses
    // this call, as the preview does by wrapping it in ZalvovikTheme.
    val theme = ThemeLocals.current
    // Arrangement.Top stacks the content from the top edge, so any spare height stays empty below
    // the button rather than being split around the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription means accessibility services skip the image as decorative.
        // Each testTag string here is what UI test lookups match on, so renaming one changes which
        // node those lookups find.
        Image(
            painter = painterResource(Res.drawable.alienError),
            contentDescription = null,
            modifier = Modifier.testTag("error_image")
        )

        // The fixed gaps are 24 dp, then 12 dp, then 24 dp, which adds up to 60 dp of vertical
        // spacing besides the content itself.
        Spacer(modifier = Modifier.height(24.dp))

        // Long titles wrap and stay centered, with 23 sp between lines for the 20 sp bold text.
        Text(
            modifier = Modifier.testTag("error_title"),
            text = title,
            color = theme.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 23.sp,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The description uses the secondary text color, which sets it apart from the title.
        Text(
            modifier = Modifier.testTag("error_description"),
            text = description,
            color = theme.textSecondary,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            letterSpacing = 0.5.sp,
            lineHeight = 18.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button fills the padded width. On a screen 360 dp wide, that is 360 − 2 × 36 = 288
        // dp.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("retry_button"),
            text = buttonTitle,
            onClick = onRetryClick
        )
    }
}

/**
 * The preview is private, so it is only used for tooling display.
 */
@Preview
@Composable
private fun AlienErrorComponentPreview() {
    // With darkTheme = false, only the light palette is shown here.
    ZalvovikTheme(darkTheme = false) {
        // Only the click handler is given, so the preview displays the default resource strings.
        AlienErrorComponent(
            onRetryClick = { }
        )
    }
}
