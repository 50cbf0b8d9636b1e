/*
 * Converts an AddCardRequest to and from the one-field JSON object {"encryptedCardData": "..."},
 * and rethrows any JSON error as TransportException.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.transport.AddCardRequest;
import com.jaldaro.mirpaysdk.transport.TransportException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardRequestSerializer implements Serializer {

    /**
     * The cast throws ClassCastException, not TransportException, when value is not an
     * AddCardRequest.
     */
    @Override
    public String serialize(Object value) throws TransportException {
        return toJson((AddCardRequest) value);
    }

    public String toJson(AddCardRequest request) throws TransportException {
        try {
            JSONObject json = new JSONObject();
            // In org.json, putting a null value removes the key, so a request with null data
            // serializes to {} and deserializing that output then fails.
            json.put("encryptedCardData", request.getEncryptedCardData());
            return json.toString();
        } catch (JSONException e) {
            throw new TransportException("Failed to serialize CardRequest", e);
        }

    }

    @Override
    public AddCardRequest deserialize(String string) throws TransportException {
        try {
            JSONObject json = new JSONObject(string);
            // getString throws JSONException when the key is missing, and that is rethrown below
            // as TransportException.
            String encryptedCardData = json.getString("encryptedCardData");
            return new AddCardRequest(encryptedCardData);
        } catch (JSONException e) {
            throw new TransportException("Failed to deserialize CardRequest", e);
        }
    }
}
