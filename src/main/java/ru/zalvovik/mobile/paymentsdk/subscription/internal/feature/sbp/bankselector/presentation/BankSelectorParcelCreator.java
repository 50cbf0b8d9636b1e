/*
 * Rebuilds an SbpBankViewState from a Parcel by reading one flag, four strings and then four more
 * flags in a fixed order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class BankSelectorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Booleans travel as ints: any non-zero value reads as true and 0 as false. Reads must
        // follow the writer's order exactly, or every later field is shifted.
        boolean isChecked = parcel.readInt() != 0;
        String name = parcel.readString();
        String id = parcel.readString();
        String logoUrl = parcel.readString();
        String webClientUrl = parcel.readString();
        boolean isDefaultBank = parcel.readInt() != 0;
        boolean isMcplatBank = parcel.readInt() != 0;
        boolean isFirst = parcel.readInt() != 0;
        boolean isLast = parcel.readInt() != 0;

        return new SbpBankViewState(isChecked, name, id, logoUrl, webClientUrl, isDefaultBank, isMcplatBank, isFirst, isLast);
    }

    @Override
    public final Object[] newArray(int size) {
        // Although the raw Creator type returns Object[], the array is created as
        // SbpBankViewState.
        return new SbpBankViewState[size];
    }
}
