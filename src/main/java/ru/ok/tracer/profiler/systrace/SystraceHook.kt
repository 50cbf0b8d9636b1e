/*
 * Declares native functions that process a path, install a hook for an SDK version with a record
 * flag, and remove it, plus a shared atomic counter.
 */
package ru.ok.tracer.profiler.systrace

import java.util.concurrent.atomic.AtomicInteger

@Suppress("KotlinJniMissingFunction")
internal object SystraceHook {

    internal val hookCount = AtomicInteger(0)

    private external fun process(path: String)

    private external fun hook(sdkVersion: Int, startRecord: Boolean): Boolean

    private external fun unhook()
}
