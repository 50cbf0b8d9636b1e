/*
 * Reads a color resource with a null theme, so no theme is applied when resolving it.
 */
package spay.payment;

import android.content.res.Resources;

public abstract class ColorResolver {
    public static int resolveColor(Resources resources, int id) {
        return resources.getColor(id, null);
    }
}
