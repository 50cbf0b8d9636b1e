package ru.zalvovik.log.crashlogger.tracer;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.log.crashlogger.api.LogLevel;
import ru.ok.tracer.LogLevel2;

public abstract class TracerLevelMapper {
    public static final LogLevel2 toTracerLevel(LogLevel logLevel) {
        return mapToTracerLevel(logLevel);
    }

    /**
     * Each LogLevel maps to exactly one tracer level. A new constant without a case reaches
     * default and throws; a null level throws NullPointerException at the switch.
     */
    public static final LogLevel2 mapToTracerLevel(LogLevel logLevel) {
        switch (logLevel) {
            case DEBUG:
                return LogLevel2.DEBUG;
            case ERROR:
                return LogLevel2.ERROR;
            case FATAL:
                return LogLevel2.FATAL;
            case INFO:
                return LogLevel2.INFO;
            case NOTICE:
                return LogLevel2.NOTICE;
            case WARNING:
                return LogLevel2.WARNING;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
