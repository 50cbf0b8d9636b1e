package com.jaldaro.mirpaysdk.ipc

object IpcRequestFactory {

    /**
     * The token is left out for calls made before the Mir Pay app has issued a session.
     */
    @JvmStatic
    @JvmOverloads
    fun create(type: IpcRequest.IpcRequestType, payload: String, token: String? = null): IpcRequest =
        IpcRequest(type = type, payload = payload, token = token)
}
