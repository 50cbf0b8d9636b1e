/*
 * Marker subtype of CrashLogger that adds no methods; FirebaseCrashLogger implements it.
 */
package ru.zalvovik.log.crashlogger.api.loggers;

public interface CrashlyticsLogger extends CrashLogger {
}
