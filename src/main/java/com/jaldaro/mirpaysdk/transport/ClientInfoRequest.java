/*
 * Immutable client description holding a bank ID and a major and minor version number, which
 * ClientInfoRequestSerializer maps to the JSON keys "bankId", "versionMajor" and "versionMinor".
 */
package com.jaldaro.mirpaysdk.transport;

public class ClientInfoRequest {
    public final String mBankId;
    public final int mVersionMajor;
    public final int mVersionMinor;

    public ClientInfoRequest(String bankId, int versionMajor, int versionMinor) {
        mBankId = bankId;
        mVersionMajor = versionMajor;
        mVersionMinor = versionMinor;
    }

    public String getBankId() {
        return mBankId;
    }

    public int getVersionMajor() {
        return mVersionMajor;
    }

    public int getVersionMinor() {
        return mVersionMinor;
    }

    @Override
    public String toString() {
        // All three fields are printed, so bank "b1" at version 1.2 prints as
        // ClientInfoRequest{mBankId='b1', mVersionMajor=1, mVersionMinor=2}.
        return "ClientInfoRequest{" +
                "mBankId='" + mBankId + '\'' +
                ", mVersionMajor=" + mVersionMajor +
                ", mVersionMinor=" + mVersionMinor +
                '}';
    }
}
