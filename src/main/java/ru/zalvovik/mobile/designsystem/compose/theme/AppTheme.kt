/*
 * Holds the design-system palette as one immutable value, with every stored colour a constructor
 * property, so two palettes are equal only when all of those colours match. The properties in the
 * class body are aliases: each getter reads one stored colour, so an alias always follows its
 * source. @Immutable tells Compose that an instance never changes once built.
 */
package ru.zalvovik.mobile.designsystem.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The design-system palette that [ZalvovikTheme] provides through [ThemeLocals]; built by
 * DefaultZalvovikColorsProvider for the light and the dark mode.
 */
@Immutable
data class AppTheme(
    val primary: Color,
    val textAccent: Color,
    val textInverse: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textLink: Color,
    val textDanger: Color,
    val textDangerInverse: Color,
    val textWarning: Color,
    val textWarningInverse: Color,
    val textInformation: Color,
    val textInformationInverse: Color,
    val textSuccess: Color,
    val textWhite: Color,
    val textUpdate: Color,
    val textSuccessInverse: Color,
    val iconSuccessInverse: Color,
    val iconDangerInverse: Color,
    val iconWarningInverse: Color,
    val iconInformationInverse: Color,
    val backgroundDark: Color,
    val backgroundSurface: Color,
    val backgroundContainerLowest: Color,
    val backgroundContainerLow: Color,
    val backgroundContainer: Color,
    val backgroundAccent: Color,
    val backgroundAccentSms: Color,
    val backgroundNeutral: Color,
    val backgroundSuccess: Color,
    val backgroundInformation: Color,
    val backgroundWarning: Color,
    val backgroundDanger: Color,
    val backgroundAccentSubtle: Color,
    val backgroundNeutralSubtle: Color,
    val backgroundWarningSubtle: Color,
    val backgroundDangerSubtle: Color,
    val backgroundSuccessSubtle: Color,
    val backgroundInformationSubtle: Color,
    val backgroundUpdateSubtle: Color,
    val iconAccent: Color,
    val iconNeutral: Color,
    val iconNeutralSubtle: Color,
    val iconWarning: Color,
    val iconDanger: Color,
    val iconSuccess: Color,
    val iconInformation: Color,
    val iconAccentInverse: Color,
    val iconInverse: Color,
    val iconWhite: Color,
    val iconUpdate: Color,
    val borderAccent: Color,
    val borderNeutral: Color,
    val borderDanger: Color,
    val borderNeutralSubtle: Color,
    val buttonPrimary: Color,
    val buttonPrimaryTouch: Color,
    val buttonSecondary: Color,
    val buttonSecondaryTouch: Color,
    val buttonOutlinedTouch: Color,
    val buttonDestructive: Color,
    val buttonDestructiveTouch: Color,
    val buttonDisabled: Color,
    val buttonProgress: Color,
    val buttonSberpay: Color,
    val buttonTinkoffPay: Color,
    val buttonOutlined: Color,
) {
    // Aliases are body getters, not constructor parameters. They are outside equals, toString and
    // copy, and copy(backgroundSurface = x) also changes backgroundPrimary.
    val backgroundPrimary: Color get() = backgroundSurface
    val errorContainer: Color get() = backgroundDangerSubtle
    val surfaceContainerHighest: Color get() = backgroundContainer
    val surfaceContainerLow: Color get() = backgroundContainerLow
    val surfaceContainerLowest: Color get() = backgroundContainerLowest
    // rippleColor, contentColor, titleColor and baseColor all read textPrimary.
    val rippleColor: Color get() = textPrimary
    val contentColor: Color get() = textPrimary
    val primaryColor: Color get() = primary
    // secondaryColor and textColor both read textSecondary.
    val secondaryColor: Color get() = textSecondary
    val tertiaryColor: Color get() = textTertiary
    // containerColor, whiteVariant and surfaceContainerLowest all read backgroundContainerLowest.
    val containerColor: Color get() = backgroundContainerLowest
    val titleColor: Color get() = textPrimary
    val textColor: Color get() = textSecondary
    val whiteVariant: Color get() = backgroundContainerLowest
    val baseColor: Color get() = textPrimary
}
