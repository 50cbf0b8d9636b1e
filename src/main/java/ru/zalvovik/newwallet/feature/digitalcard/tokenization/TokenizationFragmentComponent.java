/*
 * Injection contract that HiltTokenizationFragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization;

public interface TokenizationFragmentComponent {

    void inject(TokenizationInfoFragment fragment);

}
