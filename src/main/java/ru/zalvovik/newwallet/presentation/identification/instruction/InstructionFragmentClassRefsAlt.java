/*
 * Stores the same class name as InstructionFragmentClassRefs, also reassignable.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

public abstract class InstructionFragmentClassRefsAlt {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.instruction.p";
}
