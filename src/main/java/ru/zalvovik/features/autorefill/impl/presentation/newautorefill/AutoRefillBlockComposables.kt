/*
 * Supplies ready-made pieces of the auto-refill screen, such as the debit withdrawal label, the
 * unbind label, a small waiting spinner and the limit row's title and chevron. Each is stored as a
 * composable lambda with a receiver scope, so a caller can pass it straight into a row slot or an
 * animated-visibility block. Each one tags its node with testTag so UI tests can find it. Colors
 * are read from ThemeLocals.current when the lambda is composed, so they follow the active theme.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.mobile.designsystem.compose.components.spinnerwait.CpSpinnerWaitComponent
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Holding the pieces as vals rather than functions lets callers pass the same lambda instance as
 * slot content without wrapping it.
 */
object AutoRefillBlockComposables {
    val withdrawFromDebitLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AutoRefillStrings.autorefill_withdraw_from_debit_label),
            modifier = Modifier.testTag("withdrawFromDebitLabel"),
        )
    }

    /**
     * The accent color sets this label apart from the plain withdraw label.
     */
    val unbindAccountLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AutoRefillStrings.autorefill_unbind_account_label),
            modifier = Modifier.testTag("unbindAccountLabel"),
            color = ThemeLocals.current.textAccent,
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this spinner is meant to be the content of an
     * AnimatedVisibility block.
     */
    val withdrawFromDebitSpinner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The 20.dp Box fixes the space the spinner takes up, and it is centered inside that
            // box.
            CpSpinnerWaitComponent(Modifier.testTag("withdrawFromDebitSpinner"))
        }
    }

    /**
     * The content description is null, so accessibility services treat the chevron as decoration
     * and skip it.
     */
    val limitChevron: @Composable RowScope.() -> Unit = {
        Icon(
            IconSet.ChevronRight,
            contentDescription = null,
            modifier = Modifier.testTag("limitChevron"),
            tint = ThemeLocals.current.iconNeutralSubtle,
        )
    }

    /**
     * Uses the CpDataRowTitle style so it looks like the titles of other data rows.
     */
    val limitTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AutoRefillStrings.autorefill_limit_title),
            modifier = Modifier.testTag("limitTitle"),
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }
}
