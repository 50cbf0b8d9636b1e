/*
 * Holds a mutable static string naming a fragment class in this package by its fully qualified
 * name.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation;

public abstract class FragmentNames {
   public static String fragmentClassName = "ru.zalvovik.newwallet.feature.responsiblegaming.presentation.f0";
}
