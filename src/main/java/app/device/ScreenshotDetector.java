/*
 * Counts screenshots in one process-wide AtomicInteger, shared by every instance. start runs once
 * per process: it checks the permission for the API level, resets the counter, and starts a
 * counting path. From API 34, lifecycle callbacks attach a single ScreenCaptureCallback to each
 * activity when it starts and detach it when it stops. Below 34, two FileObservers count files
 * created in the Pictures and DCIM Screenshots directories. collectValue returns the count only
 * after start has succeeded.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} signal that counts the number of screenshots performed.
 */
public class ScreenshotDetector extends FingerprintProviderBase {

  /**
   * Incremented by the file observers and the capture callback alike; reset to 0 only by the first
   * successful start.
   */
  public static final AtomicInteger captureCounter = new AtomicInteger(0);

  /**
   * Set only after the permission check and registration succeed. A PermissionException leaves it
   * false, so start can be retried and collectValue keeps throwing.
   */
  public static boolean started;

  /**
   * Created once and reused, so the same object passed to register can later be passed to
   * unregisterScreenCaptureCallback.
   */
  public static Activity.ScreenCaptureCallback screenCaptureCallback;

  /**
   * Activities that currently hold the callback; it is read and changed only inside methods
   * synchronized on the class.
   */
  public static final HashSet activeCaptureActivities = new HashSet<>();

  /**
   * Despite its name, this observer watches the DCIM Screenshots directory; pictureObserver
   * watches the Pictures one.
   */
  public static FileObserver screenshotObserver;

  public static FileObserver pictureObserver;

