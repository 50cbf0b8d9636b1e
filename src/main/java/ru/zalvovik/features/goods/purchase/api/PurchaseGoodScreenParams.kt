/*
 * Describes the two ways the purchase screen can be opened, as a sealed Parcelable hierarchy that
 * can pass through Android bundles. One variant carries the full good details. The other carries
 * only the channel key.
 */
package ru.zalvovik.features.goods.purchase.api

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

sealed class PurchaseGoodScreenParams : Parcelable {
    /**
     * Carries everything the screen shows at once, with the wallet balance kept as a BigDecimal
     * for exact money values.
     */
    @Parcelize
    data class WithGoodInfo(
        val goodChannel: String,
        val goodName: String,
        val iconUrl: String,
        val accountLabel: String,
        val accountValidatorType: AccountFieldType,
        val maskedPhoneNumber: String,
        val walletBalance: BigDecimal,
        val categoryType: GoodCategoryType,
    ) : PurchaseGoodScreenParams()

    /**
     * Carries only the channel string, the same kind of key GoodPurchaseApi puts in its {good}
     * path segment.
     */
    @Parcelize
    data class NeedLoadGoodInfo(
        val goodChannel: String,
    ) : PurchaseGoodScreenParams()
}
