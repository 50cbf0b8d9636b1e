package app.device;

import android.media.AudioManager;

/**
 * Reads the audio mode only when asked.
 */
public final class AudioModeSignal extends AudioModeListener {
    public AudioModeSignal(AudioManager audioManager) {
        super(audioManager);
    }

    @Override
    public void refresh() {
        updateMode(getAudioManager().getMode());
    }
}
