/*
 * Immutable holder for a single reference ID string, which CardRequestSerializer writes and reads
 * under the JSON key "referenceId".
 */
package com.jaldaro.mirpaysdk.transport;

public class CardRequest {
    public final String mReferenceId;

    public CardRequest(String referenceId) {
        mReferenceId = referenceId;
    }

    public String getReferenceId() {
        return mReferenceId;
    }

    @Override
    public String toString() {
        return "CardRequest{" +
                "mReferenceId='" + mReferenceId + '\'' +
                '}';
    }
}
