package ru.ok.tracer.session

import android.content.Context
import ru.ok.tracer.TracerLogLevel
import ru.ok.tracer.SystemState
import ru.ok.tracer.utils.SessionStorage

/**
 * The state of this session and of the earlier sessions not yet reported. [flush] writes both,
 * so the next start finds this session among the earlier ones.
 */
class SessionStore(context: Context, systemState: SystemState) {

    private val storage = SessionStorage(context)

    private val earlier: MutableList<SessionState> = readList(storage, SESSIONS_KEY).toMutableList()

    @Volatile
    var current: SessionState = SessionState.create(systemState)
        private set

    @Synchronized
    fun pendingSessions(): List<SessionState> = earlier.toList()

    /** Drops the earlier sessions once they are reported. */
    @Synchronized
    fun clearPending(sessions: List<SessionState>) {
        earlier.removeAll(sessions)
        flush()
    }

    @Synchronized
    fun markStatus(status: SessionState.Status2) {
        current = current.copy(status = status)
    }

    /** Keeps the highest level reported in this session. */
    @Synchronized
    fun onLogLevel(level: TracerLogLevel) {
        val max = current.maxLogLevel
        if (max == null || level > max) current = current.copy(maxLogLevel = level)
    }

    @Synchronized
    fun flush() {
        writeList(storage, SESSIONS_KEY, earlier + current)
    }

    private companion object {
        const val SESSIONS_KEY = "sessions"
    }
}
