/*
 * isReissueAvailable returns true unconditionally; it reads no state or input.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

public abstract class ReissueFlags {
    public static boolean isReissueAvailable() {
        return true;
    }
}
