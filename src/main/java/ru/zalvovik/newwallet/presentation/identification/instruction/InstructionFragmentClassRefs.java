/*
 * Stores a fully qualified class name as a public static field that is not final.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

public abstract class InstructionFragmentClassRefs {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.instruction.p";
}
