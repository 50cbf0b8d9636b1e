package ru.zalvovik.features.rateapp.impl.presentation;

/**
 * A class name held as plain text. Renaming or moving that class does not update it, so it must be
 * changed by hand.
 */
public abstract class ViewModelClassNames {

    // Fully qualified name of the view model class
    public static String viewModelClassName = "ru.zalvovik.features.rateapp.impl.presentation.v";
}
