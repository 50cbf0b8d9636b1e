/*
 * Holds a fully qualified class name under this package as a public, non-final static string.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

public abstract class IssueFragmentClassNames {

    public static String fragmentClassName = "ru.zalvovik.features.main.digitalcard.impl.issue.c0";
}
