/*
 * Rebuilds BadCredentialsErrorData from an Android Parcel and allocates typed arrays of it, as the
 * Parcelable.Creator contract requires.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class BadCredentialsErrorDataCreator implements Parcelable.Creator<ErrorResponseData.BadCredentialsErrorData> {
    @Override
    public final ErrorResponseData.BadCredentialsErrorData createFromParcel(Parcel parcel) {
        // Reads exactly one string and passes it to the single-argument constructor, so the
        // writing side must put that one string first in the parcel.
        return new ErrorResponseData.BadCredentialsErrorData(parcel.readString());
    }

    @Override
    public final ErrorResponseData.BadCredentialsErrorData[] newArray(int size) {
        return new ErrorResponseData.BadCredentialsErrorData[size];
    }
}
