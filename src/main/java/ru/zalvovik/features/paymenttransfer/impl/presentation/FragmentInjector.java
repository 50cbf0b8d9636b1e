/*
 * Contract that HiltBaseFragment casts its generated component to before injecting.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

public interface FragmentInjector {

    void inject(PaymentTransferFragment fragment);
}
