/*
 * Rebuilds a PaymentAction.Fail from a Parcel by reading its fields in a fixed order, which must
 * match the order used when the Fail was written.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType;

public final class FailCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.Fail createFromParcel(Parcel parcel) {
        String actionId = parcel.readString();
        String title = parcel.readString();
        // A nonzero int flag means a FailType name follows. Zero means null, and no string is
        // read. valueOf throws IllegalArgumentException for an unknown name.
        FailType failType = parcel.readInt() != 0 ? FailType.valueOf(parcel.readString()) : null;
        String description = parcel.readString();
        // The details map is prefixed by its size. With count 2, the reads go key, value, key,
        // value, and LinkedHashMap keeps that order.
        int count = parcel.readInt();
        Map details = new LinkedHashMap(count);

        for (int i = 0; i != count; ++i) {
            details.put(parcel.readString(), parcel.readString());
        }

        return new PaymentAction.Fail(actionId, title, failType, description, details);
    }

    @Override
    public final PaymentAction.Fail[] newArray(int size) {
        return new PaymentAction.Fail[size];
    }
}
