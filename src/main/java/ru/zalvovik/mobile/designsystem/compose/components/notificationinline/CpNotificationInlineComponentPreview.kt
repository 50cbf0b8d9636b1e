/*
 * Renders CpNotificationInlineComponent once for each of the five CpNotificationInlineType values.
 * Each preview wraps it in ZalvovikTheme and passes the same EXAMPLE_MESSAGE, so the variants
 * differ only by type. The functions are private and take no parameters, so no code outside this
 * file can call them.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.runtime.Composable
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Shared by every preview so that only the type changes between them.
 */
private const val EXAMPLE_MESSAGE = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."

/**
 * Shows the DANGER variant. The other four previews repeat this body and change only the type
 * argument.
 */
@ZalvovikComponentPreview
@Composable
private fun CpNotificationToastComponent_Danger_Preview() {
    ZalvovikTheme {
        CpNotificationInlineComponent(
            text = EXAMPLE_MESSAGE,
            type = CpNotificationInlineType.DANGER,
        )
    }
}

@ZalvovikComponentPreview
@Composable
private fun CpNotificationInlineComponent_Warning_Preview() {
    ZalvovikTheme {
        CpNotificationInlineComponent(
            text = EXAMPLE_MESSAGE,
            type = CpNotificationInlineType.WARNING,
        )
    }
}

@ZalvovikComponentPreview
@Composable
private fun CpNotificationInlineComponent_Success_Preview() {
    ZalvovikTheme {
        CpNotificationInlineComponent(
            text = EXAMPLE_MESSAGE,
            type = CpNotificationInlineType.SUCCESS,
        )
    }
}

@ZalvovikComponentPreview
@Composable
private fun CpNotificationInlineComponent_Info_Preview() {
    ZalvovikTheme {
        CpNotificationInlineComponent(
            text = EXAMPLE_MESSAGE,
            type = CpNotificationInlineType.INFO,
        )
    }
}

@ZalvovikComponentPreview
@Composable
private fun CpNotificationInlineComponent_Neutral_Preview() {
    ZalvovikTheme {
        CpNotificationInlineComponent(
            text = EXAMPLE_MESSAGE,
            type = CpNotificationInlineType.NEUTRAL,
        )
    }
}
