package com.jaldaro.mirpaysdk.transport;

/**
 * The Mir Pay app's answer to a client introduction: the session for later calls and the ids of the
 * wallet and the device. HostInfoResponseSerializer maps them to "sessionId", "walletId" and
 * "deviceId".
 */
public class HostInfoResponse {
    public final String mSessionId;
    public final String mWalletId;
    public final String mDeviceId;

    public HostInfoResponse(String sessionId, String walletId, String deviceId) {
        mSessionId = sessionId;
        mWalletId = walletId;
        mDeviceId = deviceId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getWalletId() {
        return mWalletId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
