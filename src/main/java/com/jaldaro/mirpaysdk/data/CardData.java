package com.jaldaro.mirpaysdk.data;

/**
 * A card held in the Mir Pay wallet: its reference id and the last digits of its number.
 * ResponseSerializer maps them to "referenceId" and "lastDigits".
 */
public class CardData {
    public final String mReferenceId;
    public final String mLastDigits;

    public CardData(String referenceId, String lastDigits) {
        mReferenceId = referenceId;
        mLastDigits = lastDigits;
    }

    public String getReferenceId() {
        return mReferenceId;
    }

    public String getLastDigits() {
        return mLastDigits;
    }
}
