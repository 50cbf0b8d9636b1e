package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;

public final class StatusScreenStateParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Order must match the writer: an int, a flagged optional Integer, three UiText, a state
        // parcelable, a flagged optional summary, a string, then a boolean stored as an int.
        return new StatusParams2(
            parcel.readInt(),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
            (UiText) parcel.readParcelable(StatusParams2.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusParams2.class.getClassLoader()),
            (UiText) parcel.readParcelable(StatusParams2.class.getClassLoader()),
            (StatusParcelable) parcel.readParcelable(StatusParams2.class.getClassLoader()),
            (PaymentSummary) (parcel.readInt() == 0 ? null : PaymentSummary.CREATOR.createFromParcel(parcel)),
            parcel.readString(),
            parcel.readInt() != 0
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusParams2[size];
    }
}
