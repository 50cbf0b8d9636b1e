/*
 * Converts a HostInfoResponse to and from a JSON object that holds three strings: "sessionId",
 * "walletId" and "deviceId". Both directions use the same keys, and a failed JSON step is rethrown
 * as TransportException with the original error as its cause.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.transport.HostInfoResponse;
import com.jaldaro.mirpaysdk.transport.TransportException;

import org.json.JSONException;
import org.json.JSONObject;

public class HostInfoResponseSerializer implements Serializer {
    /**
     * The cast throws ClassCastException for any type other than HostInfoResponse, and that
     * exception is not a declared TransportException.
     */
    @Override
    public String serialize(Object value) throws TransportException {
        return toJson((HostInfoResponse) value);
    }

    public String toJson(HostInfoResponse response) throws TransportException {
        try {
            JSONObject json = new JSONObject();
            json.put("sessionId", response.getSessionId());
            json.put("walletId", response.getWalletId());
            json.put("deviceId", response.getDeviceId());
            return json.toString();
        } catch (JSONException e) {
            throw new TransportException("Failed to serialize HostInfoResponse", e);
        }
    }

    @Override
    public HostInfoResponse deserialize(String string) throws TransportException {
        try {
            JSONObject json = new JSONObject(string);
            // All three keys are required, so one missing key aborts the whole parse, including a
            // key that was dropped because its value was null when the response was serialized.
            String sessionId = json.getString("sessionId");
            String walletId = json.getString("walletId");
            String deviceId = json.getString("deviceId");
            return new HostInfoResponse(sessionId, walletId, deviceId);
        } catch (JSONException e) {
            throw new TransportException("Failed to deserialize HostInfoResponse", e);
        }
    }
}
