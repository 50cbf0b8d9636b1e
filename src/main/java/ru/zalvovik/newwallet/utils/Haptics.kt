package ru.zalvovik.newwallet.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View

/** Short vibrations: a longer one for a rejected entry, a tick for each key of the number pads. */
object Haptics {

    private const val ERROR_MILLIS = 300L
    private const val KEY_MILLIS = 30L

    fun vibrate(context: Context) = vibrate(context, ERROR_MILLIS)

    object KeyboardUtils {
        fun vibrate(context: Context) = vibrate(context, KEY_MILLIS)
    }

    /** Does nothing without a vibrator or without the VIBRATE permission. */
    private fun vibrate(context: Context, millis: Long) {
        if (context.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) return
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/** A key tick through the view's own haptic feedback (needs no permission). */
fun View.haptics() {
    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}
