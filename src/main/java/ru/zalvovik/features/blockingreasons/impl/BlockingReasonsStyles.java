/*
 * Integer constants named after styles and text appearances. Because they are static final
 * compile-time constants, they are inlined into callers, so changing a value requires recompiling
 * those callers.
 */
package ru.zalvovik.features.blockingreasons.impl;

public abstract class BlockingReasonsStyles {
    public static final int ButtonRegular = 2132017467;
    public static final int BaseButton = 2132017460;
    public static final int TextAppearance_CBRCore_Subtitle2 = 2132017955;
    public static final int CBROutlinedButtonRegular = 2132017470;
    public static final int TextAppearance_CBRCore_Headline5 = 2132017951;
    public static final int Base_Theme_CBRCore = 2132017251;
    public static final int TextAppearance_CBRCore_Subtitle1 = 2132017954;
}
