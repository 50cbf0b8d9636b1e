package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcelable;

/**
 * Parcelable type read as the second field of StatusButtonState.
 */
public abstract class StatusResult implements Parcelable {
}
