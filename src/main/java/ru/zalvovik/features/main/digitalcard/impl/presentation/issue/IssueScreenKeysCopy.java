/*
 * Repeats the IssueScreenKeys tag value in its own reassignable static field.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

public abstract class IssueScreenKeysCopy {

    public static String screenTag = "ru.zalvovik.features.main.digitalcard.impl.presentation.issue.h";
}
