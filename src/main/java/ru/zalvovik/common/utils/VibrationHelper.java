/*
 * Plays haptic feedback through the device vibrator, which getVibrator picks by API level: the
 * VibratorManager default from API 31, the plain vibrator service below that. Click and
 * double-click use predefined effects from API 29 and fall back to a 100 ms pulse or a timed
 * waveform on older devices. The $default methods fill omitted arguments from mask bits: 500 ms at
 * amplitude -1, the default amplitude, for one-shots, and null amplitudes for waveforms.
 */
package ru.zalvovik.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.fragment.app.Fragment;

public final class VibrationHelper {
    public static final VibrationHelper INSTANCE = new VibrationHelper();

    public static void vibrateOneShot$default(VibrationHelper vibrationHelper, Context context, long durationMs, int amplitude, int mask, Object marker) {
        if ((mask & 2) != 0) {
            durationMs = 500;
        }
        if ((mask & 4) != 0) {
            amplitude = -1;
        }
        vibrationHelper.vibrateOneShot(context, durationMs, amplitude);
    }

    public static void vibrateWaveform$default(VibrationHelper vibrationHelper, Context context, long[] timings, int[] amplitudes, int mask, Object marker) {
        if ((mask & 4) != 0) {
            amplitudes = null;
        }
        vibrationHelper.vibrateWaveform(context, timings, amplitudes);
    }

    public final void vibrateClick(Context context) {
        Vibrator vibrator = getVibrator(context);
        if (Build.VERSION.SDK_INT >= 29) {
            // Predefined effect 0 is EFFECT_CLICK.
            vibrator.vibrate(VibrationEffect.createPredefined(0));
        } else {
            vibrator.vibrate(100L);
        }
    }

    public final void vibrateDoubleClick(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            getVibrator(context).vibrate(VibrationEffect.createPredefined(1));
        } else {
            // Timings alternate between off and on, starting with off: no delay, a 50 ms buzz, a
            // 100 ms pause, then another 50 ms buzz. Mask 4 leaves amplitudes null, so the default
            // amplitude is used.
            vibrateWaveform$default(this, context, new long[]{0, 50, 100, 50}, null, 4, null);
        }
    }

    public final Vibrator getVibrator(Context context) {
        // These service names are the values of Context.VIBRATOR_MANAGER_SERVICE and
        // Context.VIBRATOR_SERVICE.
        return Build.VERSION.SDK_INT >= 31 ? ((VibratorManager) context.getSystemService("vibrator_manager")).getDefaultVibrator() : (Vibrator) context.getSystemService("vibrator");
    }

    public final void vibrateOneShot(Context context, long durationMs, int amplitude) {
        getVibrator(context).vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
    }

    public final void vibrateFragment(Fragment fragment) {
        // Mask 6 marks both duration and amplitude as omitted, so the 0L and 0 passed here become
        // 500 ms at the default amplitude.
        vibrateOneShot$default(this, fragment.requireContext(), 0L, 0, 6, null);
    }

    public final void vibrateWaveform(Context context, long[] timings, int[] amplitudes) {
        // A repeat index of -1 plays the pattern once. When amplitudes are given, their length
        // must match timings, or createWaveform throws.
        getVibrator(context).vibrate(amplitudes != null ? VibrationEffect.createWaveform(timings, amplitudes, -1) : VibrationEffect.createWaveform(timings, -1));
    }

    public final void vibrateDefault(Context context) {
        // Plays the same 500 ms default pulse as vibrateFragment, but takes a plain Context.
        vibrateOneShot$default(this, context, 0L, 0, 6, null);
    }
}
