/*
 * Holds no-op click handlers and ready-made composable lambdas for the account screen, all kept in
 * one internal object so each lambda is created once and the same instance is returned on every
 * read. accountPreviewLambda builds a fixed AccountState and passes it to AccountContent along
 * with handlers that forward to the no-op functions. That state has a blocked verification status,
 * a sample phone, five items in the first block and one in the second, and the email notification
 * shown. dividerLambda renders that preview inside a Surface. The scoped lambdas draw the
 * user-info chevron, the education banner and the exit button title, each with a test tag and
 * colors read from LocalTheme during composition.
 */
package ru.zalvovik.features.main.account.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.features.main.account.impl.R
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.model.profile.VerificationStatus

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalTheme

internal object AccountContentSingletons {
    // No-op handlers used by the preview screen.
    fun onBackClick() {}

    fun onProfileClick() {}

    fun onSearchClick() {}

    fun onDismissClick() {}

    fun onPhoneClick() {}

    fun onLogoutClick() {}

    fun onHelpClick() {}

    /**
     * The item is ignored; the annotation silences the unused-parameter warning so the preview's
     * item-click lambda can still forward its argument here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onItemClick(item: AccountItem) {}

    /**
     * The RowScope receiver means this can only be invoked inside a Row content block; a null
     * contentDescription makes accessibility services treat the chevron as decoration, and its
     * tint follows the current theme's secondary text color.
     */
    val userInfoChevronLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = IconSet.ChevronRight,
            contentDescription = null,
            modifier = Modifier.testTag("userInfoChevronRight"),
            tint = LocalTheme.current.textSecondary,
        )
    }

    /**
     * Row has a fixed height of 92 dp and sets no background, so the surrounding caller supplies
     * it; the ColumnScope receiver means the banner is placed inside someone else's Column.
     */
    val educationBannerLambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().height(92.dp),
        ) {
            // Weighted children are measured after unweighted ones, so the image takes its width
            // first and this column gets whatever width remains, padded by CpSpaceMd.
            Column(
                modifier = Modifier.padding(CpSpaceMd).weight(1f),
            ) {
                // Title and description both use the theme's inverse text color, differing only in
                // style: CpHeadingMd for the title and CpBodyXs for the description.
                Text(
                    text = stringResource(R.string.education_banner_title),
                    modifier = Modifier.testTag("educationBannerTitle"),
                    color = LocalTheme.current.textInverse,
                    style = CpHeadingMd,
                )
                Text(
                    text = stringResource(R.string.education_banner_description),
                    modifier = Modifier.testTag("educationBannerDescription"),
                    color = LocalTheme.current.textInverse,
                    style = CpBodyXs,
                )
            }
            // FillHeight scales the drawable to the full 92 dp row height while keeping its aspect
            // ratio, so the image's width follows from the drawable's proportions rather than
            // being set here.
            Image(
                painter = painterResource(R.drawable.education_banner_image),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight().testTag("educationBannerImage"),
                contentScale = ContentScale.FillHeight,
            )
        }
    }

    /**
     * Arguments go by position, and most handlers share the type () -> Unit. Swapping two of them
     * still compiles but wires the wrong click, so keep this order matching AccountContent's
     * parameters.
     */
    val accountPreviewLambda: @Composable () -> Unit = {
        AccountContent(
            AccountState(
                isGlobalLoading = false,
                profileStatus = VerificationStatus.BLOCKED,
                userPhone = "8 (800) 555 35 35",
                itemsFirstBlock = persistentListOf(
                    AccountItem.Settings,
                    AccountItem.AutoRefill(true),
                    AccountItem.Finance,
                    AccountItem.Security,
                    AccountItem.Reports,
                ),
                itemsSecondBlock = persistentListOf(AccountItem.ResponsibleGaming(true)),
                confirmEmailNotificationVisible = true,
            ),
            { -> onBackClick() },
            { -> onProfileClick() },
            { -> onPhoneClick() },
            { -> onLogoutClick() },
            { -> onHelpClick() },
            { item -> onItemClick(item) },
            { -> onSearchClick() },
            { -> onDismissClick() },
        )
    }

    /**
     * Surface supplies a background and content color from the Material theme around the whole
     * preview screen; without it the preview would draw on whatever lies underneath.
     */
    val dividerLambda: @Composable () -> Unit = {
        Surface(content = accountPreviewLambda)
    }

    /**
     * Only the label text is drawn here; the RowScope receiver lets the caller put it in a row or
     * button that owns the click handling and layout.
     */
    val exitButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.exit_button_title),
            modifier = Modifier.testTag("exitButtonTitle"),
            color = LocalTheme.current.textPrimary,
            style = CpDataRowTitle,
        )
    }
}
