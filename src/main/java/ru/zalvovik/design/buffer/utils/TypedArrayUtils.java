/*
 * Reads optional styled attributes, returning null instead of a default when the attribute is
 * unset, so callers can tell an absent value from a real one.
 */
package ru.zalvovik.design.buffer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class TypedArrayUtils {
    public static final Integer getIntOrNull(TypedArray array, int index) {
        // Example: an attribute set to 0 yields Integer 0, while an unset one yields null.
        Integer value = array.hasValue(index) ? Integer.valueOf(array.getInt(index, 0)) : null;
        return value;
    }

    public static final Integer getColorOrNull(TypedArray array, int index) {
        Integer value = array.hasValue(index) ? Integer.valueOf(array.getColor(index, -16777216)) : null;
        return value;
    }

    public static final Drawable getDrawableOrNull(TypedArray array, int index, Context context) {
        // getResourceId also gives the 0 default when the attribute is not a resource reference,
        // which leads to null too.
        Number resId = array.getResourceId(index, 0);
        // A resource id of 0 means the attribute is not set.
        Number nonZeroId = resId.intValue() == 0 ? null : resId;
        return nonZeroId == null ? null : AppCompatResources.getDrawable(context, nonZeroId.intValue());
    }
}
