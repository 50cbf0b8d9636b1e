package ru.zalvovik.mobile.designsystem.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Попытаться получить значение `Color` по индексу. Если в [TypedArray] отсутствует значение, то вернет `null`,
 * в ином случае значение цвета по индексу.
 *
 * @receiver Инстанс `TypedArray`, из которого необходимо получить значение.
 * @param index индекс, по которому необходимо получить значение.
 * @return `null` если индекс отсутствует или если значение по индексу равно `null`, иначе значение цвета.
 */
fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? =
    when {
        // The black default is never returned because hasValue is checked first.
        hasValue(index) -> getColor(index, Color.BLACK)
        else -> null
    }

/**
 * Попытаться получить `Drawable` по индексу. Если значение из [TypedArray] не доступно, то вернет `null`,
 * в ином случае `Drawable` по индексу.
 *
 * @param index индекс, по которому необходимо получить значение.
 * @param context контекст, из которого будет извлечено значение.
 * @return значение `Drawable` если доступно, иначе `null`.
 */
fun TypedArray.getDrawableCompat(@StyleableRes index: Int, context: Context): Drawable? =
    getResourceId(index, 0)
        .takeIf { it != 0 }
        ?.let { AppCompatResources.getDrawable(context, it) }

/**
 * Попытаться получить значение `Int` по индексу. Если значение из [TypedArray] не доступно, то вернет `null`,
 * в ином случае значение целочисленное.
 *
 * @param index индекс, по которому необходимо получить значение.
 * @return значение `Int` если доступно, иначе `null`.
 */
fun TypedArray.getIntOrNull(@StyleableRes index: Int): Int? =
    when {
        // The hasValue guard keeps a real value of 0 distinct from an absent attribute, which
        // returns null.
        hasValue(index) -> getInt(index, 0)
        else -> null
    }

/**
 * Попытаться получить идентификатор ресурса по индексу. Если идентификатор не доступен, то вернет `null`.
 *
 * @param index индекс, по которому необходимо получить значение.
 * @return идентификатор ресурса, если он доступен, иначе `null`.
 */
internal fun TypedArray.getResourceIdOrNull(@StyleableRes index: Int): Int? =
    when {
        // A present attribute that is not a resource reference still gives 0 here, not null, so
        // callers may need to check for 0 as well.
        hasValue(index) -> getResourceId(index, 0)
        else -> null
    }
