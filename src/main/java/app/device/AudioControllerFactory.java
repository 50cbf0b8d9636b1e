/*
 * Chooses which CallStateMonitor watches the audio mode. From API 31 it is always the
 * mode-listener variant; below that, the AudioModeStrategy picks focus requesting, screen-state
 * timed polling, or passive reading. Each focus or timer controller gets its own new
 * DelayedTaskScheduler.
 */
package app.device;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import zone.bi.mobile.fingerprint.api.settings.AudioModeStrategy;

public abstract class AudioControllerFactory {

  public static CallStateMonitor createController(
      Context context,
      AudioManager audioManager,
      AudioModeStrategy strategy) {

    // From API 31 on, the strategy argument is ignored.
    if (Build.VERSION.SDK_INT >= 31) {
      return new AudioModeListenerSignal(audioManager);
    }

      // Below API 31, a null strategy makes this switch throw NullPointerException. Any value
      // other than the two named cases falls to the passive controller.
      switch (strategy) {
        case RequestAudioFocus:
          return createFocusController(audioManager, createDefaultPolicy());
        case Timer:
          return createTimerController(context, audioManager, createDefaultPolicy());
        default:
          return createPassiveController(audioManager);
      }

  }

  public static CallStateMonitor createPassiveController(AudioManager audioManager) {
    return new AudioModeSignal(audioManager);
  }

  public static CallStateMonitor createFocusController(
      AudioManager audioManager,
      TaskScheduler policy) {
    return new AudioFocusRequester(audioManager, policy);
  }

  public static CallStateMonitor createTimerController(
      Context context,
      AudioManager audioManager,
      TaskScheduler policy) {

    return new ScreenStateController(context, audioManager, policy);
  }

  /**
   * A new scheduler is made on every call, so no two controllers share one.
   */
  public static TaskScheduler createDefaultPolicy() {
    return new DelayedTaskScheduler();
  }
}
