/*
 * Rebuilds a BehaviorError from a Parcel by reading its fields one after another. Parcels have no
 * field names, so this order must match the order the values were written in exactly. Nullable
 * values are read as an int flag followed by the value, lists as a count followed by their
 * elements, and nested objects through the BehaviorError class loader.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ConstraintViolation;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponseData;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;

public final class ErrorDialogArgsCreator implements Parcelable.Creator<BehaviorError> {
    @Override
    public final BehaviorError createFromParcel(Parcel parcel) {
        // The action is stored as its constant name, and valueOf throws if the name is null or
        // matches no constant.
        ErrorAction errorTypeHandle = ErrorAction.valueOf(parcel.readString());
        // Uses BehaviorError's class loader so that the concrete UiText subclass written into the
        // parcel can be found when it is read back.
        UiText messageHandle = (UiText) parcel.readParcelable(BehaviorError.class.getClassLoader());
        int resultCodeHandle = parcel.readInt();
        int positiveNameIdHandle = parcel.readInt();
        int negativeNameIdHandle = parcel.readInt();
        // A nullable Integer is a flag followed by a value. For example, 0 reads as null with
        // nothing after it, while 1 then 42 reads as 42.
        Integer requestCodeHandle = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String requestKeyHandle = parcel.readString();
        ErrorResponseData errorDataHandle = (ErrorResponseData) parcel.readParcelable(BehaviorError.class.getClassLoader());
        // Same flag scheme as above: a nonzero flag is followed by the enum constant's name, and 0
        // means null.
        ErrorCodeResponse errorCodeResponseHandle = parcel.readInt() != 0
                ? ErrorCodeResponse.valueOf(parcel.readString())
                : null;

        // The violation list is prefixed by its size, and each element is then read by
        // ConstraintViolation's own creator. A size of 0 gives an empty list.
        int size = parcel.readInt();
        ArrayList<ConstraintViolation> validationErrorsHandle = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
            validationErrorsHandle.add(ConstraintViolation.CREATOR.createFromParcel(parcel));
        }

        Bundle parametersHandle = parcel.readBundle(BehaviorError.class.getClassLoader());

        // Arguments follow the read order, which is also the BehaviorError field order.
        return new BehaviorError(
                errorTypeHandle,
                messageHandle,
                resultCodeHandle,
                positiveNameIdHandle,
                negativeNameIdHandle,
                requestCodeHandle,
                requestKeyHandle,
                errorDataHandle,
                errorCodeResponseHandle,
                validationErrorsHandle,
                parametersHandle
        );
    }

    @Override
    public final BehaviorError[] newArray(int size) {
        // Returns an array of the requested length with every slot null, as the Parcelable
        // contract expects for newArray.
        return new BehaviorError[size];
    }
}
