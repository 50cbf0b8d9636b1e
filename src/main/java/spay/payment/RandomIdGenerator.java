/*
 * Builds two random lowercase hex identifiers from one SecureRandom at construction: a
 * 32-character sessionId and a 16-character requestId.
 */
package spay.payment;

import java.security.SecureRandom;

public final class RandomIdGenerator {
    public final String sessionId;
    public final String requestId;

    public RandomIdGenerator() {
        SecureRandom random = new SecureRandom();
        StringBuilder i = new StringBuilder();
        // Each step appends one hex digit for a value from 0 to 15, so 32 steps give 128 random
        // bits.
        for (int idx = 0, len = 32; idx < len; idx++) i.append(Integer.toHexString(random.nextInt(16)));
        this.sessionId = i.toString();

        StringBuilder r = new StringBuilder();
        for (int idx = 0, len = 16; idx < len; idx++) r.append(Integer.toHexString(random.nextInt(16)));
        this.requestId = r.toString();
    }
}
