/*
 * Rebuilds a StatusState from a parcel by reading its fields in a fixed order, using int flags to
 * mark optional values.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusButtonState;

public final class StatusParcelCreator implements Parcelable.Creator<StatusState> {

    @Override
    public final StatusState createFromParcel(Parcel parcel) {
        // Reads must follow the writer's order exactly. The second value is optional: a flag of 0
        // gives null, otherwise the next int is read, so 1 then 42 yields 42. The first button
        // state is always present, while the next two each have their own flag. Any nonzero final
        // int becomes true.
        return new StatusState(
            parcel.readInt(),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
            (UiText) parcel.readParcelable(StatusState.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusState.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusState.class.getClassLoader()),
            StatusButtonState.CREATOR.createFromParcel(parcel),
            (parcel.readInt() == 0 ? null : StatusButtonState.CREATOR.createFromParcel(parcel)),
            (parcel.readInt() == 0 ? null : StatusButtonState.CREATOR.createFromParcel(parcel)),
            parcel.readInt() != 0
        );
    }

    @Override
    public final StatusState[] newArray(int size) {
        return new StatusState[size];
    }
}
