package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation;

/**
 * Внедрение зависимостей во фрагмент фичи идентификации по ЕСИА.
 */
public interface EsiaProfileEntryPoint {

    /**
     * Внедрение зависимостей во фрагмент фичи идентификации по ЕСИА.
     *
     * @param fragment фрагмент фичи идентификации по ЕСИА.
     */
    void inject(EsiaDigitalProfileFragment fragment);

}
