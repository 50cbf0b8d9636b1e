/*
 * Builds the ordered SBP bank list for one payment. The server list is fetched once and cached.
 * Each call then reads the last used bank id and the base image URL, sorts by
 * SbpBankPriorityComparator and maps entries to SbpBank with a logo URL and an installed flag.
 * Finally it re-sorts so the last used bank comes first and installed banks next.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data.RefillDataHolder

internal class SbpBanksRepository(
    private val paymentId: String,
    private val api: SbpBanksApi,
    private val refillData: RefillDataHolder,
    private val optionsRepository: OptionsRepository,
    context: Context,
) {

    private val packageManager = context.packageManager

    @Volatile
    private var cachedBanks: SbpBanksResponse? = null

    suspend fun loadBanks(): List<SbpBank> {
        // A failed request throws before caching, so the cache stays null and the next call asks
        // the server again.
        val dto = cachedBanks ?: api.getBanks(paymentId).data.also {
            cachedBanks = it
        }

        val bankId = refillData.lazyFactory.value.getString("latestUsedBankId", null)
        val baseUrl = optionsRepository.getOptions().baseImageUrl.orEmpty()

        return dto.items.sortedWith(SbpBankPriorityComparator())
            .map {
                SbpBank(
                    id = it.id,
                    displayName = it.displayName,
                    logoUrl = it.imageName?.let { imageName -> "$baseUrl/banks/${imageName}@3x.png" },
                    webClientUrl = it.webClientUrl,
                    isInstalled = isBankInstalled(packageName = "bank${it.id}"),
                    isDefaultBank = it.isDefaultBank,
                    isMcplatBank = it.isMcplatBank,
                )
            }.sortedWith(BankPriorityComparator(bankId))
    }

    private fun isBankInstalled(packageName: String): Boolean {
        // A bank counts as installed when some activity handles a VIEW intent on the scheme bank
        // plus its id.
        return Intent(Intent.ACTION_VIEW, Uri.parse("$packageName://qr.jalnovio.ru/")).resolveActivity(packageManager) != null
    }
}
