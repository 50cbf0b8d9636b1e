package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.MobileOptions as KmpMobileOptions

/**
 * Класс с данными, которые возвращает бэкенд SDK.
 * Используется в механизме кэширования опций.
 * @property isPaymentButtonPinned параметр, определяющий, закреплена ли кнопка платежа.
 * @property mirPayValidateTokenTimeout таймаут ожидания проверки токена Mir Pay.
 * @constructor Создаёт класс со всеми полями заполняя их переданными значениями .
 */
@Serializable
@Parcelize
data class MobileOptions(
    val isPaymentButtonPinned: Boolean = true,
    val mirPayValidateTokenTimeout: Int = DEFAULT_MIR_PAY_VALIDATION_TIMEOUT
) : Parcelable {
    companion object {
        /**
         * Only the timeout is copied from the KMP options, so isPaymentButtonPinned always takes
         * its default of true here.
         */
        fun fromKmp(kmpMobileOptions: KmpMobileOptions): MobileOptions {
            return MobileOptions(
                mirPayValidateTokenTimeout = kmpMobileOptions.mirPayValidateTokenTimeout
            )
        }

        /**
         * Builds a new instance on every read; instances are equal because this is a data class
         * with default values.
         */
        val DEFAULT: MobileOptions
            get() = MobileOptions()
        const val DEFAULT_MIR_PAY_VALIDATION_TIMEOUT = 2000
    }
}
