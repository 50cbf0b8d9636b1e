/*
 * Holds the dark-theme palette as one object of fixed Color values, named by role prefix: Text,
 * Background, Icon, Button and Border. Many entries repeat a literal under different names. For
 * example, TextAccent, BackgroundAccent, IconAccent, ButtonPrimary and BorderAccent are all
 * 0xFF75E57F. Each entry is still its own value, so editing one leaves the others unchanged.
 */
package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Color values for the dark theme. Each literal is 0xAARRGGBB: the top byte is alpha, so 0xFF is
 * opaque. The member set differs from ZalvovikLightColors (for example, only this object has
 * BackgroundScrim and BorderWhite, and only the light one has Primary), so a name needed in both
 * themes must be added to both objects.
 */
object ZalvovikDarkColors {
    val TextPrimary: Color = Color(0xFFDEE0E3)
    val TextSecondary: Color = Color(0xFF888C96)
    val TextTertiary: Color = Color(0xFF565961)
    val TextInverse: Color = Color(0xFF121416)
    val TextAccent: Color = Color(0xFF75E57F)
    val TextLink: Color = Color(0xFF93EC9B)
    val TextDanger: Color = Color(0xFFF37168)
    /**
     * The Inverse and Subtle entries of a status share one value here. TextDangerInverse,
     * BackgroundDangerSubtle and IconDangerInverse are all 0xFF4D130F, and the same holds for
     * success, warning and information.
     */
    val TextDangerInverse: Color = Color(0xFF4D130F)
    val TextSuccess: Color = Color(0xFF4BCE88)
    val TextSuccessInverse: Color = Color(0xFF163C27)
    val TextWarning: Color = Color(0xFFEFB02A)
    val TextWarningInverse: Color = Color(0xFF47320B)
    val TextInformation: Color = Color(0xFF75A8FF)
    val TextUpdate: Color = Color(0xFF9A8ED7)
    val TextInformationInverse: Color = Color(0xFF0E2258)
    val TextWhite: Color = Color(0xFFFFFFFF)
    val BackgroundSurface: Color = Color(0xFF121416)
    /**
     * This is BackgroundSurface's RGB with alpha 0xCC, i.e. 204/255, about 80% opaque, so whatever
     * lies beneath partly shows through.
     */
    val BackgroundSurfaceBlured: Color = Color(0xCC121416)
    val BackgroundContainer: Color = Color(0xFF242629)
    val BackgroundContainerLow: Color = Color(0xFF1D1E20)
    val BackgroundContainerLowest: Color = Color(0xFF18191B)
    val BackgroundAccent: Color = Color(0xFF75E57F)
    val BackgroundAccentSubtle: Color = Color(0xFF183F1B)
    val BackgroundDanger: Color = Color(0xFFF37168)
    val BackgroundDangerSubtle: Color = Color(0xFF4D130F)
    val BackgroundSuccess: Color = Color(0xFF4BCE88)
    val BackgroundSuccessSubtle: Color = Color(0xFF163C27)
    val BackgroundWarning: Color = Color(0xFFEFB02A)
    val BackgroundWarningSubtle: Color = Color(0xFF47320B)
    val BackgroundInformation: Color = Color(0xFF75A8FF)
    val BackgroundInformationSubtle: Color = Color(0xFF0E2258)
    val BackgroundUpdate: Color = Color(0xFF8F7EE7)
    val BackgroundUpdateSubtle: Color = Color(0xFF352C63)
    val BackgroundNeutral: Color = Color(0xFF888C96)
    /**
     * Same value as BackgroundContainerLow, just as these two coincide in the light palette.
     */
    val BackgroundNeutralSubtle: Color = Color(0xFF1D1E20)
    /**
     * Alpha 0x99 is 153/255, about 60% opaque, over the BackgroundSurface RGB.
     */
    val BackgroundScrim: Color = Color(0x99121416)
    /**
     * Same value as TextPrimary and BorderDark.
     */
    val BackgroundDark: Color = Color(0xFFDEE0E3)
    val BackgroundWhite: Color = Color(0xFFFFFFFF)
    val IconAccent: Color = Color(0xFF75E57F)
    val IconAccentInverse: Color = Color(0xFF183F1B)
    val IconDanger: Color = Color(0xFFEF584D)
    val IconDangerInverse: Color = Color(0xFF4D130F)
    val IconSuccess: Color = Color(0xFF2FC675)
    val IconSuccessInverse: Color = Color(0xFF163C27)
    val IconWarning: Color = Color(0xFFE3A11C)
    val IconWarningInverse: Color = Color(0xFF47320B)
    val IconInformation: Color = Color(0xFF5C8AFF)
    val IconInformationInverse: Color = Color(0xFF0E2258)
    val IconNeutral: Color = Color(0xFF888C96)
    val IconNeutralSubtle: Color = Color(0xFF565961)
    val IconNeutralInverse : Color = Color(0xFF1D1E20)
    val IconWhite: Color = Color(0xFFFFFFFF)
    val IconUpdate: Color = Color(0xFF8F7EE7)
    /**
     * Unlike the other Inverse icons, this does not equal its Subtle background, since
     * BackgroundUpdateSubtle is 0xFF352C63.
     */
    val IconUpdateInverse: Color = Color(0xFF2B2451)
    val ButtonPrimary: Color = Color(0xFF75E57F)
    val ButtonPrimaryTouch: Color = Color(0xFF6BDB75)
    val ButtonSecondary: Color = Color(0xFF242629)
    val ButtonSecondaryTouch: Color = Color(0xFF18191B)
    val ButtonDisabled: Color = Color(0xFF393B41)
    val ButtonDestructive: Color = Color(0xFFF37168)
    val ButtonOutlined: Color = Color(0xFF242629)
    val ButtonOutlinedTouch: Color = Color(0xFF393B41)
    val ButtonProgress: Color = Color(0xFFFFFFFF)
    /**
     * This entry and ButtonTinkoffPay hold the same values as in ZalvovikLightColors, so both
     * themes give identical colors for them.
     */
    val ButtonSberpay: Color = Color(0xFF21A038)
    val ButtonTinkoffPay: Color = Color(0xFFFFDD2D)
    val BorderAccent: Color = Color(0xFF75E57F)
    val BorderNeutral: Color = Color(0xFF393B41)
    val BorderDark: Color = Color(0xFFDEE0E3)
    /**
     * This is TextPrimary's RGB at alpha 0x1A, i.e. 26/255, about 10% opaque. The light palette
     * builds its BorderNeutralSubtle the same way from its own TextPrimary.
     */
    val BorderNeutralSubtle: Color = Color(0x1ADEE0E3)
    val BorderDanger: Color = Color(0xFFEF584D)
    val BorderContainer: Color = Color(0xFF242629)
    val BorderWhite: Color = Color(0xFFFFFFFF)
}
