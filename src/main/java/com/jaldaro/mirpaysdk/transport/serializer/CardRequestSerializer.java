/*
 * Converts a CardRequest to and from the one-field JSON object {"referenceId": "..."}, and
 * rethrows any JSON error as TransportException.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.transport.CardRequest;
import com.jaldaro.mirpaysdk.transport.TransportException;

import org.json.JSONException;
import org.json.JSONObject;

public class CardRequestSerializer implements Serializer {

    /**
     * The cast throws ClassCastException, not TransportException, when value is not a CardRequest.
     */
    @Override
    public String serialize(Object value) throws TransportException {
        return toJson((CardRequest) value);
    }

    public String toJson(CardRequest request) throws TransportException {
        try {
            JSONObject json = new JSONObject();
            // A null referenceId removes the key instead of storing null, so the output is {} and
            // deserializing it fails at getString.
            json.put("referenceId", request.getReferenceId());
            return json.toString();
        } catch (JSONException e) {
            throw new TransportException("Failed to serialize CardRequest", e);
        }

    }

    @Override
    public CardRequest deserialize(String string) throws TransportException {
        try {
            JSONObject json = new JSONObject(string);
            String referenceId = json.getString("referenceId");
            return new CardRequest(referenceId);
        } catch (JSONException e) {
            throw new TransportException("Failed to deserialize CardRequest", e);
        }
    }
}
