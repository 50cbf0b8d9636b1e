/*
 * Holds a public, mutable class-name string, the same one EducationFragmentNames holds.
 */
package ru.zalvovik.newwallet.feature.education;

public abstract class EducationFragmentKeys {
    public static String className = "ru.zalvovik.newwallet.feature.education.r";
}
