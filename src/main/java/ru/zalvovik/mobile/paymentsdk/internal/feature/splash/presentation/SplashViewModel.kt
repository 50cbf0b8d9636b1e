package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

/**
 * The path is already percent-encoded. Encoding it again would turn each % into %25.
 */
private const val DEFAULT_OFFER_URL =
    "https://static.payments.example/current/data/pdf/legalinfo/%D0%9E%D1%84%D0%B5%D1%80%D1%82%D0%B0.pdf"
