/*
 * Immutable holder for one encrypted card-data string, which AddCardRequestSerializer writes and
 * reads under the JSON key "encryptedCardData".
 */
package com.jaldaro.mirpaysdk.transport;

public class AddCardRequest {
    public final String mEncryptedCardData;

    public AddCardRequest(String encryptedCardData) {
        mEncryptedCardData = encryptedCardData;
    }

    public String getEncryptedCardData() {
        return mEncryptedCardData;
    }

    @Override
    public String toString() {
        return "AddCardRequest{" +
                "mEncryptedCardData='" + mEncryptedCardData + '\'' +
                '}';
    }
}
