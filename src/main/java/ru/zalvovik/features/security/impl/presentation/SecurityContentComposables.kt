/*
 * Holds ready-made composable lambdas for the security settings rows: two leading icons, four
 * titles and a chevron, each with a fixed test tag. Because they are vals on an object, callers
 * pass the same lambda instances on every recomposition. Colours come from ThemeLocals when a
 * lambda runs, not when the object is created, so they follow the current theme.
 */
package ru.zalvovik.features.security.impl.presentation

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.FingerprintIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.PinIcon
import ru.zalvovik.features.security.impl.SecurityResourceIds
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Shared composable lambdas for the security screen rows.
 */
object SecurityContentComposables {

    // Unlike pinChevron, the row icons keep their own colours whatever the theme.
    val fingerprintIconContent: @Composable () -> Unit = {
        Icon(
            FingerprintIcon.getFingerprint(IconSet),
            null,
            Modifier.testTag("fingerprintIcon"),
            Color.Unspecified,
        )
    }

    /**
     * Color.Unspecified as the tint keeps the drawable's own colours, the same as the fingerprint
     * icon.
     */
    val pinIconContent: @Composable () -> Unit = {
        Icon(PinIcon.getPinIcon(IconSet), null, Modifier.testTag("pinIcon"), Color.Unspecified)
    }

    // The four titles share one Text call; only the string, the test tag and the colour differ.
    val pinTitleContent: @Composable () -> Unit = {
        Text(
            stringResource(SecurityResourceIds.settings_security_change_code),
            Modifier.testTag("pinTitleText"),
            ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    /**
     * The tint is read from ThemeLocals each time the lambda is composed.
     */
    val pinChevronContent: @Composable () -> Unit = {
        Icon(
            ChevronRightIcon.getChevronRightIcon(IconSet),
            null,
            Modifier.testTag("pinChevronIcon"),
            ThemeLocals.current.iconNeutralSubtle,
        )
    }

    /**
     * Uses textPrimary, the same as the pin title.
     */
    val fingerprintTitleContent: @Composable () -> Unit = {
        Text(
            stringResource(SecurityResourceIds.settings_security_fingerprint),
            Modifier.testTag("fingerprintTitleText"),
            ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    /**
     * Uses textLink, where the pin and fingerprint titles use textPrimary.
     */
    val closeAllSessionsTitleContent: @Composable () -> Unit = {
        Text(
            stringResource(SecurityResourceIds.settings_security_close_all_sessions),
            Modifier.testTag("closeAllSessionsTitleText"),
            ThemeLocals.current.textLink,
            style = CpDataRowTitle,
        )
    }

    /**
     * Uses textLink, the same as the close-all-sessions title, with its own string and test tag.
     */
    val closeCurrentSessionTitleContent: @Composable () -> Unit = {
        Text(
            stringResource(SecurityResourceIds.settings_security_close_current_session),
            Modifier.testTag("closeCurrentSessionTitleText"),
            ThemeLocals.current.textLink,
            style = CpDataRowTitle,
        )
    }
}
