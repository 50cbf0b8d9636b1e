/*
 * Mutable public class name string, equal to ResultScreenKeys.className.
 */
package ru.zalvovik.newwallet.feature.identification.result;

public abstract class ResultRouteKeys {

    public static String className = "ru.zalvovik.newwallet.feature.identification.result.k";
}
