/*
 * Send-button state for email confirmation. Each constant carries the text resource shown for it:
 * CAN_SEND uses email_confirmation_send_title, and IN_PROGRESS uses
 * email_confirmation_send_title_sending.
 */
package ru.zalvovik.features.settings.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalvovik.features.settings.impl.SettingsResources;

public enum EmailConfirmationSendState {
    CAN_SEND(SettingsResources.email_confirmation_send_title),
    IN_PROGRESS(SettingsResources.email_confirmation_send_title_sending);

    /**
     * Built once from values() in declaration order, so getEntries returns CAN_SEND and then
     * IN_PROGRESS in an immutable list shared by all callers.
     */
    private static final EnumEntries<EmailConfirmationSendState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textResId;

    EmailConfirmationSendState(int textResId) {
        this.textResId = textResId;
    }

    public static EnumEntries<EmailConfirmationSendState> getEntries() {
        return $ENTRIES;
    }

    public final int getTextResId() {
        return this.textResId;
    }
}
