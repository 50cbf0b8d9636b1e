package app.device;

import android.media.AudioManager;

/**
 * Watches the audio mode while a call takes the audio focus: each focus change (and a fallback
 * check every few seconds while anyone listens) re-reads the mode.
 */
public final class AudioFocusRequester extends AudioModeListener {
    public static final long POLL_MS = 3000L;

    private final TaskScheduler scheduler;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> refreshMode();

    public AudioFocusRequester(AudioManager audioManager, TaskScheduler scheduler) {
        super(audioManager);
        this.scheduler = scheduler;
    }

    private void refreshMode() {
        updateMode(getAudioManager().getMode());
    }

    @Override
    public void addListener(CallStateMonitor.Listener listener) {
        super.addListener(listener);
        refresh();
    }

    @Override
    public void removeListener(CallStateMonitor.Listener listener) {
        super.removeListener(listener);
        if (hasNoListeners()) {
            scheduler.shutdown();
            getAudioManager().abandonAudioFocus(focusListener);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void refresh() {
        refreshMode();
        if (hasNoListeners()) return;
        getAudioManager().requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        scheduler.schedule(this::refreshMode, POLL_MS, POLL_MS);
    }
}
