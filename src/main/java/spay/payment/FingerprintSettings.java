/*
 * Gives the fingerprint library's settings base class fixed answers from every override except h.
 * h depends on the sources list passed in at construction.
 */
package spay.payment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FingerprintSettings extends zone.bi.mobile.fingerprint.api.settings.a {
    public final List sources;

    public FingerprintSettings(List sources) {
        this.sources = sources;
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final zone.bi.mobile.fingerprint.api.externalsource.a[] f() {
        return null;
    }

    @Override
    public final zone.bi.mobile.fingerprint.api.e g() {
        return zone.bi.mobile.fingerprint.api.e.TWO_DAYS;
    }

    @Override
    public final Set h() {
        // A new HashSet is built on each call, so duplicate sources collapse and changing the
        // returned set leaves the list alone; a null list would throw a NullPointerException here.
        return new HashSet<>(sources);
    }

    @Override
    public final zone.bi.mobile.fingerprint.api.patch.a[] i() {
        return null;
    }

    @Override
    public final zone.bi.mobile.fingerprint.api.serialize.a k() {
        return new zone.bi.mobile.fingerprint.api.serialize.d("");
    }

    @Override
    public final boolean m() {
        return true;
    }
}
