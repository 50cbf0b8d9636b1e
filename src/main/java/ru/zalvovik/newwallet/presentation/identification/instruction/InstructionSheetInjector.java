/*
 * Injection entry point for InstructionFragment; the base fragment casts its component to this
 * type.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

public interface InstructionSheetInjector {
    void inject(InstructionFragment fragment);
}
