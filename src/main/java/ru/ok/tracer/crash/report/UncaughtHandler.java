/*
 * Passes each uncaught exception to CrashReporter.reportCrash, ignoring which thread threw it.
 */
package ru.ok.tracer.crash.report;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        CrashReporter.reportCrash(error);
    }
}
