/*
 * Contract a generated component fulfils to inject EsiaDigitalProfileFinalFragment dependencies.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation;

public interface FinalScreenInjector {
    void injectFinalScreen(EsiaDigitalProfileFinalFragment fragment);
}
