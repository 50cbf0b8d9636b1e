/*
 * Binds to a service whose package and class names come from string resources, and suspends the
 * caller until the connection arrives. bindRemoteService runs on the main dispatcher and builds a
 * RemoteService around a ServiceConnectionCallback that owns the continuation. It then passes that
 * RemoteService to bindService. The callback resumes with the connected service, or with null when
 * bindService returns false. unbind releases such a connection.
 */
package ru.jalnovio.mirpay.sdk.helper

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.jaldaro.mirpaysdk.ipc.RemoteService
import com.roxiemobile.androidcommons.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.jalnovio.mirpay.sdk.R

internal class RemoteServiceBinder(private val context: Context) {

    // Statics

    companion object {
        private val TAG = RemoteServiceBinder::class.java.simpleName
    }

    // Public methods

    suspend fun bindRemoteService(): RemoteService? = withContext(Dispatchers.Main) {
        val context = context

        val packageName = context.getString(R.string.remote_service_package_name)
        val className = context.getString(R.string.remote_service_class_name)

        suspendCoroutine { continuation ->
            val callback = ServiceConnectionCallback(continuation)
            val connection = RemoteService(context, callback)

            // Resume with null right away when the remote service cannot be bound
            if (!context.bindService(Intent().setClassName(packageName, className), connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection)
                callback.resumeWithNull()
            }
        }
    }

    /**
     * Failures such as unbinding a connection that is not registered are logged as warnings
     * instead of thrown, so callers need no error handling.
     */
    suspend fun unbind(connection: ServiceConnection) {
        try {
            context.unbindService(connection)

        } catch (e: Exception) {
            Logger.w(TAG, e)
        }
    }

    // Inner classes

    private class ServiceConnectionCallback(private val continuation: Continuation<RemoteService?>) : RemoteService.Callback {
        /**
         * Stops a second onServiceConnected call, for example after a reconnect, from resuming the
         * continuation twice, which would throw.
         */
        private var connected = false

        override fun onServiceConnected(service: RemoteService) {
            if (connected) return
            connected = true
            continuation.resume(service)
        }

        override fun onServiceDisconnected() {
        }

        fun resumeWithNull() {
            continuation.resume(null)
        }
    }
}
