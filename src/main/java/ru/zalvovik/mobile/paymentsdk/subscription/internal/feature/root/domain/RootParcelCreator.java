/*
 * Rebuilds ZalvovikPaymentSdkParams from a Parcel: two strings, then a Payment.Config read by that
 * type's own CREATOR.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;

public final class RootParcelCreator implements Parcelable.Creator<ZalvovikPaymentSdkParams> {
    @Override
    public final ZalvovikPaymentSdkParams createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string in the parcel becomes the
        // first constructor argument; the order must match the writer's.
        return new ZalvovikPaymentSdkParams(parcel.readString(), parcel.readString(), SubscriptionZalvovikPaymentSdkContract.Payment.Config.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final ZalvovikPaymentSdkParams[] newArray(int size) {
        return new ZalvovikPaymentSdkParams[size];
    }
}
