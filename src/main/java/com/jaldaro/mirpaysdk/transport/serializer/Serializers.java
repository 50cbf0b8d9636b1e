/*
 * Holds one shared static instance of each serializer, plus typed helpers for four of them.
 * Because Serializer works on Object, each helper sets the concrete type at the call site, either
 * through its typed parameter or by casting the result of deserialize. Each helper only forwards
 * the call, so the delegate's TransportException reaches the caller unchanged.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.data.CardData;
import com.jaldaro.mirpaysdk.transport.AddCardRequest;
import com.jaldaro.mirpaysdk.transport.ClientInfoRequest;
import com.jaldaro.mirpaysdk.transport.HostInfoResponse;
import com.jaldaro.mirpaysdk.transport.TransportException;

import java.util.List;

public abstract class Serializers {
    public static final Serializer clientInfoSerializer = new ClientInfoRequestSerializer();
    public static final Serializer hostInfoSerializer = new HostInfoResponseSerializer();
    public static final Serializer cardRequestSerializer = new CardRequestSerializer();
    public static final Serializer responseSerializer = new ResponseSerializer();
    public static final Serializer cardListSerializer = new CardListSerializer();
    public static final Serializer addCardRequestSerializer = new AddCardRequestSerializer();

    public static String serializeClientInfoRequest(ClientInfoRequest request) throws TransportException {
        return clientInfoSerializer.serialize(request);
    }

    public static HostInfoResponse deserializeHostInfoResponse(String json) throws TransportException {
        return (HostInfoResponse) hostInfoSerializer.deserialize(json);
    }

    public static List<CardData> deserializeCardList(String json) throws TransportException {
        // The cast to List<CardData> is unchecked at runtime and relies on CardListSerializer
        // building a list of CardData items.
        return (List<CardData>) cardListSerializer.deserialize(json);
    }

    public static String serializeAddCardRequest(AddCardRequest request) throws TransportException {
        return addCardRequestSerializer.serialize(request);
    }
}
