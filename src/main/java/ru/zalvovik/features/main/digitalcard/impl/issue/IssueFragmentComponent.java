/*
 * Injection entry point: DigitalCardIssueFragmentBase.injectOnce casts its generated component to
 * this type and calls it.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

public interface IssueFragmentComponent {
    void injectDigitalCardIssueFragment(IssueDigitalCardFragment fragment);
}
