/*
 * Shared profiler state constant named CRASH_REPORT, exposed through a static getter.
 */
package ru.ok.tracer.crash.report;

import ru.ok.tracer.ProfilerState;

public abstract class CrashReportType {

    public static final ProfilerState crashReport = new ProfilerState("CRASH_REPORT");

    public static final ProfilerState getCrashReport() {
        return crashReport;
    }
}
