/*
 * Client contract for a wallet connection: it lists the stored cards, reports host identifiers,
 * builds intents and disconnects. HostInfo pairs the device id with the wallet id.
 */
package com.jaldaro.mirpaysdk.client;

import android.content.Intent;

import com.jaldaro.mirpaysdk.data.CardData;

import java.util.List;

public interface WalletClient
{
    List<CardData> getWallets() throws MirConnectionException;

    HostInfo getHostInfo();

    Intent buildIntent(String s) throws MirConnectionException;

    void disconnect() throws ClientException;

    /**
     * Immutable pair of identifiers returned by getHostInfo; both are set once in the constructor.
     */
    public class HostInfo
    {
        public final String mDeviceId;
        public final String mWalletId;

        public HostInfo(String deviceId, String walletId)
        {
            mDeviceId = deviceId;
            mWalletId = walletId;
        }

        public String getDeviceId()
        {
            return mDeviceId;
        }

        public String getWalletId()
        {
            return mWalletId;
        }

        /**
         * Gives text such as HostInfo{mDeviceId='d', mWalletId='w'}; a null field prints as null,
         * without quotes.
         */
        public String toString()
        {
            return "HostInfo{" +
                "mDeviceId='" + mDeviceId + '\'' +
                ", mWalletId='" + mWalletId + '\'' +
                '}';
        }
    }
}
