/*
 * Parcelable base for screen text; UiTextResolver turns its ResId and RawContent forms into
 * strings.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.os.Parcelable;

public abstract class UiText implements Parcelable {
}
