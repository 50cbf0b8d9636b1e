package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data;

import android.content.Context;

import kotlin.m;
import kotlin.n;

public final class RefillDataHolder {
	public final Context context;
	public final m lazyFactory;

	public RefillDataHolder(Context context) {
		this.context = context;
		// Runs after context is set, because the provider is handed this holder.
		lazyFactory = n.b(new SharedPreferencesProvider(this));
	}
}
