package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;

public final class ActionParcelCreator implements Parcelable.Creator<StatusButtonState> {

    @Override
    public final StatusButtonState createFromParcel(Parcel parcel) {
        // Reads the text, then the result, both with the StatusButtonState class loader. Either
        // may be null if null was written.
        return new StatusButtonState(
            (UiText) parcel.readParcelable(StatusButtonState.class.getClassLoader()),
            (StatusResult) parcel.readParcelable(StatusButtonState.class.getClassLoader())
        );
    }

    @Override
    public final StatusButtonState[] newArray(int size) {
        return new StatusButtonState[size];
    }
}
