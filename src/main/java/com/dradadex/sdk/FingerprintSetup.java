/*
 * Registers one ActivityLifecycleCallbacks on the Application the first time it succeeds. Start,
 * resume and pause go to both AppStateTracker and SdkCore, stop goes only to AppStateTracker, and
 * the other callbacks do nothing. The registered flag under the class lock turns later calls into
 * no-ops. A context whose application context is not an Application registers nothing and leaves
 * the flag clear, so a later call can still register.
 */
package com.dradadex.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Hooks the SDK to the application's activities once: the app state and the collectors follow
 * every activity start, resume, pause and stop.
 */
final class FingerprintSetup {
    private static boolean registered;

    private FingerprintSetup() {
    }

    static synchronized void init(Context context) {
        if (registered || !(context.getApplicationContext() instanceof Application)) return;
        registered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The tracker counts first, so by the time SdkCore.onActivityStarted runs,
                // getAppState already includes this activity.
                AppStateTracker.onActivityStarted();
                SdkCore.getInstance().onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppStateTracker.onActivityResumed();
                SdkCore.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AppStateTracker.onActivityPaused();
                SdkCore.getInstance().onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Stop has no SdkCore counterpart; only the started count drops, which can move
                // the state to BACKGROUND.
                AppStateTracker.onActivityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
