/*
 * Keeps a CallState derived from AudioManager mode integers and passes changes to a copy-on-write
 * set of listeners. updateMode maps a raw mode, stores it only when it differs from the current
 * state, and calls onStateChanged on each listener. getState re-reads the audio manager but
 * refreshes silently. dispatchMode forwards a raw integer to onResult without touching the state.
 * startWorker owns at most one HandlerThread and returns a Handler on it; release clears the
 * listeners and stops that thread, and finalize calls release.
 */
package app.device;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks the call state derived from {@link AudioManager#getMode()} and notifies
 * registered listeners.
 */
public abstract class AudioModeListener implements CallStateMonitor {
    public final AudioManager audioManager;
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    public CallState currentMode = CallState.Invalid;
    public HandlerThread workerThread;

    /**
     * Modes 2 and 5 both give InCall, and 3 and 6 both give InVoipCall; any value below 0 or above
     * 6 gives Invalid.
     */
    public static CallState modeFromAudioMode(int mode) {
        if (mode == 0) {
            return CallState.Normal;
        }
        if (mode == 1) {
            return CallState.Ringtone;
        }
        switch (mode) {
            case 2:
            case 5:
                return CallState.InCall;
            case 3:
            case 6:
                return CallState.InVoipCall;
            case 4:
                return CallState.CallScreen;
            default:
                return CallState.Invalid;
        }
    }

    public AudioModeListener(AudioManager audioManager) {
        this.audioManager = audioManager;
        // Field initializers have already run, so listeners is still empty and this first update
        // notifies nobody. Because currentMode starts as Invalid, any known mode counts as a
        // change.
        updateMode(audioManager.getMode());
    }

    @Override
    public void addListener(CallStateMonitor.Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Unregisters a listener.
     */
    @Override
    public void removeListener(CallStateMonitor.Listener callback) {
        this.listeners.remove(callback);
    }

    public boolean hasNoListeners() {
        return this.listeners.isEmpty();
    }

    public boolean updateMode(int mode) {
        return updateModeInternal(mode, true);
    }

    public void dispatchMode(int newMode) {
        notifyListeners(newMode);
    }

    public boolean updateModeInternal(int mode, boolean sendIfChanged) {
        CallState newMode = modeFromAudioMode(mode);
        // Enum constants compare by identity. For example, going from mode 2 to mode 5 maps both
        // to InCall, so nothing changes and no listener is called.
        boolean changed = this.currentMode != newMode;
        if (changed) {
            this.currentMode = newMode;
            if (sendIfChanged) {
                notifyModeChanged();
            }
        }
        return changed;
    }

    @Override
    public CallState getState() {
        // Refreshes without notifying. A change picked up here is already stored, so a later
        // updateMode with the same mode reports no change and listeners never hear of it.
        updateModeInternal(getAudioManager().getMode(), false);
        return this.currentMode;
    }

    public final void notifyListeners(int value) {
        // CopyOnWriteArraySet iterates over a snapshot, so a listener may add or remove listeners
        // during its callback without breaking the loop.
        for (Listener listener : this.listeners) {
            listener.onResult(value);
        }
    }

    public final void notifyModeChanged() {
        for (CallStateMonitor.Listener listener : this.listeners) {
            listener.onStateChanged(this.currentMode);
        }
    }

    public void release() {
        this.listeners.clear();
        stopWorker();
    }

    public AudioManager getAudioManager() {
        return this.audioManager;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    public Handler startWorker() {
        // Stopping first means a second call never leaves an earlier thread running.
        stopWorker();
        this.workerThread = new HandlerThread("AudioStateBaseListener");
        this.workerThread.start();
        return new Handler(this.workerThread.getLooper());
    }

    public final void stopWorker() {
        HandlerThread handlerThread = this.workerThread;
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the looper stops; clearing
            // the field makes repeated stopWorker calls harmless.
            handlerThread.quitSafely();
            this.workerThread = null;
        }
    }
}
