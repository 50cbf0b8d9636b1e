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
        return FontFamily(
            Font(FontResources.getRobotoThin(FontReceiver), FontWeight.Thin, FontStyle.Normal),
            Font(FontResources.getRobotoExtraLight(FontReceiver), FontWeight.ExtraLight, FontStyle.Normal),
            Font(FontResources.getRobotoLight(FontReceiver), FontWeight.Light, FontStyle.Normal),
            Font(FontResources.getRobotoRegular(FontReceiver), FontWeight.Normal, FontStyle.Normal),
            Font(FontResources.getRobotoMedium(FontReceiver), FontWeight.Medium, FontStyle.Normal),
            Font(FontResources.getRobotoSemiBold(FontReceiver), FontWeight.SemiBold, FontStyle.Normal),
            Font(FontResources.getRobotoBold(FontReceiver), FontWeight.Bold, FontStyle.Normal),
            Font(FontResources.getRobotoExtraBold(FontReceiver), FontWeight.ExtraBold, FontStyle.Normal),
            Font(FontResources.getRobotoBlack(FontReceiver), FontWeight.Black, FontStyle.Normal),
        )
    }

/**
 * One variable font file whose weight comes from the wght axis, so FontWeight.SemiBold sets it to
 * 600. The family entry itself is registered at the default Normal weight.
 */
@Composable
public fun getVariationRobotoFontFamily(weight: FontWeight): FontFamily {
    return FontFamily(
        Font(
            resource = FontResources.getRobotoVariation(FontReceiver),
            variationSettings = FontVariation.Settings(FontVariation.weight(weight.weight)),
        )
    )
}
