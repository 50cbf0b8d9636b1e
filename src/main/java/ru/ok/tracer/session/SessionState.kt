/*
 * Keeps a compact record per session, copied from a SystemState, with an outcome status and the
 * highest log level.
 */
package ru.ok.tracer.session

import ru.ok.tracer.TracerLogLevel
import ru.ok.tracer.SystemState

data class SessionState(
        val versionCode: Long,
        val versionName: String,
        val environment: String?,
        val sessionUuid: String,
        val processName: String?,
        val status: Status2,
        val maxLogLevel: TracerLogLevel?,
        val isInBackground: Boolean
) {
    companion object {
        /**
         * A new record always starts as BLANK with no max log level.
         */
        fun create(systemState: SystemState): SessionState {
            return SessionState(systemState.versionCode, systemState.versionName, systemState.environment, systemState.sessionUuid, systemState.processName, Status2.BLANK, null, systemState.isInBackground)
        }
    }

    enum class Status2 {
        BLANK, CRASH, ANR, NATIVE;

        /**
         * This gives the constant's name, for example "ANR", because Status2 does not override
         * toString.
         */
        val value: String
            get() = this.toString()
    }
}
