/*
 * Rebuilds SbpRefillParams from a Parcel by reading a single PaymentSummary through
 * PaymentSummary's own CREATOR. The writing side therefore has to put exactly that summary at the
 * current parcel position.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;

public final class RefillParamsCreator implements Parcelable.Creator<SbpRefillParams> {
	@Override
	public final SbpRefillParams createFromParcel(Parcel parcel) {
		return new SbpRefillParams(PaymentSummary.CREATOR.createFromParcel(parcel));
	}

	@Override
	public final SbpRefillParams[] newArray(int size) {
		// Returns an array of the requested size with every slot null, as Parcelable.Creator
		// expects.
		return new SbpRefillParams[size];
	}
}
