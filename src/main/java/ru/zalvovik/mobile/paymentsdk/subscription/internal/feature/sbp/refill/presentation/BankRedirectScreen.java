/*
 * Navigation target that opens a bank app through a custom-scheme URI built from the bank id and a
 * link, and offers a host/path web address as a fallback when a path is given.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import android.net.Uri;

import kotlin.text.StringsKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.ActivityScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.UriNavigation;

public final class BankRedirectScreen extends UriNavigation {
	public final String path;
	public final String host;

	// Ссылка вида bank<id>://<адрес без https://>
	public BankRedirectScreen(String bankId, String link, String path, String host) {
		super(Uri.parse(new StringBuilder().append("bank").append(bankId).append("://").append(StringsKt.replace(link, "https://", "", false)).toString()));
		this.path = path;
		this.host = host;
	}

	// Запасной переход по адресу host/path, если path задан
	@Override
	public final ActivityScreen fallback() {
		// A null path means no fallback at all; otherwise host and path are joined with a single
		// slash.
		return this.path != null ? new UriNavigation(Uri.parse(new StringBuilder().append(this.host).append("/").append(this.path).toString())) : null;
	}
}
