package com.jaldaro.mirpaysdk.ipc

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import com.jaldaro.mirpaysdk.client.ClientException

/**
 * Connection to a service of the Mir Pay app. It is handed to bindService; once the system answers,
 * the callback receives this object, and send() exchanges one request and response with the app.
 * A binding that brings no binder (the service refused, or nothing answers) still reports connected,
 * and every send() then fails with ClientException.
 */
class RemoteService(
    private val context: Context,
    private val callback: Callback,
) : ServiceConnection {

    interface Callback {
        fun onServiceConnected(service: RemoteService)

        fun onServiceDisconnected()
    }

    @Volatile
    private var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        callback.onServiceConnected(this)
    }

    override fun onNullBinding(name: ComponentName?) {
        binder = null
        callback.onServiceConnected(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
        callback.onServiceDisconnected()
    }

    @Throws(ClientException::class)
    fun send(ipcRequest: IpcRequest): IpcResponse {
        val remote = binder ?: throw ClientException("Mir Pay service is not connected")
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            ipcRequest.writeTo(data)
            if (!remote.transact(TRANSACTION_SEND, data, reply, 0)) {
                throw ClientException("Mir Pay service did not take the request")
            }
            reply.readException()
            return IpcResponse.readFrom(reply)
        } catch (e: RemoteException) {
            throw ClientException("Mir Pay service call failed", e)
        } catch (e: RuntimeException) {
            throw ClientException("Mir Pay service answered with an error", e)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    fun unbind() {
        binder = null
        context.unbindService(this)
    }

    companion object {
        const val DESCRIPTOR = "com.jaldaro.mirpaysdk.ipc.RemoteService"
        const val TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION
    }
}
