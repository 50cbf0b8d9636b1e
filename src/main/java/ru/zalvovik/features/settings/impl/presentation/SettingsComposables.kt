/*
 * Holds fixed composable slots for the settings rows: text labels and titles, leading icons and
 * trailing chevrons, plus a preview that renders the full settings content from sample state.
 * Every slot reads its strings through stringResource and its colors from ThemeLocals.current when
 * it composes, so the text follows the current locale and the colors follow whichever theme is
 * active at that point. Each element carries its own test tag, which lets UI tests find a node by
 * name.
 */
package ru.zalvovik.features.settings.impl.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.LikeIcon
import ru.zalvovik.common.uicomponents.icons.QuestionIcon
import ru.zalvovik.common.uicomponents.icons.SbpIcon
import ru.zalvovik.features.settings.impl.SettingsResources
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Each slot is a lambda created once when this object initializes and reused by every caller.
 * The slots take no receiver, so they fit CpDataRowComponent's title, label and content slots.
 */
internal object SettingsComposables {

    /**
     * Labels use the secondary text color and the label style, which sets them apart from the
     * primary-colored row titles below.
     */
    val phoneLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_label_phone),
            modifier = Modifier.testTag("phoneLabel"),
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel
        )
    }
    val emailLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_label_email),
            modifier = Modifier.testTag("emailLabel"),
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }
    /**
     * All four chevrons draw the same vector with the same subtle tint, and only their test tags
     * differ, so a test can tell which row a chevron belongs to. The null contentDescription marks
     * the icon as decorative for accessibility services.
     */
    val chevronRightEmail: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronRightIcon.getChevronRightIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("chevronRightEmail"),
            tint = ThemeLocals.current.iconNeutralSubtle
        )
    }
    /**
     * fadeClip is applied to this title too, but unlike the rate-app and about titles it sets no
     * maxLines, so a long translation can wrap onto more lines.
     */
    val titleSbp: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_title_sbp),
            modifier = Modifier.testTag("titleSbp")
                .fadeClip(),
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle
        )
    }
    /**
     * Color.Unspecified makes Icon skip tinting, so the vector keeps its own colors. The rate-app
     * and about icons use the same setting.
     */
    val sbpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = SbpIcon.getSbp(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("sbpIcon"),

            tint = Color.Unspecified
        )
    }
    val chevronRightSbp: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronRightIcon.getChevronRightIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("chevronRightSbp"),
            tint = ThemeLocals.current.iconNeutralSubtle
        )
    }

    /**
     * maxLines = 1 keeps this title on a single line, and fadeClip handles any overflow.
     */
    val titleRateApp: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_title_rate_app),
            modifier = Modifier.testTag("titleRateApp")
                .fadeClip(),
            color = ThemeLocals.current.textPrimary,
            maxLines = 1,
            style = CpDataRowTitle
        )
    }
    val rateAppIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LikeIcon.getIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("rateAppIcon"),
            tint = Color.Unspecified
        )
    }
    val chevronRightRateApp: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronRightIcon.getChevronRightIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("chevronRightRateApp"),
            tint = ThemeLocals.current.iconNeutralSubtle
        )
    }

    val titleAbout: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_title_about),
            modifier = Modifier.testTag("titleAbout")
                .fadeClip(),
            color = ThemeLocals.current.textPrimary,
            maxLines = 1,
            style = CpDataRowTitle
        )
    }
    val aboutIcon: @Composable () -> Unit = {
        Icon(
            imageVector = QuestionIcon.getIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("aboutIcon"),
            tint = Color.Unspecified
        )
    }
    val chevronRightAbout: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronRightIcon.getChevronRightIcon(IconSet),
            contentDescription = null,
            modifier = Modifier.testTag("chevronRightAbout"),
            tint = ThemeLocals.current.iconNeutralSubtle
        )
    }

    /**
     * The danger text color marks this as a destructive action. This title has no fadeClip and no
     * line limit.
     */
    val deleteAccountButtonTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(SettingsResources.data_row_title_delete_account),
            modifier = Modifier.testTag("deleteAccountButtonTitle"),
            color = ThemeLocals.current.textDanger,
            style = CpDataRowTitle
        )
    }

    /**
     * The lambda reads settingsPreviewLambda only when it composes, after the object has finished
     * initializing. That is why it can refer to the property declared below it. Surface draws a
     * themed background behind the preview.
     */
    val settingsDividerPreviewLambda: @Composable () -> Unit = {
        Surface(
            content = settingsPreviewLambda
        )
    }

    // Settings screen filled with sample data for previews
    val settingsPreviewLambda: @Composable () -> Unit = {
        SettingsContent(
            state = SettingsState(
                phone = "+79999999999",
                email = "test.user@mail.example",
                emailConfirmationStatusVisible = true,
                inlineNotificationType = InlineNotificationType.NEED_ENABLE_NOTIFICATIONS
            ),
            onEvent = ::noOpAction
        )
    }

    /**
     * Discards every event, so the preview can render without reacting to clicks or other input.
     */
    private fun noOpAction(event: SettingsEvent) { }
}
