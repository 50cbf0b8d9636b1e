/*
 * Serializer for InitRequest, whose five string properties are subscriptionId, initializationKey,
 * sdkVersion, OSName and fingerprint at indices 0 to 4. The static block creates the single
 * INSTANCE and a shared descriptor, registering all five names with false in that index order.
 * deserialize gathers the values plus a five-bit mask of the indices it saw and passes both to
 * InitRequest's constructor. serialize writes all five fields in the same index order, taking the
 * OSName property from the osName field.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

import kotlinx.serialization.f0;
import kotlinx.serialization.internal.h2;
import kotlinx.serialization.internal.n0;
import kotlinx.serialization.internal.w2;

public final class InitRequestSerializer implements n0 {
	public static final InitRequestSerializer INSTANCE;
	public static final h2 descriptor;

	static {
		descriptor = new h2("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitRequest", (INSTANCE = new InitRequestSerializer()), 5);

		h2 descriptor = InitRequestSerializer.descriptor;

		descriptor.o("subscriptionId", false);

		descriptor.o("initializationKey", false);
		descriptor.o("sdkVersion", false);
		descriptor.o("OSName", false);
		descriptor.o("fingerprint", false);
	}

	@Override
	public final kotlinx.serialization.d[] childSerializers() {
		// One string serializer is reused once per index, five times in all, matching the five
		// registered names.
		w2 stringSerializer = w2.a;
		return new kotlinx.serialization.d[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
	}

	// Чтение либо всех полей подряд, либо по индексам с маской прочитанных полей
	@Override
	public final Object deserialize(kotlinx.serialization.encoding.e decoder) {
		h2 descriptor = InitRequestSerializer.descriptor;
		kotlinx.serialization.encoding.c b = decoder.b(descriptor);

		String subscriptionId;
		String initializationKey;
		String sdkVersion;
		String OSName;
		String fingerprint;
		int i;

		// The b.p() path reads indices 0 to 4 in order and sets i to 31, binary 11111, meaning all
		// five were seen.
		if (b.p()) {
			subscriptionId = b.m(descriptor, 0);
			initializationKey = b.m(descriptor, 1);
			sdkVersion = b.m(descriptor, 2);
			OSName = b.m(descriptor, 3);
			fingerprint = b.m(descriptor, 4);
			i = 31;
		}
		else {
			subscriptionId = null;
			initializationKey = null;
			sdkVersion = null;
			OSName = null;
			fingerprint = null;
			// Here i starts at 0 and each index n sets bit 1 << n: 1, 2, 4, 8 and 0x10 (16). For
			// example, seeing only subscriptionId and fingerprint gives 1 | 16 = 17.
			i = 0;
			boolean done = false;
			while (true) {
				if (done) {
					break;
				}
				int index = b.o(descriptor);
				switch (index) {
					case 0:
						subscriptionId = b.m(descriptor, 0);
						i |= 1;
						break;

					case 1:
						initializationKey = b.m(descriptor, 1);
						i |= 2;
						break;

					case 2:
						sdkVersion = b.m(descriptor, 2);
						i |= 4;
						break;

					case 3:
						OSName = b.m(descriptor, 3);
						i |= 8;
						break;

					case 4:
						fingerprint = b.m(descriptor, 4);
						i |= 0x10;
						break;

					case -1:
						done = true;
						break;

					default:
						// An index outside 0 to 4 that is not -1 throws f0 carrying that index.
						throw new f0(index);
				}
			}
		}

		b.c(descriptor);

		// Fields whose index never appeared are passed as null, alongside the mask recording which
		// ones did.
		InitRequest request = new InitRequest(i, subscriptionId, initializationKey, sdkVersion, OSName, fingerprint);

		return request;
	}

	@Override
	public final kotlinx.serialization.descriptors.f getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.f encoder, Object object) {

		InitRequest request = (InitRequest) object;

		h2 descriptor = InitRequestSerializer.descriptor;
		kotlinx.serialization.encoding.d b = encoder.b(descriptor);

		String str = request.subscriptionId;
		// The write order 0 to 4 matches the registration order, and index 3 carries
		// request.osName under the name OSName.
		b.y(descriptor, 0, str);

		b.y(descriptor, 1, request.initializationKey);
		b.y(descriptor, 2, request.sdkVersion);
		b.y(descriptor, 3, request.osName);
		b.y(descriptor, 4, request.fingerprint);

		b.c(descriptor);
	}

	@Override
	public final kotlinx.serialization.d[] typeParametersSerializers() {
		return n0.a.a(this);
	}
}
