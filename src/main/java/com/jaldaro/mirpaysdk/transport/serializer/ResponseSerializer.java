/*
 * Converts one CardData to a JSON object string and back. serialize goes through toJson, and both
 * directions rethrow JSONException as TransportException.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.data.CardData;
import com.jaldaro.mirpaysdk.transport.TransportException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One card of the wallet's card list. A wrong argument type throws ClassCastException, unwrapped.
 */
public class ResponseSerializer implements Serializer {

    @Override
    public String serialize(Object value) throws TransportException {
        return toJson((CardData) value);
    }

    public String toJson(CardData card) throws TransportException {
        try {
            JSONObject json = new JSONObject();
            // org.json drops a key whose put value is null, so a card with a null id or digits
            // serializes without that key, and deserialize later rejects the result.
            json.put("referenceId", card.getReferenceId());
            json.put("lastDigits", card.getLastDigits());
            return json.toString();
        } catch (JSONException e) {
            throw new TransportException("Failed to serialize CardData", e);
        }
    }

    @Override
    public CardData deserialize(String string) throws TransportException {
        try {
            JSONObject json = new JSONObject(string);
            // getString throws when either key is missing, so an incomplete payload fails as
            // TransportException instead of building a card with null fields.
            return new CardData(json.getString("referenceId"), json.getString("lastDigits"));
        } catch (JSONException e) {
            throw new TransportException("Failed to deserialize CardData", e);
        }
    }
}
