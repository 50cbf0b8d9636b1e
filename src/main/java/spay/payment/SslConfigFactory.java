/*
 * A Dagger factory that ignores its module argument and returns a new DefaultSslConfig as the
 * SslConfig on every get call.
 */
package spay.payment;

import dagger.internal.Factory;

public final class SslConfigFactory implements Factory {

    public SslConfigFactory(SslModule module) {
    }

    @Override
    public final Object get() {
        return (SslConfig) dagger.internal.Preconditions.checkNotNullFromProvides(new DefaultSslConfig());
    }
}
