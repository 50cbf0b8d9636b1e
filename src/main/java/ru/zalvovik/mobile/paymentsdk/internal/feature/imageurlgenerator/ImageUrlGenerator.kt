/*
 * Builds @3x PNG icon URLs by appending fixed path segments to a caller-supplied base URL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator

/**
 * Форматирует имена файлов картинок для удобного получения
 */

internal object ImageUrlGenerator {
    fun createUrlForBank(bankCode: String, baseImageUrl: String): String {
        return when (bankCode) {
            "sberpay" -> baseImageUrl + "/payment-services/" + bankCode + "@3x.png"
            else -> baseImageUrl + "/banks/" + bankCode + "@3x.png"
        }
    }

    fun createUrlForMobileOperator(baseImageUrl: String, iconName: String): String {
        return "$baseImageUrl/mobile-operator/${iconName}@3x.png"
    }
}
