/*
 * Rebuilds StatusParams from a parcel, reading each field in the order the constructor takes them.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;

public final class StatusScreenStateParcelCreator implements Parcelable.Creator<StatusParams> {

    @Override
    public final StatusParams createFromParcel(Parcel parcel) {
        // Order must match the writer. The icon color is optional: flag 0 gives null, otherwise
        // the next int is read. The state slot is read as any Parcelable and cast, so it must be a
        // StatusParcelable. The summary has its own flag, and the string may be null.
        return new StatusParams(
            parcel.readInt(),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
            (UiText) parcel.readParcelable(StatusParams.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusParams.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusParams.class.getClassLoader()),
            (StatusParcelable) parcel.readParcelable(StatusParams.class.getClassLoader()),
            (parcel.readInt() == 0 ? null : PaymentSummary.CREATOR.createFromParcel(parcel)),
            parcel.readString(),
            parcel.readInt() != 0
        );
    }

    @Override
    public final StatusParams[] newArray(int size) {
        return new StatusParams[size];
    }
}
