/*
 * Draws a full-screen prompt asking the user to turn on notifications. A scaffold holds a top bar
 * with a close button and a centred column with an image, a title, a description and a primary
 * button. The composables hold no state: onCloseClick is passed down to the close icon and
 * onEnableClick to the button, unchanged. Each visible element has a test tag so UI tests can find
 * it.
 */
package ru.zalvovik.features.notification.request.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.navigation.CloseIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyLg
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import ru.zalvovik.features.notification.request.impl.presentation.image.rememberZalvovikPushImage
import ru.zalvovik.features.notification.request.impl.NotificationRequestStrings
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Both callbacks default to empty lambdas, so the screen can be composed without handlers and a
 * tap then does nothing.
 */
@Composable
internal fun EnableNotificationsContent(
    onEnableClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .testTag("enableNotificationsContent"),
        topBar = {
            TopBarContent(
                onCloseClick = onCloseClick,
            )
        },
    ) { innerPadding ->
        // The scaffold's inner padding is applied first; the body then adds its own padding.
        Box(modifier = Modifier.padding(innerPadding)) {
            // Without the scaffold's padding the image would be drawn under the top bar, because
            // Scaffold reports the bar's height only through innerPadding.
            ContentBody(
                onEnableClick = onEnableClick,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarContent(
    onCloseClick: () -> Unit,
) {
    // Only a navigation icon is passed, so the bar shows the close button and no title.
    CpSmallTopAppBarComponent(
        navigationIcon = {
            CloseIconButton(onCloseClick = onCloseClick)
        },
    )
}

@Composable
private fun CloseIconButton(
    onCloseClick: () -> Unit,
) {
    // The tap goes straight to onCloseClick, with no confirmation step in between.
    CpTopAppBarNavigationIconWrapper(
        icon = CloseIcon.getIcon(IconSet.IconGroup),
        modifier = Modifier.testTag("closeButton"),
        onClick = onCloseClick,
    )
}

@Composable
private fun ContentBody(
    onEnableClick: () -> Unit,
) {
    // The column fills the area below the bar, with 48 dp side margins. Children are centred
    // horizontally but stacked from the top, because no vertical arrangement is given and Column
    // defaults to Top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp, vertical = CpSpaceXs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. rememberVectorPainter keeps the same painter across recompositions.
        Image(
            painter = rememberVectorPainter(rememberZalvovikPushImage()),
            contentDescription = null,
            modifier = Modifier.testTag("enableNotificationsImage"),
        )
        // CpSpaceXl separates the image from the text and the text from the button, while the
        // title and description sit CpSpaceSm apart.
        Spacer(modifier = Modifier.height(CpSpaceXl))
        // The colour is read from ThemeLocals.current, so the title follows whichever theme is
        // provided above this composable.
        Text(
            text = stringResource(NotificationRequestStrings.enable_notifications_title),
            modifier = Modifier.testTag("enableNotificationsTitle"),
            color = ThemeLocals.current.textPrimary,
            textAlign = TextAlign.Center,
            style = CpBodyLg,
        )
        Spacer(modifier = Modifier.height(CpSpaceSm))
        // The description uses the secondary text colour and the smaller body style, and is
        // centred like the title.
        Text(
            text = stringResource(NotificationRequestStrings.enable_notifications_description),
            modifier = Modifier.testTag("enableNotificationsDescription"),
            color = ThemeLocals.current.textSecondary,
            textAlign = TextAlign.Center,
            style = CpBodySm,
        )
        Spacer(modifier = Modifier.height(CpSpaceXl))
        // With fillMaxWidth the button spans the column, which is the screen width minus 48 dp on
        // each side.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("enableButton"),
            text = stringResource(NotificationRequestStrings.enable_notifications_button_text),
            onClick = onEnableClick,
        )
    }
}
