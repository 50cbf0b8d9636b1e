package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation;

/**
 * Holds the same string as FinalScreenRouteNames; change both together.
 */
public abstract class FinalScreenDeepLinks {
    // Fully qualified name of the keyed view model class.
    public static String targetClassName = "ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.m";
}
