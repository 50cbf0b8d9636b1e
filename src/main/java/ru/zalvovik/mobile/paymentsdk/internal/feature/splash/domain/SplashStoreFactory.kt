package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

/**
 * Default offer document link, visible only within this file.
 */
private const val DEFAULT_OFFER_URL = "https://static.paysdk.example/current/data/pdf/legalinfo/offer.pdf"
