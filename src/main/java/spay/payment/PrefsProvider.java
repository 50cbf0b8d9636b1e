/*
 * Declares how to obtain SharedPreferences from a context, a mode and a block, and how to get the
 * store name.
 */
package spay.payment;

import android.content.Context;
import android.content.SharedPreferences;

public interface PrefsProvider {
    SharedPreferences getSharedPreferences(Context context, int mode, kotlin.jvm.functions.Function0 block);

    String getPrefsName();
}
