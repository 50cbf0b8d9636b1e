/*
 * The contract that BaseIssueFragment casts its generated component to in order to inject the
 * fragment.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

public interface IssueFragmentInjector {
    void inject(IssueDcBottomSheetDialogFragment issueDcBottomSheetDialogFragment);
}
