/*
 * Shared CRASH_FREE profiler state; when its config flag is set, CrashReporter uploads no
 * sessions.
 */
package ru.ok.tracer.crash.report;

import ru.ok.tracer.ProfilerState;

public abstract class CrashFreeType {

    public static final ProfilerState crashFree = new ProfilerState("CRASH_FREE");

    public static final ProfilerState getCrashFree() {
        return crashFree;
    }
}
