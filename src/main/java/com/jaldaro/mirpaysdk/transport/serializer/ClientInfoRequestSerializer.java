/*
 * Converts a ClientInfoRequest to and from a flat JSON object, using the same three keys in both
 * directions. Any JSON error is rethrown as TransportException, with the original error kept as
 * the cause.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.transport.ClientInfoRequest;
import com.jaldaro.mirpaysdk.transport.TransportException;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfoRequestSerializer implements Serializer {

    @Override
    public String serialize(Object value) throws TransportException {
        // The cast throws ClassCastException, not TransportException, when value is not a
        // ClientInfoRequest.
        return toJson((ClientInfoRequest) value);
    }

    public String toJson(ClientInfoRequest request) throws TransportException {
        try {
            JSONObject json = new JSONObject();
            json.put("bankId", request.getBankId());
            // The versions are written as JSON numbers, so bank "b1" at version 1.2 becomes
            // {"bankId":"b1","versionMajor":1,"versionMinor":2}.
            json.put("versionMajor", request.getVersionMajor());
            json.put("versionMinor", request.getVersionMinor());
            return json.toString();
        } catch (JSONException e) {
            throw new TransportException("Failed to serialize ClientInfoRequest", e);
        }
    }

    @Override
    public ClientInfoRequest deserialize(String string) throws TransportException {
        try {
            JSONObject json = new JSONObject(string);
            String bankId = json.getString("bankId");
            // getInt throws when the key is missing or its value cannot be read as a number, and
            // that surfaces as TransportException.
            int versionMajor = json.getInt("versionMajor");
            int versionMinor = json.getInt("versionMinor");
            return new ClientInfoRequest(bankId, versionMajor, versionMinor);
        } catch (JSONException e) {
            throw new TransportException("Failed to deserialize ClientInfoRequest", e);
        }
    }
}
