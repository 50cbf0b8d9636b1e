/*
 * Abstract view model base that passes its three inputs up to BaseViewModel2 and also keeps the
 * config provider in a public field that subclasses can read.
 */
package spay.payment;

public abstract class BaseViewModel3 extends BaseViewModel2 {
    public final ConfigProvider featureHandler;

    public BaseViewModel3(SpayConfig spayConfig, Tag2 aVar, ConfigProvider featureValueStoreProvider) {
        super(spayConfig, aVar, featureValueStoreProvider);
        this.featureHandler = featureValueStoreProvider;
    }
}
