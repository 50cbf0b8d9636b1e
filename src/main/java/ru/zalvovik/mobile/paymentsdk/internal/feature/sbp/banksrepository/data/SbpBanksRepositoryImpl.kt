/*
 * Supplies SBP bank lists as SbpBank domain objects, with logo URLs and a flag for whether the
 * bank's app is installed. The general list is fetched once and kept in latestRequestCache.
 * getBankInfo reads through that list, so it shares the cache. The C2C list is fetched again on
 * every call, from the KMP repository or the network API depending on the feature flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.zalvovik.mobile.core.sbp.domain.SbpRepository
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.data.SbpBankLocalStorage

internal class SbpBanksRepositoryImpl(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val sbpBanksNetworkApi: SbpBanksNetworkApi,
    private val sbpBankLocalStorage: SbpBankLocalStorage,
    private val sbpRepository: SbpRepository,
    private val paymentRepository: PaymentRepository,
    context: Context,
) : SbpBanksRepository {

    private val packageManager = context.packageManager

    /**
     * Filled by the first general request and never cleared, so later general lookups on this
     * instance make no request.
     */
    @Volatile
    private var latestRequestCache: SbpBanksResponse? = null

    /**
     * Returns null when no bank in the general list has this id.
     */
    override suspend fun getBankInfo(bankId: String): SbpBank? {
        return getPopularSbpBanks().find { bank ->
            bank.id == bankId
        }
    }

    override suspend fun getPopularSbpBanks(): List<SbpBank> {
        // Unlike the C2C path, no recipient phone is sent here.
        val banksResponse = latestRequestCache ?: sbpBanksNetworkApi.banksOfSbp(
            paymentId = paymentId,
            request = SbpBanksWithDefaultBankRequest(null),
        ).responseData.also {
            latestRequestCache = it
        }
        val lastUsedBankId = sbpBankLocalStorage.getLatestUsedBankId()

        return banksResponse.items
            .sortedBy { bankDto -> bankDto.priority }
            .map { bankDto ->
                bankDto.mapToDomain(banksResponse.baseImageUrl)
            }
            .sortedBy { bank ->
                when {
                    bank.id == lastUsedBankId -> 0 // Последний использованный банк
                    bank.isInstalled -> 1            // Установленное на девайсе приложения
                    else -> 2                        // Неустановленные приложения
                }
            }
    }

    override fun saveLatestUsedBankId(bankId: String) {
        sbpBankLocalStorage.saveLatestUsedBankId(bankId)
    }

    override suspend fun getPopularSbpBanksForC2c(recipientPhoneNumber: String): List<SbpBank> {
        val banksResponse =
            if (featureFlag.isKmpEnabled(paymentRepository.getSummary())) {
                SbpBanksResponse.fromKmp(sbpRepository.getBanksOfSbp(recipientPhoneNumber))
            } else {
                sbpBanksNetworkApi.banksOfSbp(
                    paymentId = paymentId,
                    request = SbpBanksWithDefaultBankRequest(recipientPhoneNumber.onlyDigits()),
                ).responseData
            }

        return banksResponse.items
            .sortedWith { bank1, bank2 ->
                val weight1 = if (bank1.isDefaultBank) -1 else bank1.priority
                val weight2 = if (bank2.isDefaultBank) -1 else bank2.priority

                weight1.compareTo(weight2)
            }
            .map { bankDto ->
                bankDto.mapToDomain(banksResponse.baseImageUrl)
            }
    }

    /**
     * The installed state is checked against the package manager each time a bank is mapped.
     */
    private fun SbpBankDto.mapToDomain(baseImageUrl: String) =
        SbpBank(
            id = id,
            displayName = displayName,
            logoUrl = imageName?.let { ImageUrlGenerator.createUrlForBank(imageName, baseImageUrl) },
            webClientUrl = webClientUrl,
            isInstalled = isBankInstalled(bankId = id),
            isDefaultBank = isDefaultBank,
            isMcplatBank = isMcplatBank,
        )

    private fun isBankInstalled(bankId: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
            .apply {
                data = Uri.parse("bank${bankId}://qr.jalnovio.ru/")
            }

        // A bank counts as installed when some activity resolves ACTION_VIEW for the scheme built
        // from its id; nothing is launched.
        return intent.resolveActivity(packageManager) != null
    }
}
