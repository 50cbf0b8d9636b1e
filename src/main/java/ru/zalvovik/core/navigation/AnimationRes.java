package ru.zalvovik.core.navigation;

/**
 * These are plain int constants. Nothing here ties them to the named animations, so they must be
 * kept in step by hand.
 */
public abstract class AnimationRes {
    public static final int fade_in = 2130772001;
    public static final int fade_in_slide_in_pop_enter = 2130772002;
    public static final int fade_out = 2130772003;
    public static final int fade_out_slide_out_exit = 2130772004;
    public static final int slide_in_fade_in = 2130772028;
    public static final int slide_out_fade_out = 2130772029;
}
