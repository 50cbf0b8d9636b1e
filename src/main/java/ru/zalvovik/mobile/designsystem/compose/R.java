package ru.zalvovik.mobile.designsystem.compose;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int cp_amount_title = 2131952011;
        public static final int cp_captcha_input_label = 2131952027;
        public static final int cp_commission_title = 2131952053;
        public static final int cp_ok;
        public static final int cp_payment_countdown_time_finished = 2131952200;
        public static final int cp_payment_countdown_time_left = 2131952201;
        public static final int cp_rub_sign = 2131952239;

        static {
            cp_ok = 2131952178;
        }

        private string() {
        }
    }
}
