/*
 * Rebuilds a DeviceIdentityResponse from a Parcel by reading two strings in order: first the
 * device identity, then the name of a LogLevel constant.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;

public final class DeviceIdentityResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The arguments are evaluated left to right, which fixes the read order. LogLevel.valueOf
		// throws IllegalArgumentException for a name that is not a constant and
		// NullPointerException for null, so the writer must store the exact enum name second.
		return new DeviceIdentityResponse(parcel.readString(), LogLevel.valueOf(parcel.readString()));
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns an array of the requested size with every slot null.
		return new DeviceIdentityResponse[size];
	}
}
