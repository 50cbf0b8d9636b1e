/*
 * Holds a public, mutable class-name string, the same one EducationFragmentKeys holds.
 */
package ru.zalvovik.newwallet.feature.education;

public abstract class EducationFragmentNames {
    public static String className = "ru.zalvovik.newwallet.feature.education.r";
}
