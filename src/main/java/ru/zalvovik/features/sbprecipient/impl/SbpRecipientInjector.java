/*
 * SbpRecipientBaseFragment casts its generated component to this contract to inject an
 * SbpRecipientFragment.
 */
package ru.zalvovik.features.sbprecipient.impl;

public interface SbpRecipientInjector {

    void inject(SbpRecipientFragment sbpRecipientFragment);
}
