package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link OptionsResponse}.
 */
public final class OptionsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the writer's order: string list, presence int (0 means null),
        // DradadexResponse, PaymentActions, string.
        return new OptionsResponse(parcel.createStringArrayList(),
                (parcel.readInt() == 0 ? null
                : DradadexResponse.CREATOR.createFromParcel(parcel)),
                PaymentActions.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new OptionsResponse[size];
    }
}
