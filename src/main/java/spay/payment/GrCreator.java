/*
 * Parcelable creator that builds a new Gr without reading anything from the parcel, and creates Gr
 * arrays of the requested size.
 */
package spay.payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class GrCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Gr();
    }

    @Override
    public final Object[] newArray(int size) {
        return new Gr[size];
    }
}
