package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcelable;

/**
 * Type of the state slot in StatusParams, filled with SuccessState or FailState.
 */
public abstract class StatusParcelable implements Parcelable {
}
