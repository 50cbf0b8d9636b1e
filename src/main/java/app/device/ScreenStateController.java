/*
 * Keeps an AudioModeListener updated by re-reading AudioManager's mode while the screen is on.
 * Adding a listener starts monitoring: the current mode is applied, the screen state is read, a
 * broadcast receiver for screen on/off is registered, and a timed refresh is scheduled or
 * cancelled. Screen broadcasts flip screenOn and reschedule or cancel the refresh. Removing the
 * last listener or calling release unregisters the receiver and shuts the scheduler down.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** @see AudioModeListener */
public final class ScreenStateController extends AudioModeListener {

  public final TaskScheduler timer;
  public final Context context;
  public ScreenStateReceiver screenReceiver;
  /**
   * Last known screen state, set from ScreenActiveChecker at start and from broadcasts afterwards;
   * true keeps the refresh scheduled.
   */
  public boolean screenOn;

  public ScreenStateController(Context context, AudioManager audioManager, TaskScheduler timer) {
    super(audioManager);
    this.context = context;
    this.timer = timer;
  }

  private void refreshOnState() {
    if (screenOn) {
      scheduleRefresh();
    } else {
      cancelRefresh();
    }
  }

  private void scheduleRefresh() {
    // Asks the scheduler to run applyCurrentMode, passing 3000 and 0 as its timing arguments, so
    // the mode is re-read while the screen stays on.
    timer.schedule(
        () -> {
          applyCurrentMode();
        },
        3000L,
        0L);
  }

  private void startMonitoring() {
    applyCurrentMode();

    // The screen state is read once here; after the receiver is registered, broadcasts keep
    // screenOn current.
    screenOn = ScreenActiveChecker.isScreenActive(context);
    registerScreenReceiver();
    refreshOnState();
  }

  private void registerScreenReceiver() {
    // Unregistering first keeps at most one receiver registered, since every addListener runs
    // startMonitoring again.
    unregisterScreenReceiver();
    IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    screenReceiver = new ScreenStateReceiver();
    context.registerReceiver(screenReceiver, screenFilter);
  }

  private void stopMonitoring() {
    unregisterScreenReceiver();
    cancelRefresh();
  }

  /**
   * Synchronized so the scheduled task and startMonitoring apply modes one at a time.
   */
  private synchronized void applyCurrentMode() {
    AudioManager audioManager = getAudioManager();
    updateMode(audioManager.getMode());
  }

  private void unregisterScreenReceiver() {
    if (screenReceiver != null) {
      context.unregisterReceiver(screenReceiver);
      screenReceiver = null;
    }
  }

  private void cancelRefresh() {
    // Cancelling shuts the whole scheduler down rather than cancelling a single task.
    timer.shutdown();
  }

  public final void applyScreenState(boolean screenActive) {
    screenOn = screenActive;
    refreshOnState();
  }

  @Override
  public void addListener(CallStateMonitor.Listener listener) {
    super.addListener(listener);
    // Every new listener restarts monitoring in full, including re-registering the receiver.
    refresh();
  }

  @Override
  public void removeListener(CallStateMonitor.Listener listener) {
    super.removeListener(listener);

    // Monitoring stops only when the last listener has been removed.
    if (hasNoListeners()) {
      stopMonitoring();
    }
  }

  @Override
  public void refresh() {
    // With no listeners, refresh does nothing, so monitoring cannot start without someone to
    // notify.
    if (hasNoListeners()) {
      return;
    }
    startMonitoring();
  }

  @Override
  public void release() {
    super.release();
    stopMonitoring();
  }

  public final class ScreenStateReceiver extends BroadcastReceiver {
    public ScreenStateReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();

      // Actions other than screen on and screen off are ignored.
      if (Intent.ACTION_SCREEN_OFF.equals(action)) {
        setScreenOnFor(ScreenStateController.this, false);
      } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
        setScreenOnFor(ScreenStateController.this, true);
      }
    }
  }

  public static void setScreenOnFor(ScreenStateController controller, boolean screenOn) {
    controller.applyScreenState(screenOn);
  }
}
