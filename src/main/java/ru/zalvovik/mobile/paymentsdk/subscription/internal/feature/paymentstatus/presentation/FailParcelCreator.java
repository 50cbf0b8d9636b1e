package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType;

public final class FailParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FailState(
            FailType.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString()
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new FailState[size];
    }
}
