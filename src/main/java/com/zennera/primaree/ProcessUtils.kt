/*
 * Reports whether the current process name equals the application's package name.
 */
package com.zennera.primaree

import android.app.Application

object ProcessUtils {
    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        return ProcessNameReader.getProcessName() == application.packageName
    }
}
