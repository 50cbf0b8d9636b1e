/*
 * Reads optional styled attributes from a TypedArray, returning null when the attribute is unset
 * instead of a default value.
 */
@file:JvmName("TypedArrayUtils")

package ru.zalvovik.design.buffer.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources

fun TypedArray.getIntOrNull(@StyleableRes index: Int): Int? =
    if (hasValue(index)) getInt(index, 0) else null

/**
 * hasValue runs first, so null, not the default passed to getColor, marks an unset attribute.
 */
fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? =
    if (hasValue(index)) getColor(index, -16777216) else null

fun TypedArray.getDrawableOrNull(@StyleableRes index: Int, context: Context): Drawable? {
    // A resource id of 0 means the attribute is not set.
    val resId = getResourceId(index, 0)
    // Loading through AppCompatResources resolves the drawable against the given context's theme.
    return if (resId == 0) null else AppCompatResources.getDrawable(context, resId)
}
