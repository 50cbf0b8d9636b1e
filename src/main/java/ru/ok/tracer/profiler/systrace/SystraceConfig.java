/*
 * Holds process-wide systrace settings in static fields: a context set through the singleton's
 * setter, a handler bound to the main looper, and a replaceable trace sink.
 */
package ru.ok.tracer.profiler.systrace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SystraceConfig {

    public static Context context;
    public static final SystraceConfig instance = new SystraceConfig();
    public static final Handler mainHandler;

    public static TraceSink sink;

    public final void setContext(Context context) {
        SystraceConfig.context = context;
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        // The sink starts as the shared no-op instance until other code assigns a different one.
        sink = NoOpSink.instance;
    }

    public interface TraceSink {
    }

    public static final class NoOpSink implements TraceSink {

        public static final NoOpSink instance = new NoOpSink();
    }
}
