/*
 * Dagger factory that builds a coil image loader from an application context and an OkHttp client,
 * and registers one decoder in the loader's component registry.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements Factory<coil.ImageLoader> {
    public final Factory<Context> contextProvider;
    public final Provider<OkHttpClient> clientProvider;

    /**
     * The network module argument is accepted but not kept.
     */
    public ImageLoaderFactory(NetworkModule networkModule, Factory<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final coil.ImageLoader get() {
        Context context = (Context) this.contextProvider.get();
        OkHttpClient client = this.clientProvider.get();
        // The OkHttp client is wrapped in ImageClientProvider and handed to the builder together
        // with the context.
        coil.ImageLoader.Builder builder = new coil.d.a(context).e(new ImageClientProvider(client));
        coil.ComponentRegistry.Builder registryBuilder = new coil.a.a();
        registryBuilder.a(new coil.decode.s.b(false, 1, null));
        // The registry is built and attached before the loader itself is built;
        // checkNotNullFromProvides throws if the loader were null.
        return (coil.ImageLoader) Preconditions.checkNotNullFromProvides(builder.d(registryBuilder.e()).b());
    }
}
