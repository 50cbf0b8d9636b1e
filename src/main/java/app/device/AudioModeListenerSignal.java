/*
 * Follows the audio mode through the platform mode-change callback, which the first refresh that
 * finds a listener registers and which is dropped when the last listener leaves. The registered
 * flag stops a second registration. Below API 31 only the immediate getMode read happens.
 */
package app.device;

import android.media.AudioManager;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Android 12 and later: follows the audio mode through the system's mode listener while anyone
 * listens.
 */
public final class AudioModeListenerSignal extends AudioModeListener {
    private final AudioManager.OnModeChangedListener modeListener = this::updateMode;
    private boolean registered;

    public AudioModeListenerSignal(AudioManager audioManager) {
        super(audioManager);
    }

    @Override
    public void addListener(CallStateMonitor.Listener listener) {
        super.addListener(listener);
        refresh();
    }

    @Override
    public void removeListener(CallStateMonitor.Listener listener) {
        super.removeListener(listener);
        if (hasNoListeners() && registered && Build.VERSION.SDK_INT >= 31) {
            getAudioManager().removeOnModeChangedListener(modeListener);
            registered = false;
        }
    }

    @Override
    public void refresh() {
        updateMode(getAudioManager().getMode());
        if (!registered && !hasNoListeners() && Build.VERSION.SDK_INT >= 31) {
            // The inline executor runs each mode callback on the calling thread, with no queue and
            // no extra thread.
            Executor executor = Runnable::run;
            getAudioManager().addOnModeChangedListener(executor, modeListener);
            registered = true;
        }
    }
}
