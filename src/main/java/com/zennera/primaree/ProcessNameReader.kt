/*
 * Finds the current process name. On API 28 and above it uses Application.getProcessName;
 * otherwise it reads /proc/<pid>/cmdline and trims it, returning null when the file cannot be
 * read.
 */
package com.zennera.primaree

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader

/**
 * Util to get current process name.
 */
internal object ProcessNameReader {

    @JvmStatic
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }

        return readCmdline(Process.myPid())
    }

    fun readCmdline(pid: Int): String? {
        if (pid <= 0) return null

        return try {
            // Disk reads are allowed only while the file is opened, and the old policy is restored
            // in finally even if opening fails.
            val oldPolicy = StrictMode.allowThreadDiskReads()
            val reader = try {
                BufferedReader(FileReader("/proc/$pid/cmdline"))
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }

            val text = reader.readLine()
            var start = 0
            var end = text.length - 1
            var startMode = false
            // Trims characters at or below ' ', which include the NUL separators in cmdline. For
            // example, "com.app:sync\0" becomes "com.app:sync".
            while (start <= end) {
                val space = text[if (!startMode) start else end] <= ' '
                if (!startMode) {
                    if (!space) {
                        startMode = true
                        continue
                    }
                    start++
                } else {
                    if (!space) break
                    end--
                }
            }

            val name = text.subSequence(start, end + 1).toString()
            // a failure to close the reader does not discard the name
            runCatching { reader.close() }
            name
        } catch (e: Throwable) {
            null
        }
    }
}
