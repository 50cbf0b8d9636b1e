/*
 * Keeps the Context and a SharedPreferences built by a SharedPreferencesProvider given this
 * holder; kotlin's lazy runs that provider only on the first read of lazyFactory and reuses the
 * result afterwards.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.SharedPreferences;

import android.content.Context;


public final class RefillDataHolder {
	public final Context context;
	public final Lazy<SharedPreferences> lazyFactory;

	public RefillDataHolder(Context context) {
		this.context = context;
		lazyFactory = LazyKt.lazy(new SharedPreferencesProvider(this));
	}
}
