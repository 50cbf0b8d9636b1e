package ru.zalvovik.log.crashlogger.tracer;

import kotlin.p;

import ru.zalvovik.log.crashlogger.api.LogLevel;
import ru.ok.tracer.h;

public abstract class TracerLevelMapper {
    public static final h toTracerLevel(LogLevel logLevel) {
        return mapToTracerLevel(logLevel);
    }

    /**
     * Each LogLevel maps to exactly one tracer level. A new constant without a case reaches
     * default and throws; a null level throws NullPointerException at the switch.
     */
    public static final h mapToTracerLevel(LogLevel logLevel) {
        switch (logLevel) {
            case DEBUG:
                return h.j;
            case ERROR:
                return h.f;
            case FATAL:
                return h.e;
            case INFO:
                return h.i;
            case NOTICE:
                return h.h;
            case WARNING:
                return h.g;
            default:
                throw new p();
        }
    }
}
