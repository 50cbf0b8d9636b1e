/*
 * Converts a list of CardData to and from a JSON array, passing each element to a
 * ResponseSerializer. Each element is stored as a JSON string that holds that item's own encoding,
 * so the output is an array of strings rather than nested objects. A failure on any single item or
 * on the array itself is rewrapped into one TransportException for the whole list.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.data.CardData;
import com.jaldaro.mirpaysdk.transport.TransportException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CardListSerializer implements Serializer {
    public final Serializer mItemSerializer = new ResponseSerializer();

    @Override
    public String serialize(Object value) throws TransportException {
        return toJson((List<CardData>) value);
    }

    @Override
    public List<CardData> deserialize(String string) throws TransportException {
        List<CardData> cardList;
        try {

            cardList = new ArrayList<>();
            JSONArray array = new JSONArray(string);
            // An empty array "[]" yields an empty list, and order is kept, so item i of the JSON
            // becomes index i of the result.
            for (int i = 0; i < array.length(); i++) {
                // Each element is read back as a string and given whole to the item serializer,
                // which matches toJson storing each item as a string.
                String itemAsJson = array.getString(i);
                CardData card = (CardData) mItemSerializer.deserialize(itemAsJson);
                cardList.add(card);
            }
            return cardList;
        } catch (TransportException | JSONException e) {
            throw new TransportException("Failed to deserialize CardList", e);
        }
    }

    public String toJson(List<CardData> cardList) throws TransportException {
        try {
            JSONArray array = new JSONArray();
            for (CardData card: cardList) {
                String itemAsJson = mItemSerializer.serialize(card);
                array.put(itemAsJson);
            }
            return array.toString();
        } catch (TransportException e) {
            throw new TransportException("Failed to serialize CardList", e);
        }
    }
}
