/*
 * Parcel creator that rebuilds an ExitSdkAction around one SDK contract result.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;

public final class ResultStateParcelCreator implements Parcelable.Creator<ExitSdkAction> {

    @Override
    public final ExitSdkAction createFromParcel(Parcel parcel) {
        // The result is read with ExitSdkAction's class loader; if null was written, the action
        // holds null.
        return new ExitSdkAction((SubscriptionZalvovikPaymentSdkContract.Result) parcel.readParcelable(ExitSdkAction.class.getClassLoader()));
    }

    @Override
    public final ExitSdkAction[] newArray(int size) {
        return new ExitSdkAction[size];
    }
}
