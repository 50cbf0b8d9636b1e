/*
 * Holds one Gson instance with default settings for callers to share.
 */
package spay.payment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    public static final Gson GSON = new GsonBuilder().create();
}
