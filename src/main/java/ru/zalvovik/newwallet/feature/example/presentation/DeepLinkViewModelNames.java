/*
 * Holds a public, mutable class-name string equal to DeepLinkViewModelKeys.className.
 */
package ru.zalvovik.newwallet.feature.example.presentation;

public abstract class DeepLinkViewModelNames {
    public static String className = "ru.zalvovik.newwallet.feature.example.presentation.DeepLinkViewModel";
}
