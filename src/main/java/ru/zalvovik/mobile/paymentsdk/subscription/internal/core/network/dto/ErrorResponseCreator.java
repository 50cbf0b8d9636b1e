/*
 * Rebuilds ErrorResponse from an Android Parcel in a fixed order: error code name, message, nested
 * error data, then a counted list of constraint violations. newArray gives typed arrays for the
 * Parcelable.Creator contract. The reads must match the order and types of the writing side
 * exactly, or every later field is read from the wrong offset.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ErrorResponseCreator implements Parcelable.Creator<ErrorResponse> {
    @Override
    public final ErrorResponse createFromParcel(Parcel parcel) {
        // The code is stored as the enum constant name. valueOf throws if the string matches no
        // constant, and throws on null as well.
        ErrorCodeResponse errorCode = ErrorCodeResponse.valueOf(parcel.readString());
        String message = parcel.readString();
        // Resolves the nested Parcelable with ErrorResponse's class loader; the result is null if
        // null was written.
        ErrorResponseData errorResponseData = (ErrorResponseData) parcel.readParcelable(ErrorResponse.class.getClassLoader());
        int count = parcel.readInt();
        ArrayList violations = new ArrayList(count);
        // Each violation is read inline by ConstraintViolation.CREATOR, with no class-name tag
        // before it. For example, a count of 2 reads four strings in a row, two per violation.
        for (int i = 0; i != count; i++) {
            violations.add(ConstraintViolation.CREATOR.createFromParcel(parcel));
        }
        return new ErrorResponse(errorCode, message, errorResponseData, violations);
    }

    @Override
    public final ErrorResponse[] newArray(int size) {
        return new ErrorResponse[size];
    }
}
