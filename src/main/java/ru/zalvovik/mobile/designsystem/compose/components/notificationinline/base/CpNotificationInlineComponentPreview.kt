/*
 * Defines five previews, one for each inline notification variant: danger, warning, success, info
 * and neutral. Each preview wraps its variant in ZalvovikTheme and passes the same sample
 * description, title and action text. Each also turns on attention and dismissal and passes empty
 * callbacks. Because the inputs match, the previews differ only in which variant function they
 * call, so the variants can be compared side by side.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpDangerNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpInfoNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpNeutralNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpSuccessNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpWarningNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Every preview uses this text, so the variants are compared with identical content.
 */
private const val EXAMPLE_MESSAGE =
  "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus congue eget felis."

@Preview
@Composable
private fun CpNotificationToastComponent_Danger_Preview() {
  // Every preview renders inside ZalvovikTheme so the component gets the design-system theme rather
  // than bare defaults.
  ZalvovikTheme {
    // The empty lambdas fill the action and dismiss callbacks, so taps do nothing in the preview.
    CpDangerNotificationInlineComponent(
      description = EXAMPLE_MESSAGE,
      title = "Example title",
      isAttentive = true,
      actionText = "Action",
      dismissable = true,
      onActionCLick = { },
      onDismifity = { },
    )
  }
}

@Preview
@Composable
private fun CpNotificationInlineComponent_Warning_Preview() {
  ZalvovikTheme {
    // Uses the same arguments as the danger preview, so only the variant function changes.
    CpWarningNotificationInlineComponent(
      description = EXAMPLE_MESSAGE,
      title = "Example title",
      isAttentive = true,
      actionText = "Action",
      dismissable = true,
      onActionCLick = { },
      onDismifity = { },
    )
  }
}

@Preview
@Composable
private fun CpNotificationInlineComponent_Success_Preview() {
  ZalvovikTheme {
    // The success variant gets the identical sample inputs.
    CpSuccessNotificationInlineComponent(
      description = EXAMPLE_MESSAGE,
      title = "Example title",
      isAttentive = true,
      actionText = "Action",
      dismissable = true,
      onActionCLick = { },
      onDismifity = { },
    )
  }
}

@Preview
@Composable
private fun CpNotificationInlineComponent_Info_Preview() {
  ZalvovikTheme {
    // The info variant gets the identical sample inputs.
    CpInfoNotificationInlineComponent(
      description = EXAMPLE_MESSAGE,
      title = "Example title",
      isAttentive = true,
      actionText = "Action",
      dismissable = true,
      onActionCLick = { },
      onDismifity = { },
    )
  }
}

@Preview
@Composable
private fun CpNotificationInlineComponent_Neutral_Preview() {
  ZalvovikTheme {
    // The neutral variant also gets the same inputs as every other preview.
    CpNeutralNotificationInlineComponent(
      description = EXAMPLE_MESSAGE,
      title = "Example title",
      isAttentive = true,
      actionText = "Action",
      dismissable = true,
      onActionCLick = { },
      onDismifity = { },
    )
  }
}
