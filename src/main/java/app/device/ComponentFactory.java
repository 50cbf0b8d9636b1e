/*
 * Builds a SignalConfig through a builder that needs only a context.
 */
package app.device;

import android.content.Context;

public abstract class ComponentFactory {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /** Throws IllegalStateException without a context. */
        public SignalConfig build() {
            // A builder used without a context fails here, before SignalConfig is made.
            if (context == null) throw new IllegalStateException("context is not set");
            return new SignalConfig(context);
        }
    }
}
