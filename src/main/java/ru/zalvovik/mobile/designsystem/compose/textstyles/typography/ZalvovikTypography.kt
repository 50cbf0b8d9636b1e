/*
 * Builds Roboto font families from generated font resources. One family holds nine static files
 * mapped to the weights Thin through Black. The other holds a single variable file whose wght axis
 * is set from the requested weight. Both are composable because the resource Font loader they call
 * is composable, so they can only be read inside composition.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.Font
import ru.lorletro.mobile.design_system_compose.generated.resources.FontReceiver
import ru.lorletro.mobile.design_system_compose.generated.resources.FontResources

public val defaultRobotoFontFamily: FontFamily
    @Composable get() {
        // Every entry is FontStyle.Normal and each weight maps to exactly one file, so a request
        // for FontWeight.Medium picks the Medium file.
        return FontFamily(
            Font(FontResources.getRobotoThin(FontReceiver.INSTANCE), FontWeight.Thin, FontStyle.Normal),
            Font(FontResources.getRobotoExtraLight(FontReceiver.INSTANCE), FontWeight.ExtraLight, FontStyle.Normal),
            Font(FontResources.getRobotoLight(FontReceiver.INSTANCE), FontWeight.Light, FontStyle.Normal),
            Font(FontResources.getRobotoRegular(FontReceiver.INSTANCE), FontWeight.Normal, FontStyle.Normal),
            Font(FontResources.getRobotoMedium(FontReceiver.INSTANCE), FontWeight.Medium, FontStyle.Normal),
            Font(FontResources.getRobotoSemiBold(FontReceiver.INSTANCE), FontWeight.SemiBold, FontStyle.Normal),
            Font(FontResources.getRobotoBold(FontReceiver.INSTANCE), FontWeight.Bold, FontStyle.Normal),
            Font(FontResources.getRobotoExtraBold(FontReceiver.INSTANCE), FontWeight.ExtraBold, FontStyle.Normal),
            Font(FontResources.getRobotoBlack(FontReceiver.INSTANCE), FontWeight.Black, FontStyle.Normal),
        )
    }

/**
 * One variable font file whose weight comes from the wght axis, so FontWeight.SemiBold sets it to
 * 600. The family entry itself is registered at that same weight.
 */
@Composable
public fun getVariationRobotoFontFamily(weight: FontWeight): FontFamily {
    // With only one entry, the family resolves to this file for any weight. The caller's weight,
    // for example Medium at 500, reaches the wght axis only through this call.
    return FontFamily(
        Font(
            resource = FontResources.getRobotoVariation(FontReceiver.INSTANCE),
            weight = weight,
            variationSettings = FontVariation.Settings(FontVariation.weight(weight.weight)),
        )
    )
}
