package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

/**
 * These help pages are for users with no access to their phone. Each link is joined from its parts
 * into a single compile-time constant.
 */
private const val ZALVOVIK_WALLET_NO_ACCESS_TO_PHONE_LINK =
    "https://wallet.example/info/help/" +
            "usloviya-perevodov-limity-komissii-sroki/" +
            "problemy-s-perevodami/"

private const val BOOKMAKER_NO_ACCESS_TO_PHONE_LINK =
    "https://wallet.example/info/help/" +
            "sposoby-vyvoda-so-scheta-bukmekera/" +
            "ne-prikhodit-sms-dlya-vyvoda-sredstv/"

private const val LOT_NO_ACCESS_TO_PHONE_LINK =
    "https://www.lottery.example/about/" +
            "lottery-wallet/problemy-s-sms/" +
            "problemy-s-sms/"
