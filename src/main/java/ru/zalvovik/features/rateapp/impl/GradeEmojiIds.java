/*
 * Six int constants suffixed 0 to 5. Each is a compile-time constant, so javac inlines it into
 * every class that reads it, and a changed value needs those callers recompiled.
 */
package ru.zalvovik.features.rateapp.impl;

public abstract class GradeEmojiIds {

    public static final int ic_grade_emoji_0 = 2131231642;

    public static final int ic_grade_emoji_1 = 2131231643;

    public static final int ic_grade_emoji_2 = 2131231644;

    public static final int ic_grade_emoji_3 = 2131231645;

    public static final int ic_grade_emoji_4 = 2131231646;

    public static final int ic_grade_emoji_5 = 2131231647;
}
