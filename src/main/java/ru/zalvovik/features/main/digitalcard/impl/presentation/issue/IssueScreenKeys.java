/*
 * Holds a public, reassignable static tag string for the issue screen.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

public abstract class IssueScreenKeys {

    public static String screenTag = "ru.zalvovik.features.main.digitalcard.impl.presentation.issue.h";
}
