/*
 * Renders the error state of the summary flow: a top app bar with an empty title and a close icon,
 * an error status block, and the logo below it. The title, message, button text and error code are
 * read from SummaryState.ErrorState. User actions leave only through the two callbacks: the close
 * icon calls onBackClick, and the status button calls onReportError with the state's error code.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.CloseIcon
import ru.zalvovik.features.c2b.summary.impl.presentation.SummaryState
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.SbpLogoComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.processstatus.CpProcessStatusErrorComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.model.api.ErrorCode

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a screen whose buttons do
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ErrorScreen(
    state: SummaryState.ErrorState,
    onBackClick: () -> Unit = {},
    onReportError: (ErrorCode) -> Unit = {},
) {

    // "topAppBar" and "backButton" are the lookup keys for these nodes, so renaming either changes
    // what tag-based queries match.
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = "",
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        modifier = Modifier.testTag("backButton"),
                        icon = CloseIcon.getIcon(IconSet.IconGroup),
                        onClick = { onBackClick() },
                    )
                },
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(top = padding.calculateTopPadding())
                    .fillMaxSize()
            ) {
                // weight(1f) gives the status block all the height left after the logo is
                // measured, which pushes the logo to the bottom. takeIf turns an empty message
                // into null, so the component gets no description rather than an empty one.
                CpProcessStatusErrorComponent(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    title = state.title,
                    description = state.message.takeIf { it.isNotEmpty() },
                    buttonText = state.buttonText,
                    onButtonClick = { onReportError(state.errorCode) }
                )
                // The Column only takes the top inset, so the bottom inset is added here. The logo
                // sits CpSpaceXl above the scaffold's bottom padding.
                SbpLogoComponent(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = CpSpaceXl + padding.calculateBottomPadding())
                )
            }
        },
    )
}
