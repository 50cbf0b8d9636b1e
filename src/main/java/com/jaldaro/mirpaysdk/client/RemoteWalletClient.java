/*
 * Talks to the bound Mir Pay service one request at a time. open sends GET_HOST_INFO without a
 * token and keeps the returned ids and session; getWallets and buildIntent then send that session
 * id as the token of each request. Every request passes through call, which turns a failed send
 * into DISCONNECTED and an error answer into its ErrorType, while serializer failures become
 * INTERNAL_ERROR. disconnect unbinds the service, after which each call fails as DISCONNECTED.
 */
package com.jaldaro.mirpaysdk.client;

import android.content.Intent;

import com.jaldaro.mirpaysdk.client.MirConnectionException.ErrorType;
import com.jaldaro.mirpaysdk.data.CardData;
import com.jaldaro.mirpaysdk.ipc.IpcRequest;
import com.jaldaro.mirpaysdk.ipc.IpcRequest.IpcRequestType;
import com.jaldaro.mirpaysdk.ipc.IpcRequestFactory;
import com.jaldaro.mirpaysdk.ipc.IpcResponse;
import com.jaldaro.mirpaysdk.ipc.RemoteService;
import com.jaldaro.mirpaysdk.transport.AddCardRequest;
import com.jaldaro.mirpaysdk.transport.ClientInfoRequest;
import com.jaldaro.mirpaysdk.transport.HostInfoResponse;
import com.jaldaro.mirpaysdk.transport.TransportException;
import com.jaldaro.mirpaysdk.transport.serializer.Serializers;

import java.util.List;

/**
 * WalletClient over a bound Mir Pay service. Opening it introduces the client to the app, which
 * answers with the host info and the session that later calls carry.
 */
final class RemoteWalletClient implements WalletClient {
    /**
     * Sent in the ClientInfoRequest that open builds, as major 1 and minor 0.
     */
    static final int VERSION_MAJOR = 1;
    static final int VERSION_MINOR = 0;

    private final RemoteService mService;
    private final HostInfo mHostInfo;
    /**
     * Sent as the token of every request after open.
     */
    private final String mSessionId;

    private RemoteWalletClient(RemoteService service, HostInfo hostInfo, String sessionId) {
        mService = service;
        mHostInfo = hostInfo;
        mSessionId = sessionId;
    }

    /**
     * MirApp.connect calls this once the service is bound, and unbinds the service on any
     * MirConnectionException thrown here.
     */
    static RemoteWalletClient open(RemoteService service, String clientId) throws MirConnectionException {
        try {
            String request = Serializers.serializeClientInfoRequest(new ClientInfoRequest(clientId, VERSION_MAJOR, VERSION_MINOR));
            // No token here: the session id arrives in this answer.
            IpcResponse response = call(service, IpcRequestFactory.create(IpcRequestType.GET_HOST_INFO, request));
            HostInfoResponse hostInfo = Serializers.deserializeHostInfoResponse(response.getPayload());
            // HostInfo gets the device id first, then the wallet id.
            return new RemoteWalletClient(service, new HostInfo(hostInfo.getDeviceId(), hostInfo.getWalletId()), hostInfo.getSessionId());
        } catch (TransportException e) {
            throw new MirConnectionException(ErrorType.INTERNAL_ERROR, e);
        }
    }

    @Override
    public List<CardData> getWallets() throws MirConnectionException {
        try {
            // The request carries an empty payload and only the session token.
            IpcResponse response = call(mService, IpcRequestFactory.create(IpcRequestType.GET_CARDS, "", mSessionId));
            return Serializers.deserializeCardList(response.getPayload());
        } catch (TransportException e) {
            throw new MirConnectionException(ErrorType.INTERNAL_ERROR, e);
        }
    }

    @Override
    public HostInfo getHostInfo() {
        return mHostInfo;
    }

    @Override
    public Intent buildIntent(String s) throws MirConnectionException {
        // ADD_CARD answers with the intent that opens the Mir Pay app.
        try {
            String request = Serializers.serializeAddCardRequest(new AddCardRequest(s));
            return call(mService, IpcRequestFactory.create(IpcRequestType.ADD_CARD, request, mSessionId)).getIntent();
        } catch (TransportException e) {
            throw new MirConnectionException(ErrorType.INTERNAL_ERROR, e);
        } catch (MirConnectionException e) {
            throw e;
        } catch (ClientException e) {
            throw new MirConnectionException(ErrorType.INTERNAL_ERROR, e);
        }
    }

    @Override
    public void disconnect() throws ClientException {
        try {
            // A second unbind makes unbindService throw IllegalArgumentException, which is
            // reported as ClientException.
            mService.unbind();
        } catch (IllegalArgumentException e) {
            throw new ClientException("Mir Pay service is not bound", e);
        }
    }

    /**
     * Sends one request; an error the app answers with, or a failed call, becomes a
     * MirConnectionException.
     */
    private static IpcResponse call(RemoteService service, IpcRequest request) throws MirConnectionException {
        IpcResponse response;
        try {
            // Any ClientException from send, such as no binder after unbind or a failed transact,
            // is reported as DISCONNECTED with the cause kept.
            response = service.send(request);
        } catch (ClientException e) {
            throw new MirConnectionException(ErrorType.DISCONNECTED, e);
        }
        // NO_ERROR maps to null, so only error codes throw, and the payload is dropped.
        ErrorType errorType = errorTypeOf(response.getError());
        if (errorType != null) {
            throw new MirConnectionException(errorType);
        }
        return response;
    }

    /**
     * Codes with no ErrorType of their own, ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED,
     * ERROR_MIRPAY_INTERNAL_ERROR and ERROR_MIRPAY_NO_AVAILABLE_PAYMENT_CARD, reach the default
     * branch and become INTERNAL_ERROR.
     */
    static ErrorType errorTypeOf(IpcResponse.ResponseError error) {
        switch (error) {
            case NO_ERROR:
                return null;
            case ERROR_MIRPAY_APP_NEED_TO_UPDATE:
                return ErrorType.APP_UPDATE_REQUIRED;
            case ERROR_MIRPAY_SDK_NEED_TO_UPDATE:
                return ErrorType.SDK_UPDATE_REQUIRED;
            case ERROR_MIRPAY_SDK_WRONG_VERSION:
                return ErrorType.SDK_WRONG_VERSION;
            case ERROR_MIRPAY_SETUP_NOT_COMPLETE:
                return ErrorType.SETUP_NOT_COMPLETE;
            case ERROR_MIRPAY_ACCESS_DENIED:
                return ErrorType.ACCESS_DENIED;
            case ERROR_MIRPAY_SECURITY_ISSUE:
                return ErrorType.SECURITY_ISSUE;
            case ERROR_MIRPAY_DISCONNECTED:
                return ErrorType.DISCONNECTED;
            case ERROR_MIRPAY_INVALID_DATA:
                return ErrorType.INVALID_DATA;
            case ERROR_MIRPAY_CONFLICT_DATA:
                return ErrorType.CONFLICT_DATA;
            case ERROR_MIRPAY_CARD_EXPIRED:
                return ErrorType.CARD_EXPIRED;
            case ERROR_MIRPAY_NOT_SUPPORTED_CARD:
                return ErrorType.NOT_SUPPORTED_CARD;
            case ERROR_MIRPAY_REJECTED_BY_ISSUER:
                return ErrorType.REJECTED_BY_ISSUER;
            default:
                return ErrorType.INTERNAL_ERROR;
        }
    }
}