  /**
   * Only started and stopped events matter: the callback is attached while an activity is visible
   * and detached when it stops.
   */
  public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity startedActivity) {
          onActivityStartedHandler(startedActivity);
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity stoppedActivity) {
          onActivityStopped2(stoppedActivity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
      };

  /**
   * Creates an instance of {@link ScreenshotDetector}
   */
  public ScreenshotDetector() {
    super(FingerprintParameter.ScreenshotCounter);
  }

  /**
   * Activity.ScreenCaptureCallback and its permission exist from API 34 (Android 14). Older
   * versions fall back to watching storage.
   */
  private static boolean requiresCaptureCheck() {
    return Build.VERSION.SDK_INT >= 34;
  }

  /**
   * Starts collecting the specified event.
   *
   * @param context An Android context
   * @throws PermissionException If the permission to detect the event (or to read external
   *     storage prior to Android 14) has not been granted
   */
  public static synchronized void start(Context context) throws PermissionException {
    // A repeated call returns here, without rechecking permissions or resetting the count.
    if (started) {
      return;
    }

    // Throws before any state changes, so a denied permission leaves nothing registered.
    checkPermissions(context);
    captureCounter.set(0);

      if (requiresCaptureCheck()) {
        registerLifecycleCallbacks(context);
      } else {
        startFileObservers();
      }

    started = true;
  }

  public static void startFileObservers() {

    // Both observers are always created together, so either both exist or both are built below.
    if (pictureObserver != null && screenshotObserver != null) {
      return;
    }

      // Only CREATE is watched, so every file created in either directory adds one, whatever kind
      // of file it is, while renames and edits add nothing.
      final int eventFilter = FileObserver.CREATE;

      // Environment.DIRECTORY_SCREENSHOTS and the File-based FileObserver constructor need API 29.
      // Older versions use the literal "Screenshots" and path strings. Either way the result is
      // like "/storage/emulated/0/Pictures/Screenshots/".
      if (Build.VERSION.SDK_INT >= 29) { // Q
        final String screenshotPath;
        final String dcimPath;

        screenshotPath =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + Environment.DIRECTORY_PICTURES
                + File.separator
                + Environment.DIRECTORY_SCREENSHOTS
                + File.separator;

          dcimPath =
              Environment.getExternalStorageDirectory().getAbsolutePath()
                  + File.separator
                  + Environment.DIRECTORY_DCIM
                  + File.separator
                  + Environment.DIRECTORY_SCREENSHOTS
                  + File.separator;

        File screenshotObserverDir = new File(screenshotPath);
        File dcimObserverDir = new File(dcimPath);

          pictureObserver =
              new FileObserver(screenshotObserverDir, eventFilter) {

                @Override
                public void onEvent(int event, String path) {
                  getCounter().getAndIncrement();
                }
              };

          screenshotObserver =
              new FileObserver(dcimObserverDir, eventFilter) {

                @Override
                public void onEvent(int event, String path) {
                  getCounter().getAndIncrement();
                }
              };

      } else {
        final String screenshotPath;
        final String dcimPath;

        screenshotPath =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + Environment.DIRECTORY_PICTURES
                + File.separator
                + "Screenshots"
                + File.separator;

          dcimPath =
              Environment.getExternalStorageDirectory().getAbsolutePath()
                  + File.separator
                  + Environment.DIRECTORY_DCIM
                  + File.separator
                  + "Screenshots"
                  + File.separator;

          pictureObserver =
              new FileObserver(screenshotPath, eventFilter) {

                @Override
                public void onEvent(int event, String path) {
                  getCounter().getAndIncrement();
                }
              };

          screenshotObserver =
              new FileObserver(dcimPath, eventFilter) {

                @Override
                public void onEvent(int event, String path) {
                  getCounter().getAndIncrement();
                }
              };
      }

    // Both observers start only after both exist, so the two directories begin counting together.
    pictureObserver.startWatching();
    screenshotObserver.startWatching();
  }

  public static void onActivityStartedHandler(Activity startedActivity) {
    registerCaptureCallback(startedActivity);
  }

  /**
   * Synchronized with unregister, so the shared set and the lazily created callback never race.
   */
  public static synchronized void registerCaptureCallback(Activity activeActivity) {
    if (screenCaptureCallback == null) {
      screenCaptureCallback =
          new Activity.ScreenCaptureCallback() {
            @Override
            public void onScreenCaptured() {
              getCounter().getAndIncrement();
            }
          };
    }

    // The main executor makes onScreenCaptured run on the main thread; the atomic counter needs no
    // further locking.
    activeActivity.registerScreenCaptureCallback(
        activeActivity.getMainExecutor(), screenCaptureCallback);
    activeCaptureActivities.add(activeActivity);
  }

  public static synchronized void unregisterCaptureCallback(Activity stoppedActivity) {
    // Only activities this class registered are unregistered. An activity already started before
    // start ran never got the callback, so remove returns false and nothing is called.
    if (activeCaptureActivities.remove(stoppedActivity)) {
      stoppedActivity.unregisterScreenCaptureCallback(screenCaptureCallback);
    }
  }

  public static void onActivityStopped2(Activity stoppedActivity) {
    unregisterCaptureCallback(stoppedActivity);
  }

  public static synchronized void registerLifecycleCallbacks(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Activities already started when this runs are not covered until their next start. The cast
    // throws ClassCastException if the application context is not an Application.
    Application application = (Application) applicationContext;
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  /**
   * Uses the same API 34 threshold as start, so the permission checked always matches the counting
   * path chosen.
   */
  public static void checkPermissions(Context context) throws PermissionException {
      if (requiresCaptureCheck()) {
        requirePermission(context, PermissionType.DETECT_SCREEN_CAPTURE);
      } else {
        requirePermission(context, PermissionType.READ_EXTERNAL_STORAGE);
      }
  }

  public static void requirePermission(Context context, PermissionType permissionType)
      throws PermissionException {

    if (!hasPermission(context, permissionType)) {
      throw new PermissionException(permissionType);
    }
  }

  public static boolean hasPermission(Context context, PermissionType permission) {
    return PermissionChecker.hasPermission(context, permission.getPermissionName());
  }

  /**
   * @return The number of screenshots performed since {@link #start(Context)} was called
   * @throws StatusException If {@link #start(Context)} was not called or permission was denied
   */
  @Override
  public Integer collectValue() {
    try {
      // For example, after start and two screenshots this returns 2.
      if (started) {
        return captureCounter.intValue();
      }

      // Thrown inside the try so sneakyThrow can rethrow it without a throws clause on
      // collectValue.
      throw new StatusException("not started and/or permission denied");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static AtomicInteger getCounter() {
    return captureCounter;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is rethrown unchanged. The
    // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
