package ru.ok.tracer.utils

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs submitted commands one at a time, in submission order, on [delegate].
 */
internal class SerialExecutor(
    private val delegate: Executor
) : Executor {

    private val queue = AtomicReference(listOf<Runnable>())

    private val drainRunnable = DrainRunnable()

    override fun execute(runnable: Runnable) {
        // Only the submission that finds the queue empty schedules a drain. A drain already
        // running picks up later appends.
        if (appendTail(queue, runnable)) {
            delegate.execute(drainRunnable)
        }
    }

    private tailrec fun drain() {
        val currentCommand = queue.get().firstOrNull() ?: return
        val result = runCatching { currentCommand.run() }
        // The head stays queued until it finishes, so the queue is non-empty while it runs. This
        // keeps execute from starting a second, concurrent drain.
        val isQueueEmpty = removeHead(queue, currentCommand)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Let the remaining commands run on a fresh drain before rethrowing
            if (!isQueueEmpty) {
                delegate.execute(drainRunnable)
            }
            throw exception
        }
        // Tail call, compiled to a loop; it stops when the queue is empty.
        drain()
    }

    private inner class DrainRunnable : Runnable {
        override fun run() {
            drain()
        }
    }

    internal companion object {
        /** Removes [runnable] from the head of [queue]; returns true if the queue is now empty. */
        private fun removeHead(queue: AtomicReference<List<Runnable>>, runnable: Runnable): Boolean {
            while (true) {
                val currQueue = queue.get()
                // Only drain removes entries, so the head must be the command just run.
                if (currQueue[0] !== runnable) {
                    throw IllegalStateException("Did someone mess with the queue?")
                }
                val newQueue = currQueue.drop(1)
                if (queue.compareAndSet(currQueue, newQueue)) {
                    return newQueue.isEmpty()
                }
            }
        }

        /** Appends [runnable] to [queue]; returns true if the queue was empty before. */
        private fun appendTail(queue: AtomicReference<List<Runnable>>, runnable: Runnable): Boolean {
            while (true) {
                val currQueue = queue.get()
                val newQueue = currQueue + runnable
                if (queue.compareAndSet(currQueue, newQueue)) {
                    return currQueue.isEmpty()
                }
            }
        }
    }
}
