/*
 * Sets up the application process. Hilt injects the dependencies during super.onCreate. After
 * that, setup continues only in the process whose name equals the package name: it forces light
 * theme, forwards activity pause and resume to ActivityMessenger, forwards app-wide foreground and
 * background changes to InactivityMonitor, and initializes the payment SDK. The class also gives
 * WorkManager the Hilt worker factory, gives Coil an OkHttp-backed image loader and gives Tracer
 * its plugin configurations.
 */
package ru.zalvovik.wallet.core

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import okhttp3.Call

import ru.ok.tracer.HasTracerConfiguration
import ru.ok.tracer.TracerConfiguration

import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkInitializer
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.log.crashlogger.tracer.TracerConfig

@HiltAndroidApp
internal class App : Hilt_App(), Configuration.Provider, HasTracerConfiguration, SingletonImageLoader.Factory {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    /**
     * Wrapped in dagger Lazy, so the call factory is not resolved until Coil first builds its
     * image loader.
     */
    @Inject
    lateinit var okHttpFactoryProvider: Lazy<Call.Factory>

    @Inject
    lateinit var paymentRouter: PaymentSdkInitializer

    @Inject
    lateinit var inactiveSessionManager: InactivityMonitor

    @Inject
    lateinit var activityTracker: ActivityMessenger

    @Inject
    lateinit var logger: AnalyticsLogger

    /**
     * Evaluated at construction, before injection, and keeps only the plugins that also implement
     * TracerConfiguration.
     */
    override val tracerConfiguration: List<TracerConfiguration> = TracerConfig.instance.plugins.filterIsInstance<TracerConfiguration>()

    /**
     * Only pause and resume are forwarded. The other callbacks exist to satisfy the interface and
     * do nothing.
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {
            activityTracker.onActivityPaused(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            activityTracker.onActivityResumed(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Attached to ProcessLifecycleOwner, so these callbacks fire when the app as a whole moves to
     * or from the foreground, not for each activity.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            inactiveSessionManager.onAppPaused()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            inactiveSessionManager.onAppResumed()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files early, before other code loads classes from them.
        MultiDex.install(this)
    }

    /**
     * Coil calls this to build its singleton loader. All network image fetches go through the
     * injected OkHttp call factory.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .components { add(OkHttpNetworkFetcherFactory(okHttpFactoryProvider.get())) }
            .build()
    }

    /**
     * Because this is a getter, each read builds a new Configuration. WorkManager logs only at
     * INFO level and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    // Fallback for API levels without Application.getProcessName()
    fun currentProcessName(): String? {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the name of the entry whose pid matches this process, or null if no entry
        // matches.
        for (info in activityManager.runningAppProcesses) {
            if (info.pid == Process.myPid()) {
                return info.processName
            }
        }
        return null
    }

    fun isMainProcess(): Boolean {
        // From API 28 the process name is available directly. Older levels use the ActivityManager
        // scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageName == Application.getProcessName()
        }
        return packageName == currentProcessName()
    }

    override fun onCreate() {
        super.onCreate()
        // Processes other than the main one still get Hilt injection from super.onCreate, but they
        // skip all of the setup below.
        if (!isMainProcess()) {
            return
        }

        // Applies light theme to every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        ProcessLifecycleOwner.Companion.get().lifecycle.addObserver(lifecycleObserver)
        paymentRouter.initialize()
    }
}
