package ru.zalvovik.newwallet.presentation.auth.tutorial.model

import ru.zalvovik.newwallet.StringResourceIds

/**
 * The pages of the tutorial, in the order they are shown.
 */
object TutorialPages {
    val pages: List<PageContentUiModel> = listOf(
        PageContentUiModel(0, StringResourceIds.onboarding_easy, 0, StringResourceIds.onboarding_title),
        PageContentUiModel(1, StringResourceIds.onboarding_fast, 0, StringResourceIds.onboarding_title),
        PageContentUiModel(2, StringResourceIds.onboarding_secure, 0, StringResourceIds.onboarding_title),
    )
}
