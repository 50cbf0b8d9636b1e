/*
 * Holds a single LogsFragment reference, fixed at construction.
 */
package spay.payment;

public final class ConfigHolder {
    public final LogsFragment config;

    public ConfigHolder(LogsFragment config) {
        this.config = config;
    }
}
