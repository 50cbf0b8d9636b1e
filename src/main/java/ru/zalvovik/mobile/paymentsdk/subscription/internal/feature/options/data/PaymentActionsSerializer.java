/*
 * Converts PaymentActions to and from a kotlinx.serialization format as three indexed elements:
 * serverHeartbeatRate (0), clientHeartbeatRate (1) and httpPullingRate (2). The static descriptor
 * is shared by every method. deserialize collects a bit per element read into seenFields and
 * passes it with the values to the PaymentActions constructor. serialize skips values equal to
 * 1000, 0 and 3000 unless composite.z asks for them.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

import kotlinx.serialization.f0;
import kotlinx.serialization.internal.h1;
import kotlinx.serialization.internal.h2;
import kotlinx.serialization.internal.n0;
import kotlinx.serialization.internal.w0;

/**
 * Serializer for {@link PaymentActions}.
 */
public final class PaymentActionsSerializer implements n0 {
    public static final PaymentActionsSerializer INSTANCE = new PaymentActionsSerializer();
    public static final h2 descriptor;

    static {
        // The final argument 3 is the element count. The names that follow must stay in index
        // order.
        h2 serialDescriptor = new h2("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.PaymentActions", INSTANCE, 3);
        serialDescriptor.o("serverHeartbeatRate", true);
        serialDescriptor.o("clientHeartbeatRate", true);
        serialDescriptor.o("httpPullingRate", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.d[] childSerializers() {
        kotlinx.serialization.d[] serializers = new kotlinx.serialization.d[3];
        // Indices 0 and 1 share w0.a and are read with composite.i into ints. Index 2 uses h1.a
        // and is read with composite.f into a long.
        serializers[1] = serializers[0] = w0.a;
        serializers[2] = h1.a;
        return serializers;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.e decoder) {
        h2 descriptor = PaymentActionsSerializer.descriptor;
        kotlinx.serialization.encoding.c composite = decoder.b(descriptor);
        int serverHeartbeatRate;
        int seenFields;
        int clientHeartbeatRate;
        long httpPullingRate;
        // When composite.p() is true, all three elements are read in order and seenFields becomes
        // 7, which is 1|2|4.
        if (composite.p()) {
            serverHeartbeatRate = composite.i(descriptor, 0);
            clientHeartbeatRate = composite.i(descriptor, 1);
            httpPullingRate = composite.f(descriptor, 2);
            seenFields = 7;
        } else {
            int reading = 1;
            // On the loop path a missing element leaves its local at 0. For example, input with
            // only httpPullingRate 5000 gives seenFields 4, httpPullingRate 5000 and both
            // heartbeat rates 0.
            serverHeartbeatRate = 0;
            httpPullingRate = 0L;
            seenFields = 0;
            clientHeartbeatRate = 0;
            while (reading != 0) {
                int index = composite.o(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index other than 0, 1 or 2 throws f0 with that index.
                                throw new f0(index);
                            }
                            httpPullingRate = composite.f(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        clientHeartbeatRate = composite.i(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    serverHeartbeatRate = composite.i(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.c(descriptor);
        return new PaymentActions(seenFields, serverHeartbeatRate, clientHeartbeatRate, httpPullingRate);
    }

    @Override
    public final kotlinx.serialization.descriptors.f getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.f encoder, Object value) {
        PaymentActions actions = (PaymentActions) value;
        h2 descriptor = PaymentActionsSerializer.descriptor;
        kotlinx.serialization.encoding.d composite = encoder.b(descriptor);
        // Default values are only written when the format requires it.
        if (composite.z(descriptor, 0) || actions.serverHeartbeatRate != 1000) {
            composite.w(descriptor, 0, actions.serverHeartbeatRate);
        }
        if (composite.z(descriptor, 1) || actions.clientHeartbeatRate != 0) {
            composite.w(descriptor, 1, actions.clientHeartbeatRate);
        }
        // Example: with composite.z false for every index, values 1000, 0 and 3000 write nothing.
        // Changing httpPullingRate to 5000 writes only element 2.
        if (composite.z(descriptor, 2) || actions.httpPullingRate != 3000L) {
            composite.F(descriptor, 2, actions.httpPullingRate);
        }
        // Closes the composite opened by encoder.b after all element writes.
        composite.c(descriptor);
    }

    @Override
    public final kotlinx.serialization.d[] typeParametersSerializers() {
        return n0.a.a(this);
    }
}
