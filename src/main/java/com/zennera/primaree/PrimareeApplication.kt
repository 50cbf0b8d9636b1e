package com.zennera.primaree

import android.app.Application
import android.content.res.Configuration

/**
 * The Application class that allows to differentiate main process from secondary processes.
 * The following callback will be called only in the main process:
 *  - [onMainCreate]
 *  - [onMainConfigurationChanged]
 *  - [onMainLowMemory]
 *  - [onMainTrimMemory]
 * The following callback will be called only in secondary processes and you can use them to
 * perform process specific operations:
 *  - [onSecondaryCreate]
 *  - [onSecondaryConfigurationChanged]
 *  - [onSecondaryLowMemory]
 *  - [onSecondaryTrimMemory]
 *
 * You should not override any of the main [Application]'s callbacks ([onCreate] etc.),
 * if you want to initialize some processes specific logic just override corresponding callbacks
 * in main or secondary groups.
 */
abstract class PrimareeApplication : Application() {

    /**
     * Drops packageName.length leading characters without checking they match. Process
     * "com.example:sync" under package "com.example" gives ":sync", and the main process gives "".
     * Gives "UNKNOWN" when the name can't be read.
     */
    private val processNameLazy = lazy {
        val processName = ProcessNameReader.getProcessName() ?: return@lazy "UNKNOWN"
        return@lazy processName.substring(packageName.length)
    }

    /**
     * Both values are lazy because packageName needs the base context, which is attached only
     * after construction. Each is computed once per process.
     */
    private val mainProcessLazy = lazy {
        // An unreadable (null) name counts as a secondary process, so the secondary hooks then
        // receive "UNKNOWN".
        return@lazy ProcessNameReader.getProcessName() == packageName
    }

    // Application already has a static getProcessName(), so the getter takes another JVM name.
    @get:JvmName("getProcessNameSuffix")
    val processName: String get() = processNameLazy.value
    val isMainProcess: Boolean get() = mainProcessLazy.value

    /**
     * The callbacks are final so subclasses can't bypass the main/secondary dispatch. Each calls
     * super before its hook.
     */
    final override fun onCreate() {
        super.onCreate()

        if (isMainProcess) {
            onMainCreate()
        } else {
            onSecondaryCreate(processName)
        }
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        if (isMainProcess) {
            onMainLowMemory()
        } else {
            onSecondaryLowMemory(processName)
        }
    }

    /**
     * level is passed through unchanged to whichever hook runs.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (isMainProcess) {
            onMainTrimMemory(level)
        } else {
            onSecondaryTrimMemory(processName, level)
        }
    }

    /**
     * newConfig is not forwarded to either hook.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isMainProcess) {
            onMainConfigurationChanged()
        } else {
            onSecondaryConfigurationChanged(processName)
        }
    }

    /**
     * Invoked when main process starts.
     * @see [onCreate]
     */
    abstract fun onMainCreate()

    /**
     * Invoked when at least one secondary process starts.
     * @param [secondaryProcessName] The process name with the package name prefix removed,
     * or "UNKNOWN" if it cannot be determined.
     * @see [onCreate]
     */
    open fun onSecondaryCreate(secondaryProcessName: String) {}

    /**
     * Invoked when main process's configuration has changed.
     * @see [onConfigurationChanged]
     */
    open fun onMainConfigurationChanged() {}

    /**
     * Invoked when at least one secondary process's configuration has changed.
     * @param [secondaryProcessName] The process name with the package name prefix removed,
     * or "UNKNOWN" if it cannot be determined.
     * @see [onConfigurationChanged]
     */
    open fun onSecondaryConfigurationChanged(secondaryProcessName: String) {}

    /**
     * Invoked when main process's is running low on memory.
     * @see [onLowMemory]
     */
    open fun onMainLowMemory() {}

    /**
     * Invoked when at least one secondary process's is running low on memory.
     * @param [secondaryProcessName] The process name with the package name prefix removed,
     * or "UNKNOWN" if it cannot be determined.
     * @see [onLowMemory]
     */
    open fun onSecondaryLowMemory(secondaryProcessName: String) {}

    /**
     * Invoked when main process's is running low on memory or is in background.
     * @see [onTrimMemory]
     */
    open fun onMainTrimMemory(level: Int) {}

    /**
     * Invoked when at least one secondary process's is running low on memory or is in background.
     * @param [secondaryProcessName] The process name with the package name prefix removed,
     * or "UNKNOWN" if it cannot be determined.
     * @see [onTrimMemory]
     */
    open fun onSecondaryTrimMemory(secondaryProcessName: String, level: Int) {}
}
