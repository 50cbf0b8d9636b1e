package ru.ok.tracer.base.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * The name of this process, e.g. "com.app" or "com.app:remote"; the package name if unknown.
 */
fun Context.currentProcessName(): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()?.let { return it }
    }
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: packageName
}
