/*
 * Builds file paths under a per-process subdirectory of the app's cache dir. tempFile and
 * traceFile call ensure on that directory before resolving a name in it.
 */
package ru.ok.tracer.utils

import android.content.Context
import android.net.Uri
import ru.ok.tracer.ProfilerState
import ru.ok.tracer.base.io.ensure
import ru.ok.tracer.base.process.currentProcessName
import java.io.File

object TracerFiles {
    fun tempFile(context: Context, namePrefix: String): File {
        return tracerDir(context).ensure().resolve("$namePrefix.tmp")
    }

    fun traceFile(context: Context, state: ProfilerState, extension: String = ".bin"): File {
        // The name is the state label, an underscore, the current time in millis, then the
        // extension, which must carry its own dot.
        return tracerDir(context).ensure().resolve("${state.label()}_${System.currentTimeMillis()}$extension")
    }

    fun tracerDir(context: Context): File {
        val currentProcessName = context.currentProcessName()
        // A process named com.app:remote gets tracer-com.app-remote, because the colon becomes a
        // dash before URI encoding.
        val subDir = if (currentProcessName == context.packageName) "tracer" else "tracer-" + Uri.encode(currentProcessName.replace(':', '-'))
        return File(context.cacheDir, subDir)
    }
}
