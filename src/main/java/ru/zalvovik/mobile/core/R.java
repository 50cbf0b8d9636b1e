package ru.zalvovik.mobile.core;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int cp_global_sign_stage = 2131886082;

        private raw() {
        }
    }
}
