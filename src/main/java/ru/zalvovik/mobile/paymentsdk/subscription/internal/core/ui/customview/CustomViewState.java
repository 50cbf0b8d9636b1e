/*
 * Parcelable base type for custom view states; it adds no members.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview;

import android.os.Parcelable;

public abstract class CustomViewState implements Parcelable {
}
