package com.jaldaro.mirpaysdk.ipc

import android.os.Parcel

/**
 * One call to the Mir Pay app: what to do, its JSON payload and, after initialization, the session
 * token the app handed out.
 */
class IpcRequest(
    val type: IpcRequestType,
    val payload: String,
    val token: String? = null,
) {

    enum class IpcRequestType {
        GET_HOST_INFO,
        GET_CARDS,
        ADD_CARD,
        INIT_PAYMENT_CLIENT,
        CREATE_PAYMENT_INTENT,
    }

    internal fun writeTo(parcel: Parcel) {
        parcel.writeString(type.name)
        parcel.writeString(payload)
        parcel.writeString(token)
    }
}
