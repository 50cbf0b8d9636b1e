/*
 * Rebuilds UserHasNotAcceptedOfferErrorData from an Android Parcel and allocates typed arrays of
 * it, as Parcelable.Creator requires.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserHasNotAcceptedOfferErrorDataCreator implements Parcelable.Creator<ErrorResponseData.UserHasNotAcceptedOfferErrorData> {
    @Override
    public final ErrorResponseData.UserHasNotAcceptedOfferErrorData createFromParcel(Parcel parcel) {
        // Reads two strings, and left-to-right argument evaluation makes the first one read the
        // first constructor argument. The writing side must keep the same order.
        return new ErrorResponseData.UserHasNotAcceptedOfferErrorData(parcel.readString(), parcel.readString());
    }

    @Override
    public final ErrorResponseData.UserHasNotAcceptedOfferErrorData[] newArray(int size) {
        return new ErrorResponseData.UserHasNotAcceptedOfferErrorData[size];
    }
}
