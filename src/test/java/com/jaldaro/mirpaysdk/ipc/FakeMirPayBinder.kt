package com.jaldaro.mirpaysdk.ipc

import android.content.Intent
import android.os.Binder
import android.os.Parcel

/**
 * The Mir Pay app's side of the IPC for tests: answers each request with what [answer] returns and
 * keeps the requests it got (type, payload, token).
 */
class FakeMirPayBinder(private val answer: (type: String, payload: String) -> Answer) : Binder() {

    class Answer(val error: String = "NO_ERROR", val payload: String = "", val intent: Intent? = null)

    val requests = mutableListOf<Triple<String, String, String?>>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != RemoteService.TRANSACTION_SEND) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(RemoteService.DESCRIPTOR)
        val type = data.readString()!!
        val payload = data.readString()!!
        requests += Triple(type, payload, data.readString())
        val result = answer(type, payload)
        reply!!.writeNoException()
        reply.writeString(result.error)
        reply.writeString(result.payload)
        if (result.intent == null) {
            reply.writeInt(0)
        } else {
            reply.writeInt(1)
            result.intent.writeToParcel(reply, 0)
        }
        return true
    }
}
