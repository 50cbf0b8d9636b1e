/*
 * Turns a ResourceString into display text. A Raw value returns its stored string. A Res value is
 * looked up in Resources by id and formatted with its argument list when that list is non-null.
 * Any other subtype throws NoWhenBranchMatchedException.
 */
package ru.zalvovik.newwallet.presentation.core;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResourceStringResolver {

    public static final String resolve(ResourceString string, Resources resources) {
        String result;
        if(string instanceof ResourceString.Raw) {
            result = ((ResourceString.Raw)string).getRawString();
        } else {
            if(!(string instanceof ResourceString.Res)) {
                throw new NoWhenBranchMatchedException();
            }

            ResourceString.Res res = ((ResourceString.Res) string);
            List args = res.getArgs();
            String[] argsArray;
            if(args != null) {
                // Elements must be Strings, or the typed array store throws. For example, args
                // ["5"] with a "%1$s items" resource yield "5 items". An empty but non-null list
                // still goes through the formatting overload.
                argsArray = (String[]) ((Collection) args).toArray(new String[0]);
            } else {
                argsArray = null;
            }

            if(argsArray != null) {
                result = resources.getString(res.getResId(), Arrays.copyOf(argsArray, argsArray.length));
                return result;
            }

            result = resources.getString(res.getResId());
            return result;
        }

        return result;
    }
}
