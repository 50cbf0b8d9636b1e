package zone.bi.mobile.fingerprint.api.settings;

/**
 * How the call state is watched through the audio mode before Android 12: only when asked
 * (Passive), by asking for audio focus (RequestAudioFocus), or by polling while the screen is on
 * (Timer).
 */
public enum AudioModeStrategy {
    Passive,
    RequestAudioFocus,
    Timer
}
