/*
 * Rebuilds PaymentSummary objects from a Parcel in a fixed field order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentSummaryCreator
        implements Parcelable.Creator<PaymentSummary>
{
    @Override
    public final PaymentSummary createFromParcel( Parcel parcel )
    {
        // Enums arrive as names resolved by valueOf, which throws on an unknown name. A 0 int
        // marks a null footer; otherwise FooterLayout.CREATOR reads it.
        return new PaymentSummary( parcel.readString(),
                parcel.readString(),
                MerchantType.valueOf( parcel.readString() ),
                parcel.readInt() != 0,
                ViewStyle.valueOf( parcel.readString() ),
                ( parcel.readInt() == 0 ? null : FooterLayout.CREATOR.createFromParcel( parcel ) )
        );
    }

    @Override
    public final PaymentSummary[] newArray( int size )
    {
        return new PaymentSummary[size];
    }
}
