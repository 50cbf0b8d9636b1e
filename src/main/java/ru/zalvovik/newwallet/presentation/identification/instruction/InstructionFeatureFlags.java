/*
 * Feature switch; isEnabled always yields true.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

public abstract class InstructionFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
