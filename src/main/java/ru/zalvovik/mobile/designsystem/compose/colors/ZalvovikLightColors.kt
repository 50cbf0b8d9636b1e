/*
 * Holds the light-theme palette as one object of fixed Color values with the same role prefixes as
 * the dark palette. It also has entries only this theme has, such as PrimaryScrolled,
 * BackgroundAccentSms, IconInverse and ButtonDestructiveTouch. As in the dark palette, repeated
 * values are separate literals, so changing a shared color in one place keeps the old value
 * everywhere else.
 */
package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Color values for the light theme, in the same 0xAARRGGBB form as ZalvovikDarkColors. Members
 * without a type annotation are inferred as Color.
 */
object ZalvovikLightColors {
    val Primary = Color(0xFF3FB84A)
    /**
     * Alpha 0x84 is 132/255, about 52% opaque. Its RGB 0xDFF0DF differs from Primary's 0x3FB84A.
     */
    val PrimaryScrolled = Color(0x84DFF0DF)
    val TextAccent = Color(0xFF3FB84A)
    val TextInverse = Color(0xFFFFFFFF)
    val TextPrimary = Color(0xFF38393C)
    val TextSecondary = Color(0xFF787C87)
    val TextTertiary = Color(0xFFB2B5BD)
    val TextLink = Color(0xFF3AA644)
    val TextDanger = Color(0xFFCE362C)
    val TextDangerInverse = Color(0xFFFFE3E6)
    val TextWarning = Color(0xFFBD810F)
    val TextWarningInverse = Color(0xFFFFECC7)
    val TextInformation = Color(0xFF285AE0)
    val TextInformationInverse = Color(0xFFDDE6FE)
    val TextSuccess = Color(0xFF25975A)
    val TextSuccessInverse = Color(0xFFD5F1E1)
    val TextWhite = Color(0xFFFFFFFF)
    val TextUpdate = Color(0xFF6E5DC6)
    /**
     * These four Inverse icons equal the matching TextXInverse and BackgroundXSubtle values, e.g.
     * 0xFFD5F1E1 for success.
     */
    val IconSuccessInverse = Color(0xFFD5F1E1)
    val IconDangerInverse: Color = Color(0xFFFFE3E6)
    val IconWarningInverse: Color = Color(0xFFFFECC7)
    val IconInformationInverse: Color = Color(0xFFDDE6FE)
    val BackgroundSurface = Color(0xFFF1F2F6)
    val BackgroundContainerLowest = Color(0xFFEDEEF3)
    val BackgroundContainerLow = Color(0xFFF9FAFA)
    val BackgroundContainer = Color(0xFFFFFFFF)
    val BackgroundDark = Color(0xFF38393C)
    val BackgroundAccent = Color(0xFF3FB84A)
    /**
     * This is the accent RGB 0x3FB84A at alpha 0x1F, i.e. 31/255, about 12% opaque.
     */
    val BackgroundAccentSms = Color(0x1F3FB84A)
    val BackgroundNeutral = Color(0xFF787C87)
    val BackgroundSuccess = Color(0xFF28AE66)
    val BackgroundInformation = Color(0xFF396AEE)
    val BackgroundWarning = Color(0xFFD29319)
    val BackgroundDanger = Color(0xFFE2473C)
    val BackgroundAccentSubtle = Color(0xFFE1F4E3)
    val BackgroundNeutralSubtle = Color(0xFFF9FAFA)
    val BackgroundWarningSubtle = Color(0xFFFFECC7)
    val BackgroundDangerSubtle: Color = Color(0xFFFFE3E6)
    val BackgroundSuccessSubtle: Color = Color(0xFFD5F1E1)
    val BackgroundInformationSubtle: Color = Color(0xFFDDE6FE)
    val BackgroundUpdateSubtle: Color = Color(0xFFEBE5FF)
    val IconAccent = Color(0xFF3FB84A)
    val IconNeutral = Color(0xFF787C87)
    val IconNeutralSubtle = Color(0xFFB2B5BD)
    val IconWarning = Color(0xFFD29319)
    val IconDanger: Color = Color(0xFFE2473C)
    val IconSuccess: Color = Color(0xFF28AE66)
    val IconInformation: Color = Color(0xFF396AEE)
    val IconUpdate: Color = Color(0xFF6E5DC6)
    val IconAccentInverse: Color = Color(0xFFE1F4E3)
    val IconInverse: Color = Color(0xFFFFFFFF)
    val IconWhite: Color = Color(0xFFFFFFFF)
    val BorderAccent = Color(0xFF3FB84A)
    val BorderDanger: Color = Color(0xFFE2473C)
    val BorderNeutral = Color(0xFFDCDEE5)
    /**
     * This is TextPrimary's RGB 0x38393C at alpha 0x1A, about 10% opaque.
     */
    val BorderNeutralSubtle = Color(0x1A38393C)

    val ButtonPrimary = Color(0xFF3FB84A)
    val ButtonPrimaryTouch = Color(0xFF247F4E)
    val ButtonSecondary = Color(0xFFDCDEE5)
    val ButtonSecondaryTouch = Color(0xFFB2B5BD)
    /**
     * Same value as ButtonSecondary, ButtonDisabled and BorderNeutral, while ButtonOutlined below
     * is 0xFFFFFFFF like BackgroundContainer.
     */
    val ButtonOutlinedTouch: Color = Color(0xFFDCDEE5)
    val ButtonDisabled: Color = Color(0xFFDCDEE5)
    val ButtonProgress: Color = Color(0xFFFFFFFF)
    val ButtonDestructive = Color(0xFFE2473C)
    /**
     * Equal to TextDanger, while ButtonDestructive equals BackgroundDanger and IconDanger.
     * ZalvovikDarkColors has no counterpart to this entry.
     */
    val ButtonDestructiveTouch = Color(0xFFCE362C)
    val ButtonSberpay: Color = Color(0xFF21A038)
    val ButtonTinkoffPay: Color = Color(0xFFFFDD2D)
    val ButtonOutlined: Color = Color(0xFFFFFFFF)
}
