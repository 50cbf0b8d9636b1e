/*
 * Serializer for InitWidgetRequest, whose four string properties sit at indices 0 to 3:
 * subscriptionId, fingerprint, OSName and initializationKey. This order differs from
 * InitRequest's, so index numbers cannot be copied between the two serializers. The static block
 * creates the single INSTANCE and a shared descriptor with those names registered in that order.
 * deserialize has two return paths, each calling b.c and then building the request with a mask of
 * the indices seen. serialize writes all four fields in index order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

import kotlinx.serialization.f0;
import kotlinx.serialization.internal.h2;
import kotlinx.serialization.internal.n0;
import kotlinx.serialization.internal.w2;

public final class InitWidgetRequestSerializer implements n0 {
	public static final InitWidgetRequestSerializer INSTANCE;
	public static final h2 descriptor;

	static {
		descriptor = new h2("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitWidgetRequest", (INSTANCE = new InitWidgetRequestSerializer()), 4);

		h2 descriptor = InitWidgetRequestSerializer.descriptor;

		descriptor.o("subscriptionId", false);
		descriptor.o("fingerprint", false);
		descriptor.o("OSName", false);
		descriptor.o("initializationKey", false);
	}

	@Override
	public final kotlinx.serialization.d[] childSerializers() {
		w2 stringSerializer = w2.a;
		// One string serializer is reused once per index, four times in all, matching the four
		// registered names.
		return new kotlinx.serialization.d[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
	}

	// Чтение либо всех полей подряд, либо по индексам с маской прочитанных полей
	@Override
	public final Object deserialize(kotlinx.serialization.encoding.e decoder) {
		h2 descriptor = InitWidgetRequestSerializer.descriptor;
		kotlinx.serialization.encoding.c b = decoder.b(descriptor);

		int mask = 0;

		Object subscriptionId = null;
		Object fingerprint = null;
		Object osName = null;
		Object initializationKey = null;

		boolean sequential = b.p();
		// The indexed path keeps its values in its own locals, isInFirst to isInFourth for indices
		// 0 to 3, and returns from inside this block.
		if (!sequential) {
			Object isInFirst = null;
			Object isInSecond = null;
			Object isInThird = null;
			Object isInFourth = null;
			// Each index n sets bit 1 << n. For example, seeing only fingerprint and
			// initializationKey gives 2 | 8 = 10.
			int i = 0;
			boolean done = false;
			while (true) {
				if (done) {
					break;
				}
				int index = b.o(descriptor);

				switch (index) {
					case -1:
						done = true;
						break;
					case 0:
						isInFirst = b.m(descriptor, 0);
						i |= 1;
						break;
					case 1:
						isInSecond = b.m(descriptor, 1);
						i |= 2;
						break;
					case 2:
						isInThird = b.m(descriptor, 2);
						i |= 4;
						break;
					case 3:
						isInFourth = b.m(descriptor, 3);
						i |= 8;
						break;
					default:
						// An index outside 0 to 3 that is not -1 throws f0 carrying that index.
						throw new f0(index);
				}
			}

			// b.c has to run on this path too, because it returns here without reaching the call
			// further below.
			b.c(descriptor);

			// Values never seen are passed as null, with mask i telling which indices did appear.
			InitWidgetRequest request = new InitWidgetRequest(i, (String) isInFirst, (String) isInSecond, (String) isInThird, (String) isInFourth);
			return request;
		}

		// The b.p() path reads indices 0 to 3 in order, with no loop.
		subscriptionId = b.m(descriptor, 0);
		fingerprint = b.m(descriptor, 1);
		osName = b.m(descriptor, 2);
		initializationKey = b.m(descriptor, 3);

		b.c(descriptor);

		// 15 is binary 1111, all four bits set, as if every field had been seen.
		mask = 15;

		InitWidgetRequest request = new InitWidgetRequest(mask, (String) subscriptionId, (String) fingerprint, (String) osName, (String) initializationKey);
		return request;
	}

	@Override
	public final kotlinx.serialization.descriptors.f getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.f encoder, Object object) {

		InitWidgetRequest request = (InitWidgetRequest) object;

		h2 descriptor = InitWidgetRequestSerializer.descriptor;
		kotlinx.serialization.encoding.d b = encoder.b(descriptor);

		// The write order 0 to 3 matches the registration order, and index 2 carries
		// request.osName under the name OSName.
		String str = request.subscriptionId;
		b.y(descriptor, 0, str);

		b.y(descriptor, 1, request.fingerprint);
		b.y(descriptor, 2, request.osName);
		b.y(descriptor, 3, request.initializationKey);

		b.c(descriptor);
	}

	@Override
	public final kotlinx.serialization.d[] typeParametersSerializers() {
		return n0.a.a(this);
	}
}
