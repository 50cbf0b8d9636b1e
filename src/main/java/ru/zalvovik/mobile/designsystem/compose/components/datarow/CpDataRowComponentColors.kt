/*
 * Holds the three text colors a data row uses and gives them value semantics. copy builds a new
 * instance that overrides any subset of the colors, and equals and hashCode compare all three, so
 * two instances with matching colors count as equal.
 */
package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class CpDataRowComponentColors(
    val titleColor: Color,
    val subtitleColor: Color,
    val labelColor: Color
) {

    fun copy(
        titleColor: Color = this.titleColor,
        subtitleColor: Color = this.subtitleColor,
        labelColor: Color = this.labelColor,
    ): CpDataRowComponentColors {
        return CpDataRowComponentColors(
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            labelColor = labelColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass is never equal even when its
        // colors match.
        if (javaClass != other?.javaClass) return false

        other as CpDataRowComponentColors

        if (titleColor != other.titleColor) return false
        if (subtitleColor != other.subtitleColor) return false
        if (labelColor != other.labelColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three colors with the usual multiplier of 31, in the same order that equals
        // checks them.
        var result = titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        return result
    }
}
