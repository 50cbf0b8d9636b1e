/*
 * Builds the FingerprintApiHolder through ProbeComponent's builder. It passes in the ConfigPlugin
 * component looked up from the registry, plus the Options2 and Config objects given to the
 * constructor.
 */
package app.device;

import zone.bi.mobile.sdk.Config;
import zone.bi.mobile.sdk.FingerprintApiHolder;
import zone.bi.mobile.sdk.Options2;

public class ConfigProvider extends ConfigBase {

    /**
     * Despite the names, this field holds the Config (passed as options and sent to setOptions),
     * and sourceFactory holds the Options2 sent to setConfiguration.
     */
    public final Config destinationFactory;
    public final Options2 sourceFactory;

    public ConfigProvider(SdkEnvironment environment, ComponentRegistry registry, Options2 config, Config options) {
        super(registry);
        this.sourceFactory = config;
        this.destinationFactory = options;
    }

    @Override
    public FingerprintApiHolder buildConfig() {
        return ProbeComponent.builder()
            .setDependencies((ConfigPlugin) getComponent(ConfigPlugin.class))
            .setConfiguration(sourceFactory)
            .setOptions(destinationFactory)
            .build();
    }
}
