/*
 * Serializer for DeviceIdentityResponse, with deviceIdentity at index 0 and loggingLevel at index
 * 1. The static block creates the single INSTANCE and a shared descriptor, registering both names
 * in index order: false is passed for deviceIdentity and true for loggingLevel. deserialize
 * gathers the two values plus a bit mask of the indices it saw and hands all three to the
 * DeviceIdentityResponse constructor. serialize always writes deviceIdentity, and writes
 * loggingLevel unless it equals LogLevel.NONE and b.z reports false.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

import kotlinx.serialization.f0;
import kotlinx.serialization.internal.h2;
import kotlinx.serialization.internal.n0;
import kotlinx.serialization.internal.w2;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;

public final class DeviceIdentityResponseSerializer implements n0 {
	public static final DeviceIdentityResponseSerializer INSTANCE;
	public static final h2 descriptor;

	static {
		// INSTANCE is assigned inside the argument list, so it exists before the descriptor is
		// constructed and is passed to it.
		descriptor = new h2("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.DeviceIdentityResponse", (INSTANCE = new DeviceIdentityResponseSerializer()), 2);

		h2 descriptor = DeviceIdentityResponseSerializer.descriptor;

		// The registration order here sets the indices 0 and 1 that deserialize and serialize use.
		descriptor.o("deviceIdentity", false);
		descriptor.o("loggingLevel", true);
	}

	public DeviceIdentityResponseSerializer() {
	}

	@Override
	public final kotlinx.serialization.d[] childSerializers() {
		// The array is in index order; index 1 reuses the loggingLevel serializer kept in
		// DeviceIdentityResponse.childSerializers, the same one deserialize and serialize use.
		return new kotlinx.serialization.d[]{w2.a, DeviceIdentityResponse.childSerializers[1]};
	}

	// Чтение либо всех полей подряд, либо по индексам с маской прочитанных полей
	@Override
	public final Object deserialize(kotlinx.serialization.encoding.e decoder) {
		h2 descriptor = DeviceIdentityResponseSerializer.descriptor;
		kotlinx.serialization.encoding.c b = decoder.b(descriptor);

		kotlinx.serialization.d[] serializers = DeviceIdentityResponse.childSerializers;
		String deviceIdentity = null;
		Object loggingLevel = null;
		int mask;

		// When b.p() is true, both values are read once at fixed indices 0 then 1, and the mask is
		// set to 3 (bits 1 and 2), as if both had been seen.
		boolean sequential = b.p();
		if (sequential) {
			deviceIdentity = b.m(descriptor, 0);
			loggingLevel = b.y(descriptor, 1, serializers[1], null);
			mask = 3;
		}
		else {
			// Otherwise indices come one at a time from b.o until it returns -1. Each index n sets
			// bit 1 << n, so seeing only deviceIdentity gives mask 1, only loggingLevel gives 2,
			// and both give 3.
			mask = 0;
			boolean done = false;
			while (true) {
				if (done) {
					break;
				}
				int index = b.o(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							// Any index other than -1, 0 or 1 throws f0 carrying that index.
							throw new f0(index);
						}
						// The earlier loggingLevel is passed back in as the last argument, so a
						// repeated index 1 receives the previous value.
						loggingLevel = b.y(descriptor, 1, serializers[1], loggingLevel);
						mask |= 2;
					}
					else {
						deviceIdentity = b.m(descriptor, 0);
						mask |= 1;
					}
				}
				else {
					done = true;
				}
			}
		}
		// b.c runs once after either branch, before the response is built.
		b.c(descriptor);

		// Any value not seen is still null here; the mask travels with it, so the constructor can
		// tell absent from present.
		return new DeviceIdentityResponse(mask, deviceIdentity, (LogLevel) loggingLevel);
	}

	@Override
	public final kotlinx.serialization.descriptors.f getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.f encoder, Object object) {

		DeviceIdentityResponse deviceidentityresponse = (DeviceIdentityResponse) object;

		h2 descriptor = DeviceIdentityResponseSerializer.descriptor;
		kotlinx.serialization.encoding.d b = encoder.b(descriptor);

		kotlinx.serialization.d[] serializers = DeviceIdentityResponse.childSerializers;
		// deviceIdentity is written first and unconditionally at index 0.
		b.y(descriptor, 0, deviceidentityresponse.deviceIdentity);

		// loggingLevel пишется, если отличается от значения по умолчанию или так требует формат
		boolean result = b.z(descriptor, 1);
		// With b.z false, a NONE level is left out entirely; any other level is written. With b.z
		// true, the level is always written, including NONE.
		if (!result) {
			if (deviceidentityresponse.loggingLevel != LogLevel.NONE) {
				b.C(descriptor, 1, serializers[1], deviceidentityresponse.loggingLevel);
			}
		}
		else {
			b.C(descriptor, 1, serializers[1], deviceidentityresponse.loggingLevel);
		}

		b.c(descriptor);
	}

	@Override
	public final kotlinx.serialization.d[] typeParametersSerializers() {
		// Delegates to the default on n0, passing this serializer.
		return n0.a.a(this);
	}
}
