/*
 * Id constants for the design package, each a distinct int compile-time constant inlined by its
 * readers. Groups that share a prefix, such as input_, transaction and code, take consecutive
 * values in alphabetical order of name. The short generic names scattered through the class follow
 * no such sequence.
 */
package ru.zalvovik.design.buffer;

/**
 * All values are distinct and range from 2131361810 for accent to 2131363982 for warning, so no
 * two names resolve to the same id.
 */
public abstract class IdResources {

    public static final int systemStatusBarSpacer =
            2131363767;

    public static final int title = 2131363868;

    public static final int subtitle = 2131363751;

    public static final int background = 2131361947;

    public static final int chevron = 2131362245;

    public static final int switchView = 2131363764;

    public static final int horizontalSeparator = 2131362652;

    public static final int cashbackView = 2131362083;

    /**
     * The eight transaction fields, transactionAmount further down included, occupy 2131363910 to
     * 2131363917 in alphabetical order: Amount, Icon, IconContainer, StatusAmountIcon, StatusIcon,
     * StatusIconContainer, Subtitle, Title.
     */
    public static final int transactionIcon = 2131363911;

    public static final int transactionIconContainer = 2131363912;

    public static final int icon = 2131362675;

    public static final int iconPlate = 2131362686;

    public static final int transactionTitle = 2131363917;

    public static final int transactionSubtitle = 2131363916;

    public static final int transactionStatusIconContainer =
            2131363915;

    public static final int transactionStatusIcon = 2131363914;

    public static final int transactionStatusAmountIcon =
            2131363913;

    public static final int frame = 2131362593;

    public static final int verticalSeparator = 2131363955;

    public static final int onFocus = 2131363092;

    public static final int label = 2131362843;

    /**
     * input_text is part of the input_ run, next to input_text_multi_line at the top of it.
     */
    public static final int input_text = 2131362796;

    public static final int iconBarrier = 2131362679;

    public static final int iconAction = 2131362678;

    public static final int leadingIcon = 2131362848;

    public static final int trailingIcon = 2131363909;

    public static final int container = 2131362297;

    /**
     * success, error, warning, neutral, progress and inverse have unrelated values, for example
     * 2131363753 and 2131362490, so they cannot be walked as a range or compared by order.
     */
    public static final int success = 2131363753;

    public static final int error = 2131362490;

    public static final int warning = 2131363982;

    public static final int neutral = 2131363036;

    public static final int progress = 2131363231;

    public static final int inverse = 2131362811;

    public static final int action_info = 2131361871;

    public static final int information = 2131362771;

    public static final int large = 2131362845;

    public static final int medium = 2131362973;

    public static final int small = 2131363423;

    public static final int accent = 2131361810;

    public static final int textsBarrier = 2131363860;

    public static final int historyPaymentAmountContainer =
            2131362643;

    /**
     * The fourteen input_ fields, input_text included, lie between 2131362783 for
     * input_account_number and 2131362797 for input_text_multi_line, ordered alphabetically by
     * name. For example, input_card_holder is 2131362787 and input_card_number is 2131362788.
     */
    public static final int input_card_number = 2131362788;

    public static final int input_card_holder = 2131362787;

    public static final int input_expiration_date = 2131362792;

    public static final int input_cvv = 2131362790;

    public static final int input_amount = 2131362784;

    public static final int input_account_number = 2131362783;

    public static final int input_bic = 2131362785;

    public static final int input_sbp_message = 2131362795;

    public static final int input_email = 2131362791;

    public static final int input_phone = 2131362794;

    public static final int input_captcha = 2131362786;

    public static final int input_text_multi_line = 2131362797;

    public static final int input_password = 2131362793;

    /**
     * code1 to code5 are one apart in suffix order: code1 is 2131362269, and code3 is code1 + 2,
     * which is 2131362271.
     */
    public static final int code1 = 2131362269;

    public static final int code2 = 2131362270;

    public static final int code3 = 2131362271;

    public static final int code4 = 2131362272;

    public static final int code5 = 2131362273;

    public static final int description = 2131362380;

    public static final int transactionAmount = 2131363910;

    public static final int bottomSpacer = 2131361998;

    public static final int closeButton = 2131362261;

    public static final int closeButtonCircle = 2131362262;

    public static final int amount = 2131361906;

    public static final int amountValue = 2131361918;

    public static final int check_mark = 2131362242;

    public static final int button = 2131362012;

    public static final int passCodeProgressBar = 2131363154;

    public static final int buttonProgress = 2131362024;

    public static final int partnerIcon = 2131363151;

    public static final int partnerTitle = 2131363152;

    public static final int barrier = 2131361963;

    /**
     * captchaImage and captchaInput are adjacent, at 2131362040 and 2131362041. refreshCaptcha and
     * input_captcha share the word but sit elsewhere in the numbering.
     */
    public static final int captchaInput = 2131362041;

    public static final int refreshCaptcha = 2131363289;

    public static final int progressIndicator = 2131363236;

    public static final int captchaImage = 2131362040;

    public static final int editText = 2131362461;

    public static final int view_divider = 2131363964;

    public static final int endIcon = 2131362484;

    public static final int titleContainer = 2131363869;

    public static final int cashbackItemContainer = 2131362070;

    public static final int cashbackPaymentIcon = 2131362076;

    public static final int separator = 2131363395;

    public static final int endIconPlate = 2131362485;

    public static final int actionButton = 2131361856;

}
