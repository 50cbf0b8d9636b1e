/*
 * Provides one shared profiler state labelled SYSTRACE, created at class load and returned by a
 * static getter.
 */
package ru.ok.tracer.profiler.systrace;

import ru.ok.tracer.ProfilerState;

public abstract class SystraceTracers {

    public static final ProfilerState systraceTracer = new ProfilerState("SYSTRACE");

    /**
     * @return the shared systrace profiler state
     */
    public static final ProfilerState getSystraceTracer() {
        return systraceTracer;
    }
}
