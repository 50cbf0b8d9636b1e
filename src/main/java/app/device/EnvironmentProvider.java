/*
 * Exposes a context and an untyped set of tags to consumers.
 */
package app.device;

import android.content.Context;

import java.util.Set;

public interface EnvironmentProvider {
    Context getContext();

    Set getTags();
}
