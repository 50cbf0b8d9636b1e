package ru.zalvovik.features.aida.passcode.common;

/**
 * String resource ids of the passcode module.
 */
public abstract class PassCodeStrings {
    /**
     * Each constant equals the R.string id of the same name.
     */
    public static final int pass_code_input_label = R.string.pass_code_input_label;
    public static final int numpad_exit = R.string.numpad_exit;
}
