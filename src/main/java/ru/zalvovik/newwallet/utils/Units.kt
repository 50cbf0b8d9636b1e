/*
 * Converts between pixels and dp using the system display density, truncating toward zero, and
 * formats byte counts with a single fraction digit.
 */
package ru.zalvovik.newwallet.utils

import android.content.res.Resources
import java.util.Locale

object Units {

    fun pxToDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (px / displayMetrics.density).toInt()
    }

    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        // exp is the power of 1024. For 1536 there are 53 leading zeros, so (63-53)/10 = 1, which
        // gives 1.5 with the suffix K.
        val exp = (63 - java.lang.Long.numberOfLeadingZeros(bytes)) / 10
        return String.format(Locale.getDefault(), "%.1f %sБ", bytes.toDouble() / (1L shl (exp * 10)), " KMGTPE"[exp])
    }

    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density).toInt()
    }
}
