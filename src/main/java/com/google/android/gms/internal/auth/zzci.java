package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.f1;

public final class zzci {
    private final f1 zza;

    public zzci(f1 map) {
        this.zza = map;
    }

    // Looks up a value in the map registered for the given URI.
    public final String zza(Uri uri, String str, String str2, String str3) {
        f1 cache;
        if (uri != null) {
            // A null URI and a URI with no registered map both end in null.
            cache = (f1) zza.get(uri.toString());
        } else {
            cache = null;
        }
        if (cache == null) {
            return null;
        }
        // "".concat(str3) equals str3, and throws NullPointerException when str3 is null. A
        // missing key returns null.
        return (String) cache.get("".concat(str3));
    }
}
