/*
 * Rebuilds FooterLayout objects from a Parcel for Android's Parcelable mechanism.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class FooterLayoutCreator
        implements Parcelable.Creator<FooterLayout>
{
    @Override
    public final FooterLayout createFromParcel( Parcel parcel )
    {
        // Two ints are read in order, and each nonzero value means true, for the constructor's two
        // booleans.
        return new FooterLayout( parcel.readInt() != 0,
                parcel.readInt() != 0
        );
    }

    @Override
    public final FooterLayout[] newArray( int size )
    {
        return new FooterLayout[size];
    }
}
