package ru.zalvovik.mobile.designsystem.compose.components.captcha

import androidx.compose.runtime.Composable
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Each preview wraps its content in ZalvovikTheme, so the component renders with the design system
 * theme instead of bare defaults.
 */
@Composable
private fun CpCaptchaComponent_Enabled_Preview() {
    ZalvovikTheme {
        ComposableSingletons.enabledContent()
    }
}

@Composable
private fun CpCaptchaComponent_Enabled_Filled_Preview() {
    ZalvovikTheme {
        ComposableSingletons.enabledFilledContent()
    }
}

@Composable
private fun CpCaptchaComponent_Disabled_Filled_Preview() {
    ZalvovikTheme {
        ComposableSingletons.disabledFilledContent()
    }
}

@Composable
private fun CpCaptchaComponent_Error_Filled_Preview() {
    ZalvovikTheme {
        ComposableSingletons.errorFilledContent()
    }
}
