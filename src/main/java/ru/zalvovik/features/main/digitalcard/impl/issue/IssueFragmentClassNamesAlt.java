/*
 * Holds the same class name string as IssueFragmentClassNames; it is also public and reassignable.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

public abstract class IssueFragmentClassNamesAlt {

    public static String fragmentClassName = "ru.zalvovik.features.main.digitalcard.impl.issue.c0";
}
