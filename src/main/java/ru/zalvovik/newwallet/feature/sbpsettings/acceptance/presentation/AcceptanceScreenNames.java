/*
 * Exposes a mutable static string holding a fully qualified class name in this package.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation;

public abstract class AcceptanceScreenNames {

    /** Полное имя целевого класса */
    public static String targetClassName = "ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.t";
}
