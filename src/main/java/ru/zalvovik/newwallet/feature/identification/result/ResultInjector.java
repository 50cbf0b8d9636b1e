/*
 * Hilt entry point that ResultBaseFragment uses to inject an IdentificationResultFragment once.
 */
package ru.zalvovik.newwallet.feature.identification.result;

public interface ResultInjector {
    void inject(IdentificationResultFragment identificationResultFragment);
}
