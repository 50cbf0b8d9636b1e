/*
 * Declares the injection target that HiltBaseBottomSheetDialog reaches by casting its component.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog;

public interface EmailConfirmationComponent {
    void inject(EmailConfirmationDialogFragment emailConfirmationDialogFragment);
}
