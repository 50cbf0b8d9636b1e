/*
 * On start, registers a lazily built ConfigProvider under the FingerprintApiHolder key in the
 * ConfigPlugin's API registry. Later, getApi resolves FingerprintApiHolder through the same
 * service locator.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import device.ApiComponent;
import app.device.ConfigPlugin;
import app.device.ConfigProvider;

import java.util.Collections;

public final class ComponentTask extends BaseTask implements ApiProvider {
    /**
     * DoubleCheck memoizes createProcessor, so each task builds its ConfigProvider at most once,
     * on the first get.
     */
    public final dagger.internal.DoubleCheck apiProvider = (dagger.internal.DoubleCheck) dagger.internal.DoubleCheck.provider((dagger.internal.Provider<ConfigProvider>) this::createProcessor);
    public final Options2 options;
    public final Config config;

    public ComponentTask(Context context, Options2 options, Config config) {
        super(context);
        this.options = options;
        this.config = config;
    }

    @Override
    public FingerprintApiHolder getApi() {
        return (FingerprintApiHolder) getServiceLocator().resolveInstance(FingerprintApiHolder.class);
    }

    @Override
    public void initialize() {
        registerApi();
    }

    /**
     * Combines the resolved ConfigPlugin's environment and registry with this task's options and
     * config.
     */
    public final ConfigProvider createProcessor() {
        ConfigPlugin v = (ConfigPlugin) getServiceLocator()
                .resolveInstance(ConfigPlugin.class);
        return new ConfigProvider(v.getEnvironment(), v.getApiRegistry(), options, config);
    }

    /**
     * Casts the memoized instance to ApiComponent and registers it as a one-entry map keyed by
     * FingerprintApiHolder.
     */
    public final void registerApi() {
        ((ConfigPlugin) getServiceLocator()
                .resolveInstance(ConfigPlugin.class))
                .getApiRegistry()
                .registerApis(Collections.singletonMap(FingerprintApiHolder.class, (ApiComponent) apiProvider.get()));
    }

}
