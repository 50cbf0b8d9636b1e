/*
 * Holds a public, mutable class-name string equal to DeepLinkViewModelNames.className.
 */
package ru.zalvovik.newwallet.feature.example.presentation;

public abstract class DeepLinkViewModelKeys {
    public static String className = "ru.zalvovik.newwallet.feature.example.presentation.DeepLinkViewModel";
}
