/*
 * Converts DradadexResponse to and from a kotlinx.serialization format as four indexed elements:
 * isDradadexEnabled (0), dradadexUrl (1), apiUserName (2) and userId (3). The static descriptor
 * lists these names and is shared by deserialize, serialize and getDescriptor. deserialize keeps a
 * bit per element read in seenFields and passes that mask to the DradadexResponse constructor with
 * the values. serialize writes an element only when composite.z asks for it or the value is not
 * false or null.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

import kotlinx.serialization.f0;
import kotlinx.serialization.internal.h2;
import kotlinx.serialization.internal.n0;
import kotlinx.serialization.internal.w2;

/**
 * Serializer for {@link DradadexResponse}.
 */
public final class DradadexResponseSerializer implements n0 {
    public static final DradadexResponseSerializer INSTANCE = new DradadexResponseSerializer();
    public static final h2 descriptor;

    static {
        // The final argument 4 is the element count. The names must be added in index order,
        // because both directions address elements by position.
        h2 serialDescriptor = new h2("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.DradadexResponse", INSTANCE,
                4);
        serialDescriptor.o("isDradadexEnabled", true);
        serialDescriptor.o("dradadexUrl", true);
        serialDescriptor.o("apiUserName", true);
        serialDescriptor.o("userId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.d[] childSerializers() {
        w2 stringSerializer = w2.a;
        kotlinx.serialization.d urlSerializer = kotlinx.serialization.builtins.a.u(stringSerializer);
        kotlinx.serialization.d userNameSerializer = kotlinx.serialization.builtins.a.u(stringSerializer);
        kotlinx.serialization.d userIdSerializer = kotlinx.serialization.builtins.a.u(stringSerializer);
        // The array order follows element indices 0 to 3. Index 0 uses its own serializer, while
        // the three String elements each wrap the same stringSerializer through builtins.a.u.
        return new kotlinx.serialization.d[]{kotlinx.serialization.internal.i.a_4, urlSerializer, userNameSerializer, userIdSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.e decoder) {
        h2 descriptor = DradadexResponseSerializer.descriptor;
        kotlinx.serialization.encoding.c composite = decoder.b(descriptor);
        boolean isDradadexEnabled;
        Object dradadexUrl;
        Object apiUserName;
        Object userId;
        int seenFields;
        // When composite.p() is true, each element is read once in index order without a loop.
        // seenFields becomes 15, which is 1|2|4|8, all four bits.
        if (composite.p()) {
            isDradadexEnabled = composite.C(descriptor, 0);
            w2 stringSerializer = w2.a;
            dradadexUrl = composite.n(descriptor, 1, stringSerializer, null);
            apiUserName = composite.n(descriptor, 2, stringSerializer, null);
            userId = composite.n(descriptor, 3, stringSerializer, null);
            seenFields = 15;
        } else {
            int reading = 1;
            isDradadexEnabled = false;
            dradadexUrl = null;
            apiUserName = null;
            userId = null;
            seenFields = 0;
            // Otherwise elements arrive in whatever order composite.o returns indices, until it
            // returns -1. Each one read sets its bit: 1, 2, 4 or 8.
            while (reading != 0) {
                int index = composite.o(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index outside 0 to 3 throws f0 carrying that index, which
                                    // ends deserialization.
                                    throw new f0(index);
                                }
                                // The value read so far (null the first time) is passed as the
                                // last argument, and the result replaces it.
                                userId = composite.n(descriptor, 3, w2.a, userId);
                                seenFields |= 8;
                                continue;
                            }
                            apiUserName = composite.n(descriptor, 2, w2.a, apiUserName);
                            seenFields |= 4;
                            continue;
                        }
                        dradadexUrl = composite.n(descriptor, 1, w2.a, dradadexUrl);
                        seenFields |= 2;
                        continue;
                    }
                    isDradadexEnabled = composite.C(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // Both paths finish the composite with c before the object is built.
        composite.c(descriptor);
        // Example: input with only dradadexUrl gives seenFields 2, while isDradadexEnabled
        // stays false and the other strings stay null.
        return new DradadexResponse(seenFields, isDradadexEnabled, (String) dradadexUrl, (String) apiUserName,
                (String) userId);
    }

    @Override
    public final kotlinx.serialization.descriptors.f getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.f encoder, Object value) {
        DradadexResponse response = (DradadexResponse) value;
        h2 descriptor = DradadexResponseSerializer.descriptor;
        kotlinx.serialization.encoding.d composite = encoder.b(descriptor);
        // Default values are only written when the format requires it.
        if (composite.z(descriptor, 0) || response.isDradadexEnabled) {
            composite.x(descriptor, 0, response.isDradadexEnabled);
        }
        // Example: with composite.z false for every index, a response with isDradadexEnabled
        // false, a dradadexUrl and null apiUserName and userId writes only element 1.
        if (composite.z(descriptor, 1) || response.dradadexUrl != null) {
            composite.i(descriptor, 1, w2.a, response.dradadexUrl);
        }
        if (composite.z(descriptor, 2) || response.apiUserName != null) {
            composite.i(descriptor, 2, w2.a, response.apiUserName);
        }
        if (composite.z(descriptor, 3) || response.userId != null) {
            composite.i(descriptor, 3, w2.a, response.userId);
        }
        // Closes the composite opened by encoder.b, so every element write must come before this
        // call.
        composite.c(descriptor);
    }

    @Override
    public final kotlinx.serialization.d[] typeParametersSerializers() {
        return n0.a.a(this);
    }
}
