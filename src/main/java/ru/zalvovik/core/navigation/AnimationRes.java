package ru.zalvovik.core.navigation;

/**
 * The animations by id. aapt gives type id 1 to attr, so the first commit's literal anim ids (type 1)
 * cannot be pinned; the ids come from the generated R instead.
 */
public abstract class AnimationRes {
    public static final int fade_in = ru.zalvovik.core.ui.R.anim.fade_in;
    public static final int fade_in_slide_in_pop_enter = ru.zalvovik.core.ui.R.anim.fade_in_slide_in_pop_enter;
    public static final int fade_out = ru.zalvovik.core.ui.R.anim.fade_out;
    public static final int fade_out_slide_out_exit = ru.zalvovik.core.ui.R.anim.fade_out_slide_out_exit;
    public static final int slide_in_fade_in = ru.zalvovik.core.ui.R.anim.slide_in_fade_in;
    public static final int slide_out_fade_out = ru.zalvovik.core.ui.R.anim.slide_out_fade_out;
}
