package app.device;

import android.content.Context;

import dagger.internal.Preconditions;
import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.sdk.Config;
import zone.bi.mobile.sdk.Options2;

public final class ProbeComponent implements SdkBinding {
    public final ConfigPlugin dependencies;

    public ProbeComponent(ConfigPlugin configPlugin, Options2 configuration, Config options) {
        this.dependencies = configPlugin;
    }

    public static ProbeComponentBuilder builder() {
        return new ProbeComponentBuilder();
    }

    @Override // app.device.SdkBinding
    public FingerprintApi getFingerprintApi() {
        return ProviderModule.provideAppSetIdClient(Preconditions.checkNotNull(this.dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class ProbeComponentBuilder {
        public ConfigPlugin dependencies;
        public Options2 configuration;
        public Config options;

        public ProbeComponentBuilder() {
        }

        public SdkBinding build() {
            Preconditions.checkBuilderRequirement(this.dependencies, ConfigPlugin.class);
            Preconditions.checkBuilderRequirement(this.configuration, Options2.class);
            Preconditions.checkBuilderRequirement(this.options, Config.class);
            return new ProbeComponent(this.dependencies, this.configuration, this.options);
        }

        public ProbeComponentBuilder setDependencies(ConfigPlugin configPlugin) {
            this.dependencies = Preconditions.checkNotNull(configPlugin);
            return this;
        }

        public ProbeComponentBuilder setOptions(Config options) {
            this.options = Preconditions.checkNotNull(options);
            return this;
        }

        public ProbeComponentBuilder setConfiguration(Options2 configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }
    }
}
