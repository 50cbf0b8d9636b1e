package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation;

/**
 * Plain non-final string; a rename of the named class is not checked by the compiler.
 */
public abstract class FinalScreenRouteNames {
    // Fully qualified name of the keyed view model class.
    public static String targetClassName = "ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.m";
}
