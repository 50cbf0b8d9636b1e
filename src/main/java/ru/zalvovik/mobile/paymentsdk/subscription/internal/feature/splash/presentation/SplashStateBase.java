/*
 * Abstract Parcelable base for splash results; SplashDone extends it and SplashParams wraps one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcelable;

public abstract class SplashStateBase implements Parcelable {
}
