package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;

public final class ActionParcelCreator implements Parcelable.Creator<StatusButtonState2> {

    @Override
    public final StatusButtonState2 createFromParcel(Parcel parcel) {
        // Reads the text, then the result, both with the StatusButtonState2 class loader. Either
        // may be null if null was written.
        return new StatusButtonState2(
            (UiText) parcel.readParcelable(StatusButtonState2.class.getClassLoader()),
            (StatusResult) parcel.readParcelable(StatusButtonState2.class.getClassLoader())
        );
    }

    @Override
    public final StatusButtonState2[] newArray(int size) {
        return new StatusButtonState2[size];
    }
}
