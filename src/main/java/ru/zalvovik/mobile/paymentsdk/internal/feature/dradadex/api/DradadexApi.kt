package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api

import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper

internal interface DradadexApi {

    /**
     * Built lazily by DradadexComponent, once per component.
     */
    val dradadexWrapper: DradadexWrapper
}
