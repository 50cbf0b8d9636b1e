/*
 * Maps user info to a profile item. The name is built from a pattern with first and last name, the
 * phone number is copied over, and gender 1 or 2 picks the male or female avatar.
 */
package spay.payment

import spay.sdk.R
import spay.sdk.domain.model.response.UserInfo

internal object UserInfoMapper {
    suspend fun map(model: UserInfo) : UserProfileItem {
        return UserProfileItem(
            name = ResourceText(
                R.string.spay_user_name_pattern,
                listOf(model.firstName, model.lastName)
            ),
            avatarId = when (model.gender) {
                // Any other gender code falls back to the neutral avatar.
                1 -> R.drawable.spay_img_ava_male_4x
                2 -> R.drawable.spay_img_ava_female_4x
                else -> R.drawable.spay_img_ava_neutral_4x
            },
            phoneNumber = model.mobilePhone
        )
    }
}
