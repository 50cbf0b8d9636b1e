/*
 * Builds a SourceChecker from a Context; DefaultCollectorFactory gives the telephony one.
 */
package app.device;

import android.content.Context;

public interface CollectorFactory {
    SourceChecker create(Context context);
}
