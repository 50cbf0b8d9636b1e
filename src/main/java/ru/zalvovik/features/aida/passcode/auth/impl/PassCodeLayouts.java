/*
 * Layout resource ids; PassCodeBinding inflates activity_new_pass_code_aida, which is assigned in
 * the static block rather than inline.
 */
package ru.zalvovik.features.aida.passcode.auth.impl;

public abstract class PassCodeLayouts {

    public static final int activity_new_pass_code_aida;
    public static final int bottom_sheet_warning_collection_data = 2131558440;

    static {
        activity_new_pass_code_aida = 2131558430;
    }
}
