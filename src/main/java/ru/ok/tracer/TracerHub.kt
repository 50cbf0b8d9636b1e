package ru.ok.tracer

import java.util.concurrent.Executor

/**
 * Lets a host hand the tracer its own executors and debug flag; without them the tracer makes
 * its own threads and uploads only under relaxed device conditions.
 */
class TracerHub(
    private val ioExecutor: Executor? = null,
    private val schedulerExecutor: Executor? = null,
    val config: Config = Config(isDebug = false),
) {
    fun ioExecutor(): Executor? = ioExecutor

    fun schedulerExecutor(): Executor? = schedulerExecutor

    class Config(val isDebug: Boolean)

    companion object {
        @Volatile
        private var hub = TracerHub()

        fun current(): TracerHub = hub

        /** Takes effect for executors not yet made. */
        fun install(hub: TracerHub) {
            this.hub = hub
        }

        val config: Config get() = hub.config
    }
}
