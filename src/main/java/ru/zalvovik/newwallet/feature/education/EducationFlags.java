/*
 * Feature switch whose isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.feature.education;

public abstract class EducationFlags {

    public static boolean isEnabled() {
        return true;
    }
}
