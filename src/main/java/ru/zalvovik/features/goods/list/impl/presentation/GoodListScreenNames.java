/*
 * Holds a fully qualified class name in a mutable static string field.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

public abstract class GoodListScreenNames {

    public static String className = "ru.zalvovik.features.goods.list.impl.presentation.e1";
}
