package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation;

/**
 * Ключи фичи идентификации по ЕСИА.
 */
public abstract class EsiaProfileScreenKeys {

    /**
     * Имя класса для определения ключей.
     */
    public static String screenClassName = "ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.f0";

}
