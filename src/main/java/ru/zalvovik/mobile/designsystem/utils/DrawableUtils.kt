package ru.zalvovik.mobile.designsystem.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources

/**
 * Drawables taken from the current theme.
 */
object DrawableUtils {

    /**
     * The theme's selectableItemBackground (touch ripple), or null when the theme has none.
     */
    fun getSelectableItemBackground(context: Context): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true) || value.resourceId == 0) {
            return null
        }
        return AppCompatResources.getDrawable(context, value.resourceId)
    }
}
