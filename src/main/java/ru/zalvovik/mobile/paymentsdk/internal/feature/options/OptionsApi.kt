package ru.zalvovik.mobile.paymentsdk.internal.feature.options

import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository

/**
 * Бизнес-логика работы с настройками
 */
internal interface OptionsApi {

    /**
     * Репозиторий для работы с настройками
     */
    val optionsRepository: OptionsRepository
}
