/*
 * Turns a single dark-or-light flag into a full AppTheme palette. Each role is filled from one of
 * two color sets, ZalvovikDarkColors or ZalvovikLightColors. The object keeps no state, so the
 * result depends only on the flag passed in.
 */
package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.runtime.Composable
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme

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
        // The branch is the only decision in this method, so isDark alone picks the palette.
        // Nothing is kept with remember and nothing is read from composition locals, so each call
        // runs the AppTheme constructor again with colors read straight from the two color
        // objects. For example, isDark = true gives textPrimary from
        // ZalvovikDarkColors.TextPrimary but primary from ZalvovikLightColors.Primary, while
        // isDark = false takes both from ZalvovikLightColors.
        return if (isDark) {
            // Dark mode takes every field from ZalvovikDarkColors except four: primary,
            // backgroundAccentSms, iconInverse and buttonDestructiveTouch. Those four come from
            // ZalvovikLightColors, so they look the same in dark and light mode. Switching any of
            // them to ZalvovikDarkColors will change how dark mode looks for those roles. This call
            // and the light one below set the same fields in the same order. A field added to
            // AppTheme must be set in both branches, or the two modes will drift apart.
            AppTheme(
                primary = ZalvovikLightColors.Primary,
                textAccent = ZalvovikDarkColors.TextAccent,
                textInverse = ZalvovikDarkColors.TextInverse,
                textPrimary = ZalvovikDarkColors.TextPrimary,
                textSecondary = ZalvovikDarkColors.TextSecondary,
                textTertiary = ZalvovikDarkColors.TextTertiary,
                textLink = ZalvovikDarkColors.TextLink,
                textDanger = ZalvovikDarkColors.TextDanger,
                textDangerInverse = ZalvovikDarkColors.TextDangerInverse,
                textWarning = ZalvovikDarkColors.TextWarning,
                textWarningInverse = ZalvovikDarkColors.TextWarningInverse,
                textInformation = ZalvovikDarkColors.TextInformation,
                textInformationInverse = ZalvovikDarkColors.TextInformationInverse,
                textSuccess = ZalvovikDarkColors.TextSuccess,
                textWhite = ZalvovikDarkColors.TextWhite,
                textUpdate = ZalvovikDarkColors.TextUpdate,
                textSuccessInverse = ZalvovikDarkColors.TextSuccessInverse,
                iconSuccessInverse = ZalvovikDarkColors.IconSuccessInverse,
                iconDangerInverse = ZalvovikDarkColors.IconDangerInverse,
                iconWarningInverse = ZalvovikDarkColors.IconWarningInverse,
                iconInformationInverse = ZalvovikDarkColors.IconInformationInverse,
                backgroundDark = ZalvovikDarkColors.BackgroundDark,
                backgroundSurface = ZalvovikDarkColors.BackgroundSurface,
                backgroundContainerLowest = ZalvovikDarkColors.BackgroundContainerLowest,
                backgroundContainerLow = ZalvovikDarkColors.BackgroundContainerLow,
                backgroundContainer = ZalvovikDarkColors.BackgroundContainer,
                backgroundAccent = ZalvovikDarkColors.BackgroundAccent,
                backgroundAccentSms = ZalvovikLightColors.BackgroundAccentSms,
                backgroundNeutral = ZalvovikDarkColors.BackgroundNeutral,
                backgroundSuccess = ZalvovikDarkColors.BackgroundSuccess,
                backgroundInformation = ZalvovikDarkColors.BackgroundInformation,
                backgroundWarning = ZalvovikDarkColors.BackgroundWarning,
                backgroundDanger = ZalvovikDarkColors.BackgroundDanger,
                backgroundAccentSubtle = ZalvovikDarkColors.BackgroundAccentSubtle,
                backgroundNeutralSubtle = ZalvovikDarkColors.BackgroundNeutralSubtle,
                backgroundWarningSubtle = ZalvovikDarkColors.BackgroundWarningSubtle,
                backgroundDangerSubtle = ZalvovikDarkColors.BackgroundDangerSubtle,
                backgroundSuccessSubtle = ZalvovikDarkColors.BackgroundSuccessSubtle,
                backgroundInformationSubtle = ZalvovikDarkColors.BackgroundInformationSubtle,
                backgroundUpdateSubtle = ZalvovikDarkColors.BackgroundUpdateSubtle,
                iconAccent = ZalvovikDarkColors.IconAccent,
                iconNeutral = ZalvovikDarkColors.IconNeutral,
                iconNeutralSubtle = ZalvovikDarkColors.IconNeutralSubtle,
                iconWarning = ZalvovikDarkColors.IconWarning,
                iconDanger = ZalvovikDarkColors.IconDanger,
                iconSuccess = ZalvovikDarkColors.IconSuccess,
                iconInformation = ZalvovikDarkColors.IconInformation,
                iconAccentInverse = ZalvovikDarkColors.IconAccentInverse,
                iconInverse = ZalvovikLightColors.IconInverse,
                iconWhite = ZalvovikDarkColors.IconWhite,
                iconUpdate = ZalvovikDarkColors.IconUpdate,
                borderAccent = ZalvovikDarkColors.BorderAccent,
                borderNeutral = ZalvovikDarkColors.BorderNeutral,
                borderDanger = ZalvovikDarkColors.BorderDanger,
                borderNeutralSubtle = ZalvovikDarkColors.BorderNeutralSubtle,
                buttonPrimary = ZalvovikDarkColors.ButtonPrimary,
                buttonPrimaryTouch = ZalvovikDarkColors.ButtonPrimaryTouch,
                buttonSecondary = ZalvovikDarkColors.ButtonSecondary,
                buttonSecondaryTouch = ZalvovikDarkColors.ButtonSecondaryTouch,
                buttonOutlinedTouch = ZalvovikDarkColors.ButtonOutlinedTouch,
                buttonDestructive = ZalvovikDarkColors.ButtonDestructive,
                buttonDestructiveTouch = ZalvovikLightColors.ButtonDestructiveTouch,
                buttonDisabled = ZalvovikDarkColors.ButtonDisabled,
                buttonProgress = ZalvovikDarkColors.ButtonProgress,
                buttonSberpay = ZalvovikDarkColors.ButtonSberpay,
                buttonTinkoffPay = ZalvovikDarkColors.ButtonTinkoffPay,
                buttonOutlined = ZalvovikDarkColors.ButtonOutlined,
            )
        } else {
            // Light mode takes every field from ZalvovikLightColors. The four fields that the dark
            // branch also reads from ZalvovikLightColors therefore resolve to one color in either
            // mode.
            AppTheme(
                primary = ZalvovikLightColors.Primary,
                textAccent = ZalvovikLightColors.TextAccent,
                textInverse = ZalvovikLightColors.TextInverse,
                textPrimary = ZalvovikLightColors.TextPrimary,
                textSecondary = ZalvovikLightColors.TextSecondary,
                textTertiary = ZalvovikLightColors.TextTertiary,
                textLink = ZalvovikLightColors.TextLink,
                textDanger = ZalvovikLightColors.TextDanger,
                textDangerInverse = ZalvovikLightColors.TextDangerInverse,
                textWarning = ZalvovikLightColors.TextWarning,
                textWarningInverse = ZalvovikLightColors.TextWarningInverse,
                textInformation = ZalvovikLightColors.TextInformation,
                textInformationInverse = ZalvovikLightColors.TextInformationInverse,
                textSuccess = ZalvovikLightColors.TextSuccess,
                textWhite = ZalvovikLightColors.TextWhite,
                textUpdate = ZalvovikLightColors.TextUpdate,
                textSuccessInverse = ZalvovikLightColors.TextSuccessInverse,
                iconSuccessInverse = ZalvovikLightColors.IconSuccessInverse,
                iconDangerInverse = ZalvovikLightColors.IconDangerInverse,
                iconWarningInverse = ZalvovikLightColors.IconWarningInverse,
                iconInformationInverse = ZalvovikLightColors.IconInformationInverse,
                backgroundDark = ZalvovikLightColors.BackgroundDark,
                backgroundSurface = ZalvovikLightColors.BackgroundSurface,
                backgroundContainerLowest = ZalvovikLightColors.BackgroundContainerLowest,
                backgroundContainerLow = ZalvovikLightColors.BackgroundContainerLow,
                backgroundContainer = ZalvovikLightColors.BackgroundContainer,
                backgroundAccent = ZalvovikLightColors.BackgroundAccent,
                backgroundAccentSms = ZalvovikLightColors.BackgroundAccentSms,
                backgroundNeutral = ZalvovikLightColors.BackgroundNeutral,
                backgroundSuccess = ZalvovikLightColors.BackgroundSuccess,
                backgroundInformation = ZalvovikLightColors.BackgroundInformation,
                backgroundWarning = ZalvovikLightColors.BackgroundWarning,
                backgroundDanger = ZalvovikLightColors.BackgroundDanger,
                backgroundAccentSubtle = ZalvovikLightColors.BackgroundAccentSubtle,
                backgroundNeutralSubtle = ZalvovikLightColors.BackgroundNeutralSubtle,
                backgroundWarningSubtle = ZalvovikLightColors.BackgroundWarningSubtle,
                backgroundDangerSubtle = ZalvovikLightColors.BackgroundDangerSubtle,
                backgroundSuccessSubtle = ZalvovikLightColors.BackgroundSuccessSubtle,
                backgroundInformationSubtle = ZalvovikLightColors.BackgroundInformationSubtle,
                backgroundUpdateSubtle = ZalvovikLightColors.BackgroundUpdateSubtle,
                iconAccent = ZalvovikLightColors.IconAccent,
                iconNeutral = ZalvovikLightColors.IconNeutral,
                iconNeutralSubtle = ZalvovikLightColors.IconNeutralSubtle,
                iconWarning = ZalvovikLightColors.IconWarning,
                iconDanger = ZalvovikLightColors.IconDanger,
                iconSuccess = ZalvovikLightColors.IconSuccess,
                iconInformation = ZalvovikLightColors.IconInformation,
                iconAccentInverse = ZalvovikLightColors.IconAccentInverse,
                iconInverse = ZalvovikLightColors.IconInverse,
                iconWhite = ZalvovikLightColors.IconWhite,
                iconUpdate = ZalvovikLightColors.IconUpdate,
                borderAccent = ZalvovikLightColors.BorderAccent,
                borderNeutral = ZalvovikLightColors.BorderNeutral,
                borderDanger = ZalvovikLightColors.BorderDanger,
                borderNeutralSubtle = ZalvovikLightColors.BorderNeutralSubtle,
                buttonPrimary = ZalvovikLightColors.ButtonPrimary,
                buttonPrimaryTouch = ZalvovikLightColors.ButtonPrimaryTouch,
                buttonSecondary = ZalvovikLightColors.ButtonSecondary,
                buttonSecondaryTouch = ZalvovikLightColors.ButtonSecondaryTouch,
                buttonOutlinedTouch = ZalvovikLightColors.ButtonOutlinedTouch,
                buttonDestructive = ZalvovikLightColors.ButtonDestructive,
                buttonDestructiveTouch = ZalvovikLightColors.ButtonDestructiveTouch,
                buttonDisabled = ZalvovikLightColors.ButtonDisabled,
                buttonProgress = ZalvovikLightColors.ButtonProgress,
                buttonSberpay = ZalvovikLightColors.ButtonSberpay,
                buttonTinkoffPay = ZalvovikLightColors.ButtonTinkoffPay,
                buttonOutlined = ZalvovikLightColors.ButtonOutlined,
            )
        }
    }
}
