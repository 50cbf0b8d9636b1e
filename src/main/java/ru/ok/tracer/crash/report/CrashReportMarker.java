/*
 * Abstract class with no members, so it carries no state or behavior.
 */
package ru.ok.tracer.crash.report;

public abstract class CrashReportMarker {
}
