package ru.ok.tracer.crash.report

import android.content.Context
import ru.ok.tracer.base.http.RequestBody
import ru.ok.tracer.session.SessionInfo
import ru.ok.tracer.session.SessionJsonCodec
import ru.ok.tracer.session.SessionStore
import ru.ok.tracer.upload.TracerEndpoint
import ru.ok.tracer.utils.Logger

/**
 * Sends the states of the earlier sessions (blank or crashed, highest log level) that the
 * crash-free statistics count, and forgets them once sent.
 */
object SystemReporter {

    fun report(context: Context, sessionInfo: SessionInfo, sessionStore: SessionStore, profilerRecorder: ProfilerRecorder, crashCollector: CrashCollector) {
        val sessions = sessionStore.pendingSessions()
        if (sessions.isEmpty()) return
        try {
            val body = RequestBody.FACTORY.ofString("application/json", SessionJsonCodec.instance.toJsonString(sessions), Charsets.UTF_8)
            TracerEndpoint.post(context, "sessions?session=${sessionInfo.systemState?.sessionUuid.orEmpty()}", body)
            sessionStore.clearPending(sessions)
        } catch (e: Exception) {
            Logger.log("Sessions not sent", e)
        }
    }
}
