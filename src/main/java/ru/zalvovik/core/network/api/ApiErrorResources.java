/*
 * Int identifiers that ApiErrorMessages passes to its getString function to obtain error message
 * text.
 */
package ru.zalvovik.core.network.api;

public abstract class ApiErrorResources {
    public static final int illegal_internal_error = 2131952721;
    public static final int sign_in_phone_error_attempts_without_timer = 2131953593;
    public static final int sign_in_phone_wrong_data_error = 2131953598;
    public static final int unknown_error = 2131953892;
}
