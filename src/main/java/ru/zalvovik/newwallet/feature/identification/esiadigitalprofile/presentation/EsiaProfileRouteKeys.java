package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation;

/**
 * Ключи фичи идентификации по ЕСИА.
 */
public abstract class EsiaProfileRouteKeys {

    /**
     * Имя класса для определения ключей.
     */
    public static String routeClassName = "ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.f0";

}
