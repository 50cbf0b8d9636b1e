package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.runtime.Composable
import unnamed.AppTheme

/**
 * Provides default [AppTheme] colors.
 */
object DefaultZalvovikColorsProvider {

    /**
     * Provides the theme colors.
     *
     * @param isDark if theme is dark.
     * @return theme default colors.
     */
    @Composable
    fun zalvovikColors(
        isDark: Boolean,
    ): AppTheme {
        // Each call builds a new AppTheme, and the palette depends only on isDark. Callers decide
        // the mode themselves and pass it in.
        return if (isDark) {
            // Dark mode takes every field from ZalvovikDarkColors except four: primary,
            // backgroundAccentSms, iconInverse and buttonDestructiveTouch. Those four come from
            // ZalvovikLightColors, so they look the same in dark and light mode. Switching any of
            // them to ZalvovikDarkColors will change how dark mode looks for those roles. This call
            // and the light one below set the same fields in the same order. A field added to
            // AppTheme must be set in both branches, or the two modes will drift apart.
            AppTheme(
                primary = ZalvovikLightColors.primary,
                textAccent = ZalvovikDarkColors.textAccent,
                textInverse = ZalvovikDarkColors.textInverse,
                textPrimary = ZalvovikDarkColors.textPrimary,
                textSecondary = ZalvovikDarkColors.textSecondary,
                textTertiary = ZalvovikDarkColors.textTertiary,
                textLink = ZalvovikDarkColors.textLink,
                textDanger = ZalvovikDarkColors.textDanger,
                textDangerInverse = ZalvovikDarkColors.textDangerInverse,
                textWarning = ZalvovikDarkColors.textWarning,
                textWarningInverse = ZalvovikDarkColors.textWarningInverse,
                textInformation = ZalvovikDarkColors.textInformation,
                textInformationInverse = ZalvovikDarkColors.textInformationInverse,
                textSuccess = ZalvovikDarkColors.textSuccess,
                textWhite = ZalvovikDarkColors.textWhite,
                textUpdate = ZalvovikDarkColors.textUpdate,
                textSuccessInverse = ZalvovikDarkColors.textSuccessInverse,
                iconSuccessInverse = ZalvovikDarkColors.iconSuccessInverse,
                iconDangerInverse = ZalvovikDarkColors.iconDangerInverse,
                iconWarningInverse = ZalvovikDarkColors.iconWarningInverse,
                iconInformationInverse = ZalvovikDarkColors.iconInformationInverse,
                backgroundDark = ZalvovikDarkColors.backgroundDark,
                backgroundSurface = ZalvovikDarkColors.backgroundSurface,
                backgroundContainerLowest = ZalvovikDarkColors.backgroundContainerLowest,
                backgroundContainerLow = ZalvovikDarkColors.backgroundContainerLow,
                backgroundContainer = ZalvovikDarkColors.backgroundContainer,
                backgroundAccent = ZalvovikDarkColors.backgroundAccent,
                backgroundAccentSms = ZalvovikLightColors.backgroundAccentSms,
                backgroundNeutral = ZalvovikDarkColors.backgroundNeutral,
                backgroundSuccess = ZalvovikDarkColors.backgroundSuccess,
                backgroundInformation = ZalvovikDarkColors.backgroundInformation,
                backgroundWarning = ZalvovikDarkColors.backgroundWarning,
                backgroundDanger = ZalvovikDarkColors.backgroundDanger,
                backgroundAccentSubtle = ZalvovikDarkColors.backgroundAccentSubtle,
                backgroundNeutralSubtle = ZalvovikDarkColors.backgroundNeutralSubtle,
                backgroundWarningSubtle = ZalvovikDarkColors.backgroundWarningSubtle,
                backgroundDangerSubtle = ZalvovikDarkColors.backgroundDangerSubtle,
                backgroundSuccessSubtle = ZalvovikDarkColors.backgroundSuccessSubtle,
                backgroundInformationSubtle = ZalvovikDarkColors.backgroundInformationSubtle,
                backgroundUpdateSubtle = ZalvovikDarkColors.backgroundUpdateSubtle,
                iconAccent = ZalvovikDarkColors.iconAccent,
                iconNeutral = ZalvovikDarkColors.iconNeutral,
                iconNeutralSubtle = ZalvovikDarkColors.iconNeutralSubtle,
                iconWarning = ZalvovikDarkColors.iconWarning,
                iconDanger = ZalvovikDarkColors.iconDanger,
                iconSuccess = ZalvovikDarkColors.iconSuccess,
                iconInformation = ZalvovikDarkColors.iconInformation,
                iconAccentInverse = ZalvovikDarkColors.iconAccentInverse,
                iconInverse = ZalvovikLightColors.iconInverse,
                iconWhite = ZalvovikDarkColors.iconWhite,
                iconUpdate = ZalvovikDarkColors.iconUpdate,
                borderAccent = ZalvovikDarkColors.borderAccent,
                borderNeutral = ZalvovikDarkColors.borderNeutral,
                borderDanger = ZalvovikDarkColors.borderDanger,
                borderNeutralSubtle = ZalvovikDarkColors.borderNeutralSubtle,
                buttonPrimary = ZalvovikDarkColors.buttonPrimary,
                buttonPrimaryTouch = ZalvovikDarkColors.buttonPrimaryTouch,
                buttonSecondary = ZalvovikDarkColors.buttonSecondary,
                buttonSecondaryTouch = ZalvovikDarkColors.buttonSecondaryTouch,
                buttonOutlinedTouch = ZalvovikDarkColors.buttonOutlinedTouch,
                buttonDestructive = ZalvovikDarkColors.buttonDestructive,
                buttonDestructiveTouch = ZalvovikLightColors.buttonDestructiveTouch,
                buttonDisabled = ZalvovikDarkColors.buttonDisabled,
                buttonProgress = ZalvovikDarkColors.buttonProgress,
                buttonSberpay = ZalvovikDarkColors.buttonSberpay,
                buttonTinkoffPay = ZalvovikDarkColors.buttonTinkoffPay,
                buttonOutlined = ZalvovikDarkColors.buttonOutlined,
            )
        } else {
            // Light mode takes every field from ZalvovikLightColors. The four fields that the dark
            // branch also reads from ZalvovikLightColors therefore resolve to one color in either
            // mode.
            AppTheme(
                primary = ZalvovikLightColors.primary,
                textAccent = ZalvovikLightColors.textAccent,
                textInverse = ZalvovikLightColors.textInverse,
                textPrimary = ZalvovikLightColors.textPrimary,
                textSecondary = ZalvovikLightColors.textSecondary,
                textTertiary = ZalvovikLightColors.textTertiary,
                textLink = ZalvovikLightColors.textLink,
                textDanger = ZalvovikLightColors.textDanger,
                textDangerInverse = ZalvovikLightColors.textDangerInverse,
                textWarning = ZalvovikLightColors.textWarning,
                textWarningInverse = ZalvovikLightColors.textWarningInverse,
                textInformation = ZalvovikLightColors.textInformation,
                textInformationInverse = ZalvovikLightColors.textInformationInverse,
                textSuccess = ZalvovikLightColors.textSuccess,
                textWhite = ZalvovikLightColors.textWhite,
                textUpdate = ZalvovikLightColors.textUpdate,
                textSuccessInverse = ZalvovikLightColors.textSuccessInverse,
                iconSuccessInverse = ZalvovikLightColors.iconSuccessInverse,
                iconDangerInverse = ZalvovikLightColors.iconDangerInverse,
                iconWarningInverse = ZalvovikLightColors.iconWarningInverse,
                iconInformationInverse = ZalvovikLightColors.iconInformationInverse,
                backgroundDark = ZalvovikLightColors.backgroundDark,
                backgroundSurface = ZalvovikLightColors.backgroundSurface,
                backgroundContainerLowest = ZalvovikLightColors.backgroundContainerLowest,
                backgroundContainerLow = ZalvovikLightColors.backgroundContainerLow,
                backgroundContainer = ZalvovikLightColors.backgroundContainer,
                backgroundAccent = ZalvovikLightColors.backgroundAccent,
                backgroundAccentSms = ZalvovikLightColors.backgroundAccentSms,
                backgroundNeutral = ZalvovikLightColors.backgroundNeutral,
                backgroundSuccess = ZalvovikLightColors.backgroundSuccess,
                backgroundInformation = ZalvovikLightColors.backgroundInformation,
                backgroundWarning = ZalvovikLightColors.backgroundWarning,
                backgroundDanger = ZalvovikLightColors.backgroundDanger,
                backgroundAccentSubtle = ZalvovikLightColors.backgroundAccentSubtle,
                backgroundNeutralSubtle = ZalvovikLightColors.backgroundNeutralSubtle,
                backgroundWarningSubtle = ZalvovikLightColors.backgroundWarningSubtle,
                backgroundDangerSubtle = ZalvovikLightColors.backgroundDangerSubtle,
                backgroundSuccessSubtle = ZalvovikLightColors.backgroundSuccessSubtle,
                backgroundInformationSubtle = ZalvovikLightColors.backgroundInformationSubtle,
                backgroundUpdateSubtle = ZalvovikLightColors.backgroundUpdateSubtle,
                iconAccent = ZalvovikLightColors.iconAccent,
                iconNeutral = ZalvovikLightColors.iconNeutral,
                iconNeutralSubtle = ZalvovikLightColors.iconNeutralSubtle,
                iconWarning = ZalvovikLightColors.iconWarning,
                iconDanger = ZalvovikLightColors.iconDanger,
                iconSuccess = ZalvovikLightColors.iconSuccess,
                iconInformation = ZalvovikLightColors.iconInformation,
                iconAccentInverse = ZalvovikLightColors.iconAccentInverse,
                iconInverse = ZalvovikLightColors.iconInverse,
                iconWhite = ZalvovikLightColors.iconWhite,
                iconUpdate = ZalvovikLightColors.iconUpdate,
                borderAccent = ZalvovikLightColors.borderAccent,
                borderNeutral = ZalvovikLightColors.borderNeutral,
                borderDanger = ZalvovikLightColors.borderDanger,
                borderNeutralSubtle = ZalvovikLightColors.borderNeutralSubtle,
                buttonPrimary = ZalvovikLightColors.buttonPrimary,
                buttonPrimaryTouch = ZalvovikLightColors.buttonPrimaryTouch,
                buttonSecondary = ZalvovikLightColors.buttonSecondary,
                buttonSecondaryTouch = ZalvovikLightColors.buttonSecondaryTouch,
                buttonOutlinedTouch = ZalvovikLightColors.buttonOutlinedTouch,
                buttonDestructive = ZalvovikLightColors.buttonDestructive,
                buttonDestructiveTouch = ZalvovikLightColors.buttonDestructiveTouch,
                buttonDisabled = ZalvovikLightColors.buttonDisabled,
                buttonProgress = ZalvovikLightColors.buttonProgress,
                buttonSberpay = ZalvovikLightColors.buttonSberpay,
                buttonTinkoffPay = ZalvovikLightColors.buttonTinkoffPay,
                buttonOutlined = ZalvovikLightColors.buttonOutlined,
            )
        }
    }
}
