/*
 * Turns a UiText into a string: raw content returns its own string and a ResId is looked up in the
 * given resources. Any other subtype, or null, fails both instanceof checks and throws
 * NoWhenBranchMatchedException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;

public abstract class UiTextResolver {
    public static final String resolve(UiText uiText, Resources resources) {
        if (uiText instanceof RawContent) {
            return ((RawContent) uiText).getRawString();
        }
        if (uiText instanceof ResId) {
            // Throws Resources.NotFoundException if the id does not name a string resource.
            return resources.getString(((ResId) uiText).resId);
        }
        throw new NoWhenBranchMatchedException();
    }
}
