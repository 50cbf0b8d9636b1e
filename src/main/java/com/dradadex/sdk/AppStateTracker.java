package com.dradadex.sdk;

/**
 * Whether the app is seen: BACKGROUND with no started activity, FOREGROUND while an activity is
 * started, FOREGROUND_VISIBLE while one is resumed. Fed by FingerprintSetup's activity callbacks.
 */
final class AppStateTracker {

    enum AppState {
        BACKGROUND,
        FOREGROUND,
        FOREGROUND_VISIBLE
    }

    private static int started;
    private static int resumed;
    private static AppState state = AppState.BACKGROUND;

    private AppStateTracker() {
    }

    static synchronized AppState getAppState() {
        return state;
    }

    static void onActivityStarted() {
        update(1, 0);
    }

    static void onActivityResumed() {
        update(0, 1);
    }

    static void onActivityPaused() {
        update(0, -1);
    }

    static void onActivityStopped() {
        update(-1, 0);
    }

    /**
     * Tells SdkCore each time the state changes.
     */
    private static void update(int startedDelta, int resumedDelta) {
        AppState next;
        synchronized (AppStateTracker.class) {
            started = Math.max(0, started + startedDelta);
            resumed = Math.max(0, resumed + resumedDelta);
            next = resumed > 0 ? AppState.FOREGROUND_VISIBLE : started > 0 ? AppState.FOREGROUND : AppState.BACKGROUND;
            if (next == state) return;
            state = next;
        }
        SdkCore.getInstance().onLifecycleChanged(next);
    }
}
