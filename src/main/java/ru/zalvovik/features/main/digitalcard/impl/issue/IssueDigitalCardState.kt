/*
 * Holds the issue screen's UI state: texts, benefit list and issue status. The primary button's
 * state is derived from the status rather than stored.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue

import kotlinx.collections.immutable.ImmutableList
import ru.zalvovik.features.main.digitalcard.impl.issue.model.BenefitModel
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

/**
 * With the defaults, the status is NO_IDENTIFICATION, so a freshly built state shows empty texts
 * and a disabled button.
 */
internal data class IssueDigitalCardState(
    val title: String = "",
    val benefits: ImmutableList<BenefitModel> = persistentListOf(),
    val primaryButtonLabel: String = "",
    val hintText: String = "",
    val linkText: String = "",
    val issueStatus: IssueState = IssueState.NO_IDENTIFICATION
) : UiEffect {

    /**
     * Only CAN_ISSUE enables the button, and IN_PROGRESS shows loading. With no else branch, the
     * when must cover every IssueState, so a new value needs a case here.
     */
    val primaryButtonState: CpButtonState
        get() = when (issueStatus) {
            IssueState.CAN_ISSUE -> CpButtonState.ENABLED
            IssueState.USER_BLOCKED -> CpButtonState.DISABLED
            IssueState.NO_IDENTIFICATION -> CpButtonState.DISABLED
            IssueState.IN_PROGRESS -> CpButtonState.LOADING
        }

    // The names IssueDigitalCardContent reads.
    val buttonState: CpButtonState get() = primaryButtonState
    val textButton: String get() = primaryButtonLabel
    val benefitList: ImmutableList<BenefitModel> get() = benefits
    val state: IssueState get() = issueStatus
    val highlightedText: String get() = linkText
}
