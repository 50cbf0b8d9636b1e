/*
 * Injection entry point for EsiaDigitalProfileMistakesSheet instances; the base sheet casts its
 * component to this type.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

public interface EsiaSheetInjector {
    void inject(EsiaDigitalProfileMistakesSheet sheet);
}
