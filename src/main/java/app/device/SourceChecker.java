/*
 * Describes a checker with minimum, maximum and current version numbers and a context-based
 * availability test.
 */
package app.device;

import android.content.Context;

public interface SourceChecker {
    int getMinVersion();

    int getMaxVersion();

    int getVersion();

    boolean isAvailable(Context context);
}
