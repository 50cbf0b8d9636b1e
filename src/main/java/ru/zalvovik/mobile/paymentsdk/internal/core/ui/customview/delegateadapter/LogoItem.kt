/*
 * Holds a drawable resource id and a bottom margin in pixels for a logo row.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import androidx.annotation.DrawableRes

data class LogoItem(@DrawableRes val imageResId: Int, val bottomPaddingPx: Int = 0)
