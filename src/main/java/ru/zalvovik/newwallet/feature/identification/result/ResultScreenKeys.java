/*
 * Mutable public class name string, equal to ResultRouteKeys.className.
 */
package ru.zalvovik.newwallet.feature.identification.result;

public abstract class ResultScreenKeys {

    public static String className = "ru.zalvovik.newwallet.feature.identification.result.k";
}
