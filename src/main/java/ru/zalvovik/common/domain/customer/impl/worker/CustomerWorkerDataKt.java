/*
 * Converts CustomerTokens to and from a g value stored under three fixed string keys, checks that
 * all three tokens are non-empty, and maps a result object to an s.a value. fromWorkData turns
 * each absent key into an empty string, so isComplete on its output is false whenever any key was
 * missing.
 */
package ru.zalvovik.common.domain.customer.impl.worker;

import androidx.work.g;
import androidx.work.s;

import kotlin.r;
import kotlin.t;
import kotlin.y;

import ru.zalvovik.common.domain.customer.api.worker.CustomerTokens;

public abstract class CustomerWorkerDataKt {
	public static final boolean isComplete(CustomerTokens customerTokens) {
		return customerTokens.accessToken().length() > 0
				&& customerTokens.refreshToken().length() > 0
				&& customerTokens.pushDeviceId().length() > 0;
	}

	public static final CustomerTokens fromWorkData(g data) {
		String accessToken = data.l("ACCESS_TOKEN_KEY");

		// str is the empty-string default for all three values, and it is overwritten with
		// pushDeviceId only when that key is present.
		String str = "";

		if (accessToken == null) {
			accessToken = str;
		}
		String refreshToken = data.l("REFRESH_TOKEN_KEY");
		if (refreshToken == null) {
			refreshToken = str;
		}
		String pushDeviceId = data.l("PUSH_DEVICE_ID_KEY");

		if (pushDeviceId != null) {
			str = pushDeviceId;
		}

		return new CustomerTokens(accessToken, refreshToken, str);
	}

	public static final g toWorkData(CustomerTokens customerTokens) {
		r[] entries = {y.a("ACCESS_TOKEN_KEY", customerTokens.accessToken()),
				y.a("REFRESH_TOKEN_KEY", customerTokens.refreshToken()),
				y.a("PUSH_DEVICE_ID_KEY", customerTokens.pushDeviceId())};

		g.a builder = new g.a();

		for (int i = 0; i < 3; i++) {
			r entry = entries[i];
			builder.b((String) entry.c(), entry.d());
		}
		return builder.a();
	}

	public static final s.a toWorkResult(Object obj) {
		if (t.i(obj)) {
			return s.a.c();
		}
		return s.a.a();
	}
}
