/*
 * Maps each identification level to the string and drawable resource ids that the account screens
 * show. Each constant fixes six ids in constructor order: title, three paragraphs, badge icon and
 * avatar icon. A missing title or paragraph gets StringResourceIds.empty instead of null, so every
 * field is a plain Int. Callers therefore read any field without a null check.
 */
package ru.zalvovik.newwallet.presentation.account

import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds

/**
 * The customer's identification level as the account screens show it: title, up to three
 * paragraphs, the badge icon and the toolbar avatar.
 */
enum class AccountStatusType(
    val status: Int,
    val firstParagraphDescription: Int,
    val secondParagraphDescription: Int,
    val thirdParagraphDescription: Int,
    val icon: Int,
    val iconAvatar: Int,
) {
    /**
     * This is the only level with all three paragraphs. The badge and the avatar use the same
     * not-verified icon.
     */
    ANONYMOUS(
        StringResourceIds.account_status_not_verified,
        StringResourceIds.account_status_first_description_not_verified,
        StringResourceIds.account_status_second_description_not_verified,
        StringResourceIds.account_status_third_description_not_verified,
        DrawableIds.ic_status_not_verified,
        DrawableIds.ic_status_not_verified,
    ),
    /**
     * Two paragraphs. The avatar differs from the badge here and uses ic_user_verified.
     */
    SIMPLE(
        StringResourceIds.account_status_simple_verified,
        StringResourceIds.account_status_first_description_simple_verified,
        StringResourceIds.account_status_second_description_simple_verified,
        StringResourceIds.empty,
        DrawableIds.ic_status_simple_verified,
        DrawableIds.ic_user_verified,
    ),
    /**
     * Two paragraphs, like SIMPLE, with its own badge and the ic_user_full_verified avatar.
     */
    FULL(
        StringResourceIds.account_status_full_verified,
        StringResourceIds.account_status_first_description_full_verified,
        StringResourceIds.account_status_second_description_full_verified,
        StringResourceIds.empty,
        DrawableIds.ic_status_verified,
        DrawableIds.ic_user_full_verified,
    ),
    /**
     * Two paragraphs, with one in-progress icon for both the badge and the avatar.
     */
    IN_PROGRESS(
        StringResourceIds.account_status_in_progress,
        StringResourceIds.account_status_first_description_in_progress,
        StringResourceIds.account_status_second_description_in_progress,
        StringResourceIds.empty,
        DrawableIds.ic_status_in_progress,
        DrawableIds.ic_status_in_progress,
    ),
    /**
     * This has only the first paragraph, and the blocked icon serves as both badge and avatar.
     */
    BLOCKED(
        StringResourceIds.account_status_blocked,
        StringResourceIds.account_status_first_description_blocked,
        StringResourceIds.empty,
        StringResourceIds.empty,
        DrawableIds.ic_status_blocked,
        DrawableIds.ic_status_blocked,
    ),
    /**
     * It carries no text ids besides empty, only the not-verified icons. The icons therefore look
     * the same as ANONYMOUS, without its title or paragraphs.
     */
    UNKNOWN(
        StringResourceIds.empty,
        StringResourceIds.empty,
        StringResourceIds.empty,
        StringResourceIds.empty,
        DrawableIds.ic_status_not_verified,
        DrawableIds.ic_status_not_verified,
    ),
}
