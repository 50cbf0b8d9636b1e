/*
 * Single-method contract for attaching a named string field to crash reports.
 */
package ru.zalvovik.mobile.crashlytics

internal interface CpCrashlytics {

    fun setUserField(fieldName: String, value: String)
}
