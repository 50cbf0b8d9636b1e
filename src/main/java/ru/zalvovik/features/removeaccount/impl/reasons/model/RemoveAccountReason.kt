/*
 * Defines the fixed set of reasons a user can pick when removing an account. Each reason pairs a
 * string resource id with an optional link parsed into a Uri. The sealed hierarchy of data objects
 * lets callers match every reason exhaustively and compare reasons by identity.
 */
package ru.zalvovik.features.removeaccount.impl.reasons.model

import android.net.Uri
import androidx.annotation.StringRes
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds

/**
 * All seven reasons pass their own string resource, so none of them uses the default reasonId.
 */
internal sealed class RemoveAccountReason(
    @StringRes val reasonId: Int = -1,
    val link: Uri? = null
) {

    data object LoseMoney : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_lose_money,
        link = Uri.parse("https://wallet.example/main?storyId=73370")
    )

    data object ZalvovikProblem : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_service_problem,
        link = Uri.parse("https://wallet.example/main?storyId=73372")
    )

    data object ChangePhone : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_change_phone,
        link = Uri.parse("https://wallet.example/main?storyId=73375")
    )

    data object BoringBet : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_boring_bet,
        link = Uri.parse("https://wallet.example/main?storyId=73367")
    )

    data object BookmakerProblem : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_bet_provider_problem,
        link = Uri.parse("https://wallet.example/main?storyId=73374")
    )

    data object OtherAccount : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_new_account,
        link = Uri.parse("https://wallet.example/main?storyId=73371")
    )

    /**
     * This is the only reason without a link, so its link stays null.
     */
    data object Other : RemoveAccountReason(
        reasonId = RemoveAccountResIds.remove_reason_other
    )

}
