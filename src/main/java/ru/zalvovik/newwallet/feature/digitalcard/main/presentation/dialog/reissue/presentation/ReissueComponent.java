/*
 * Injection entry point that ReissueBaseFragment.inject calls with itself, cast to
 * ReissueBottomSheetFragment.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

public interface ReissueComponent {
    void inject(ReissueBottomSheetFragment fragment);
}
