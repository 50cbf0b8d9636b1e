/*
 * Groups the SpayDefaults, ConfigProvider and SpayConfig given at construction into one immutable
 * BaseState.
 */
package spay.payment;

public final class BoundState extends BaseState {
    public final SpayDefaults first;
    public final ConfigProvider second;
    public final SpayConfig third;

    public BoundState(SpayDefaults spayDefaults, ServiceContract serviceContract, ConfigProvider configProvider, SpayConfig spayConfig) {
        this.first = spayDefaults;
        this.second = configProvider;
        this.third = spayConfig;
    }
}
