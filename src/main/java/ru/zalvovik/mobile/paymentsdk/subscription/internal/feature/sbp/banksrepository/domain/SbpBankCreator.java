/*
 * Rebuilds SbpBank from a Parcel by reading four strings and then three ints, where any nonzero
 * int means true. The reads must follow the order in which the parcel was written.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class SbpBankCreator implements Parcelable.Creator<SbpBank> {

    @Override
    public final SbpBank createFromParcel(Parcel parcel) {
        return new SbpBank(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final SbpBank[] newArray(int size) {
        return new SbpBank[size];
    }
}
