package ru.zalvovik.features.rateapp.impl.presentation;

/**
 * A class name held as plain text. It must stay equal to the class's real name and to
 * ViewModelClassNames.
 */
public abstract class ViewModelNames {

    // Fully qualified name of the view model class
    public static String viewModelClassName = "ru.zalvovik.features.rateapp.impl.presentation.v";
}
