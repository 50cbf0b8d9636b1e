/*
 * Rebuilds LoadingState from two UiText values read in order. It uses LoadingState's class loader
 * so the UiText subclasses can be found. The first value read becomes the first constructor
 * argument.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;

public final class TwoTextStateCreator implements Parcelable.Creator<LoadingState> {
    @Override
    public final LoadingState createFromParcel(Parcel parcel) {
        // If a stored value is not a UiText, the cast throws ClassCastException; a stored null
        // passes through as null.
        return new LoadingState((UiText) parcel.readParcelable(LoadingState.class.getClassLoader()), (UiText) parcel.readParcelable(LoadingState.class.getClassLoader()));
    }

    @Override
    public final LoadingState[] newArray(int size) {
        return new LoadingState[size];
    }
}
