package ru.zalvovik.mobile.designsystem;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cp_app_bar_navigation_icon = 2130969097;
        public static final int cp_app_bar_title = 2130969098;
        public static final int cp_app_bar_title_centered = 2130969099;
        public static final int cp_button_title = 2130969100;
        public static final int cp_button_type = 2130969101;
        public static final int cp_chip_title = 2130969102;
        public static final int cp_data_row_label = 2130969103;
        public static final int cp_data_row_left_icon = 2130969104;
        public static final int cp_data_row_left_icon_tint_color = 2130969105;
        public static final int cp_data_row_right_icon = 2130969106;
        public static final int cp_data_row_right_icon_tint_color = 2130969107;
        public static final int cp_data_row_status_icon = 2130969108;
        public static final int cp_data_row_subtitle = 2130969109;
        public static final int cp_data_row_title = 2130969110;
        public static final int cp_footer_description_text = 2130969111;
        public static final int cp_footer_description_text_gravity = 2130969112;
        public static final int cp_footer_description_text_style = 2130969113;
        public static final int cp_input_chevron = 2130969114;
        public static final int cp_input_chevron_tint = 2130969115;
        public static final int cp_input_enabled = 2130969116;
        public static final int cp_input_end_icon = 2130969117;
        public static final int cp_input_hint = 2130969118;
        public static final int cp_input_label = 2130969119;
        public static final int cp_input_lines = 2130969120;
        public static final int cp_input_max_length = 2130969121;
        public static final int cp_input_max_lines = 2130969122;
        public static final int cp_input_show_end_icon_plate = 2130969123;
        public static final int cp_input_show_horizontal_separator = 2130969124;
        public static final int cp_input_show_vertical_separator = 2130969125;
        public static final int cp_input_text = 2130969126;
        public static final int cp_input_type = 2130969127;
        public static final int cp_notification_inline_description = 2130969128;
        public static final int cp_notification_inline_icon = 2130969129;
        public static final int cp_notification_inline_show_close_button = 2130969130;
        public static final int cp_notification_inline_title = 2130969131;
        public static final int cp_notification_inline_type = 2130969132;
        public static final int cp_notification_toast_description = 2130969133;
        public static final int cp_notification_toast_icon = 2130969134;
        public static final int cp_notification_toast_show_action_button = 2130969135;
        public static final int cp_notification_toast_show_close_button = 2130969136;
        public static final int cp_notification_toast_title = 2130969137;
        public static final int cp_notification_toast_type = 2130969138;
        public static final int cp_payment_details_show_more_icon = 2130969139;
        public static final int cp_show_divider = 2130969140;
        public static final int cp_show_icon_plate = 2130969141;
        public static final int cp_sms_code_cells_spacing = 2130969142;
        public static final int cp_sms_code_length = 2130969143;
        public static final int cp_sub_header_text = 2130969144;
        public static final int cp_switch_is_checked = 2130969145;
        public static final int cp_switch_label = 2130969146;

        private attr() {
        }
    }


    public static final class color {
        public static final int cp_background_accent_sms = 2131099789;
        public static final int cp_background_accent_subtle = 2131099790;
        public static final int cp_background_container = 2131099791;
        public static final int cp_background_container_low = 2131099792;
        public static final int cp_background_container_lowest = 2131099793;
        public static final int cp_button_primary = 2131099812;
        public static final int cp_button_progress = 2131099813;
        public static final int cp_button_sberpay = 2131099814;
        public static final int cp_button_secondary = 2131099815;
        public static final int cp_button_tinkoff_pay = 2131099816;
        public static final int cp_color_background_accent_12 = 2131099819;
        public static final int cp_color_background_neutral_16 = 2131099820;
        public static final int cp_color_background_neutral_8 = 2131099821;
        public static final int cp_color_input = 2131099822;
        public static final int cp_color_label = 2131099823;
        public static final int cp_primary = 2131099835;
        public static final int cp_text_tertiary = 2131099847;
        public static final int cp_text_primary_button = 2131099851;
        public static final int cp_white;
        public static final int cp_background_accent;
        public static final int cp_background_danger;
        public static final int cp_background_danger_subtle;
        public static final int cp_background_information;
        public static final int cp_background_information_subtle;
        public static final int cp_background_neutral;
        public static final int cp_background_neutral_subtle;
        public static final int cp_background_primary_button;
        public static final int cp_background_sberpay_button;
        public static final int cp_background_secondary_button;
        public static final int cp_background_success;
        public static final int cp_background_success_subtle;
        public static final int cp_background_surface;
        public static final int cp_background_tinkoff_pay_button;
        public static final int cp_background_warning;
        public static final int cp_background_warning_subtle;
        public static final int cp_border_accent;
        public static final int cp_border_neutral_subtle;
        public static final int cp_button_disabled;
        public static final int cp_button_tinkoff_pay_text;
        public static final int cp_button_vtp_pay;
        public static final int cp_icon_accent;
        public static final int cp_icon_danger;
        public static final int cp_icon_danger_inverse;
        public static final int cp_icon_information;
        public static final int cp_icon_information_inverse;
        public static final int cp_icon_neutral;
        public static final int cp_icon_neutral_subtle;
        public static final int cp_icon_success;
        public static final int cp_icon_success_inverse;
        public static final int cp_icon_warning;
        public static final int cp_icon_warning_inverse;
        public static final int cp_text_accent;
        public static final int cp_text_danger;
        public static final int cp_text_danger_inverse;
        public static final int cp_text_information;
        public static final int cp_text_information_inverse;
        public static final int cp_text_inverse;
        public static final int cp_text_link;
        public static final int cp_text_primary;
        public static final int cp_text_secondary;
        public static final int cp_text_success;
        public static final int cp_text_success_inverse;
        public static final int cp_text_warning;
        public static final int cp_text_warning_inverse;

        static {
            cp_white = 2131099850;
            cp_background_accent = 2131099788;
            cp_background_danger = 2131099794;
            cp_background_danger_subtle = 2131099795;
            cp_background_information = 2131099796;
            cp_background_information_subtle = 2131099797;
            cp_background_neutral = 2131099798;
            cp_background_neutral_subtle = 2131099799;
            cp_background_primary_button = 2131099800;
            cp_background_sberpay_button = 2131099801;
            cp_background_secondary_button = 2131099802;
            cp_background_success = 2131099803;
            cp_background_success_subtle = 2131099804;
            cp_background_surface = 2131099805;
            cp_background_tinkoff_pay_button = 2131099806;
            cp_background_warning = 2131099807;
            cp_background_warning_subtle = 2131099808;
            cp_border_accent = 2131099809;
            cp_border_neutral_subtle = 2131099810;
            cp_button_disabled = 2131099811;
            cp_button_tinkoff_pay_text = 2131099817;
            cp_button_vtp_pay = 2131099818;
            cp_icon_accent = 2131099824;
            cp_icon_danger = 2131099825;
            cp_icon_danger_inverse = 2131099826;
            cp_icon_information = 2131099827;
            cp_icon_information_inverse = 2131099828;
            cp_icon_neutral = 2131099829;
            cp_icon_neutral_subtle = 2131099830;
            cp_icon_success = 2131099831;
            cp_icon_success_inverse = 2131099832;
            cp_icon_warning = 2131099833;
            cp_icon_warning_inverse = 2131099834;
            cp_text_accent = 2131099836;
            cp_text_danger = 2131099837;
            cp_text_danger_inverse = 2131099838;
            cp_text_information = 2131099839;
            cp_text_information_inverse = 2131099840;
            cp_text_inverse = 2131099841;
            cp_text_link = 2131099842;
            cp_text_primary = 2131099843;
            cp_text_secondary = 2131099844;
            cp_text_success = 2131099845;
            cp_text_success_inverse = 2131099846;
            cp_text_warning = 2131099848;
            cp_text_warning_inverse = 2131099849;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int cp_bottom_sheet_stick_height;
        public static final int cp_bottom_sheet_stick_width;
        public static final int cp_corner_radius;
        public static final int cp_radius_button = 2131165335;
        public static final int cp_separator_solid_width;
        public static final int cp_separator_width;
        public static final int cp_spacing_md = 2131165340;
        public static final int cp_spacing_xs = 2131165341;
        public static final int cp_spacing_xxs;
        public static final int cp_text_size_lg;

        static {
            cp_bottom_sheet_stick_height = 2131165329;
            cp_bottom_sheet_stick_width = 2131165330;
            cp_corner_radius = 2131165333;
            cp_separator_solid_width = 2131165338;
            cp_separator_width = 2131165339;
            cp_spacing_xxs = 2131165342;
            cp_text_size_lg = 2131165343;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int cp_americanexpress = 2131231356;
        public static final int cp_americanexpress_dark = 2131231357;
        public static final int cp_amex = 2131231358;
        public static final int cp_amex_dark = 2131231359;
        public static final int cp_arrow_left_back = 2131231360;
        public static final int cp_background_bottom_sheet = 2131231364;
        public static final int cp_background_plate = 2131231372;
        public static final int cp_background_sms_code_disabled_cell = 2131231373;
        public static final int cp_background_sms_code_focused_cell = 2131231374;
        public static final int cp_background_sms_code_not_focused_cell = 2131231375;
        public static final int cp_card_bank_default_new = 2131231377;
        public static final int cp_card_bank_default_new_dark = 2131231378;
        public static final int cp_cursor = 2131231379;
        public static final int cp_diners = 2131231380;
        public static final int cp_diners_dark = 2131231381;
        public static final int cp_edit_pencil = 2131231383;
        public static final int cp_hold_16 = 2131231385;
        public static final int cp_ic_arrow_left_back = 2131231386;
        public static final int cp_ic_check_rounded = 2131231388;
        public static final int cp_ic_circle = 2131231390;
        public static final int cp_ic_close = 2131231392;
        public static final int cp_ic_default_bank = 2131231395;
        public static final int cp_ic_default_mobile_operator = 2131231396;
        public static final int cp_ic_error = 2131231399;
        public static final int cp_ic_icon_wallet_48 = 2131231403;
        public static final int cp_ic_info = 2131231405;
        public static final int cp_ic_more = 2131231409;
        public static final int cp_ic_plus_add_outlined = 2131231411;
        public static final int cp_ic_refresh = 2131231412;
        public static final int cp_ic_sber_pay = 2131231413;
        public static final int cp_ic_sbp_dark = 2131231417;
        public static final int cp_ic_scan_outlined = 2131231418;
        public static final int cp_ic_tinkoff_pay = 2131231421;
        public static final int cp_ic_tinkoff_pay_dark = 2131231422;
        public static final int cp_ic_wallet_green = 2131231428;
        public static final int cp_ic_wallet_green_dark = 2131231429;
        public static final int cp_ic_ym = 2131231432;
        public static final int cp_ic_ym_dark = 2131231433;
        public static final int cp_icons_banks_44_qiwi = 2131231434;
        public static final int cp_icons_banks_44_qiwi_dark = 2131231435;
        public static final int cp_maestro = 2131231436;
        public static final int cp_maestro_dark = 2131231437;
        public static final int cp_mastercard = 2131231438;
        public static final int cp_mastercard_dark = 2131231439;
        public static final int cp_mir = 2131231440;
        public static final int cp_mir_dark = 2131231441;
        public static final int cp_selector_sms_code_background = 2131231443;
        public static final int cp_visa = 2131231447;
        public static final int cp_visa_dark = 2131231448;
        public static final int cp_background_balance_enough;
        public static final int cp_background_balance_insufficient;
        public static final int cp_background_balance_neutral;
        public static final int cp_background_chip;
        public static final int cp_background_container;
        public static final int cp_background_container_bottom_corners;
        public static final int cp_background_container_cornerless;
        public static final int cp_background_container_low;
        public static final int cp_background_container_lowest;
        public static final int cp_background_container_top_corners;
        public static final int cp_bottom_sheet_stick_redesign;
        public static final int cp_ic_danger;
        public static final int cp_ic_eye_close_outlined;
        public static final int cp_ic_eye_outlined;
        public static final int cp_ic_information;
        public static final int cp_ic_sber_pay_button;
        public static final int cp_ic_sbp;
        public static final int cp_ic_success;
        public static final int cp_ic_warning_redesign;
        public static final int cp_tinkoff_pay_full_logo;
        public static final int cp_vtb_pay;

        static {
            cp_background_balance_enough = 2131231361;
            cp_background_balance_insufficient = 2131231362;
            cp_background_balance_neutral = 2131231363;
            cp_background_chip = 2131231365;
            cp_background_container = 2131231366;
            cp_background_container_bottom_corners = 2131231367;
            cp_background_container_cornerless = 2131231368;
            cp_background_container_low = 2131231369;
            cp_background_container_lowest = 2131231370;
            cp_background_container_top_corners = 2131231371;
            cp_bottom_sheet_stick_redesign = 2131231376;
            cp_ic_danger = 2131231394;
            cp_ic_eye_close_outlined = 2131231401;
            cp_ic_eye_outlined = 2131231402;
            cp_ic_information = 2131231408;
            cp_ic_sber_pay_button = 2131231414;
            cp_ic_sbp = 2131231416;
            cp_ic_success = 2131231420;
            cp_ic_warning_redesign = 2131231431;
            cp_tinkoff_pay_full_logo = 2131231446;
            cp_vtb_pay = 2131231449;
        }

        private drawable() {
        }
    }

    public static final class font {
        public static final int cp_roboto_medium;
        public static final int cp_roboto_regular = 2131296257;

        static {
            cp_roboto_medium = 2131296256;
        }

        private font() {
        }
    }

    public static final class id {
        public static final int actionButton;
        public static final int amountCurrency;
        public static final int amountRightBarrier;
        public static final int amountTitle;
        public static final int amountValue;
        public static final int appbar;
        public static final int balanceValue;
        public static final int bottomSpacer;
        public static final int button;
        public static final int buttonProgress;
        public static final int captchaImage;
        public static final int captchaInput;
        public static final int chevron;
        public static final int chipTitle;
        public static final int closeButton;
        public static final int closeButtonCircle;
        public static final int commissionCurrency;
        public static final int commissionTitle;
        public static final int commissionValue;
        public static final int currencyValue;
        public static final int description;
        public static final int editText;
        public static final int endIcon;
        public static final int endIconPlate;
        public static final int header;
        public static final int horizontalSeparator;
        public static final int icon;
        public static final int iconAction;
        public static final int iconBarrier;
        public static final int iconPlate;
        public static final int iconRight;
        public static final int input_cell;
        public static final int label;
        public static final int mainButton;
        public static final int moreIcon;
        public static final int onFocus;
        public static final int pinView;
        public static final int progressIndicator;
        public static final int refreshCaptcha;
        public static final int separator;
        public static final int spacingButton;
        public static final int spinner;
        public static final int statusIcon;
        public static final int statusIconBadge;
        public static final int statusSubtitle;
        public static final int statusTitle;
        public static final int subtitle;
        public static final int switchView;
        public static final int systemStatusBarSpacer;
        public static final int text;
        public static final int textsBarrier;
        public static final int timer;
        public static final int title;
        public static final int verticalSeparator;
        public static final int account_number = 2131361855;
        public static final int amount = 2131361906;
        public static final int background = 2131361947;
        public static final int bic = 2131361974;
        public static final int captcha = 2131362037;
        public static final int cardHolder = 2131362049;
        public static final int cardNumber = 2131362051;
        public static final int center_horizontal = 2131362228;
        public static final int cvv = 2131362357;
        public static final int email = 2131362471;
        public static final int error = 2131362490;
        public static final int expirationDate = 2131362526;
        public static final int ghost = 2131362604;
        public static final int information = 2131362771;
        public static final int link = 2131362869;
        public static final int neutral = 2131363036;
        public static final int password = 2131363158;
        public static final int phone = 2131363204;
        public static final int primary = 2131363228;
        public static final int sber_pay = 2131363340;
        public static final int sbpMessage = 2131363347;
        public static final int secondary = 2131363382;
        public static final int start = 2131363718;
        public static final int success = 2131363753;
        public static final int textMultiLine = 2131363808;
        public static final int tinkoff_pay = 2131363867;
        public static final int underline = 2131363938;
        public static final int vtb_pay = 2131363981;
        public static final int warning = 2131363982;

        static {
            actionButton = 2131361856;
            amountCurrency = 2131361910;
            amountRightBarrier = 2131361915;
            amountTitle = 2131361917;
            amountValue = 2131361918;
            appbar = 2131361930;
            balanceValue = 2131361952;
            bottomSpacer = 2131361998;
            button = 2131362012;
            buttonProgress = 2131362024;
            captchaImage = 2131362040;
            captchaInput = 2131362041;
            chevron = 2131362245;
            chipTitle = 2131362247;
            closeButton = 2131362261;
            closeButtonCircle = 2131362262;
            commissionCurrency = 2131362280;
            commissionTitle = 2131362283;
            commissionValue = 2131362284;
            currencyValue = 2131362344;
            description = 2131362380;
            editText = 2131362461;
            endIcon = 2131362484;
            endIconPlate = 2131362485;
            header = 2131362626;
            horizontalSeparator = 2131362652;
            icon = 2131362675;
            iconAction = 2131362678;
            iconBarrier = 2131362679;
            iconPlate = 2131362686;
            iconRight = 2131362687;
            input_cell = 2131362789;
            label = 2131362843;
            mainButton = 2131362890;
            moreIcon = 2131363000;
            onFocus = 2131363092;
            pinView = 2131363210;
            progressIndicator = 2131363236;
            refreshCaptcha = 2131363289;
            separator = 2131363395;
            spacingButton = 2131363446;
            spinner = 2131363695;
            statusIcon = 2131363728;
            statusIconBadge = 2131363729;
            statusSubtitle = 2131363732;
            statusTitle = 2131363734;
            subtitle = 2131363751;
            switchView = 2131363764;
            systemStatusBarSpacer = 2131363767;
            text = 2131363798;
            textsBarrier = 2131363860;
            timer = 2131363863;
            title = 2131363868;
            verticalSeparator = 2131363955;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int cp_component_balance;
        public static final int cp_component_button;
        public static final int cp_component_button_spacing;
        public static final int cp_component_captcha;
        public static final int cp_component_chip;
        public static final int cp_component_data_row;
        public static final int cp_component_footer_description;
        public static final int cp_component_input;
        public static final int cp_component_notification_inline;
        public static final int cp_component_notification_toast;
        public static final int cp_component_payment_details;
        public static final int cp_component_payment_timer;
        public static final int cp_component_process_status;
        public static final int cp_component_sms_code;
        public static final int cp_component_sub_header;
        public static final int cp_component_switch;
        public static final int cp_component_top_appbar;
        public static final int cp_layout_sms_code_cell;

        static {
            cp_component_balance = 2131558510;
            cp_component_button = 2131558511;
            cp_component_button_spacing = 2131558512;
            cp_component_captcha = 2131558513;
            cp_component_chip = 2131558514;
            cp_component_data_row = 2131558515;
            cp_component_footer_description = 2131558516;
            cp_component_input = 2131558517;
            cp_component_notification_inline = 2131558518;
            cp_component_notification_toast = 2131558519;
            cp_component_payment_details = 2131558520;
            cp_component_payment_timer = 2131558521;
            cp_component_process_status = 2131558522;
            cp_component_sms_code = 2131558523;
            cp_component_sub_header = 2131558524;
            cp_component_switch = 2131558525;
            cp_component_top_appbar = 2131558526;
            cp_layout_sms_code_cell = 2131558585;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int cp_amount_title;
        public static final int cp_captcha_input_label = 2131952027;
        public static final int cp_commission_title = 2131952053;
        public static final int cp_payment_countdown_time_finished;
        public static final int cp_payment_countdown_time_left;
        public static final int cp_tinkoff_pay_button_title;
        public static final int cp_vtb_pay_button_title;

        static {
            cp_amount_title = 2131952011;
            cp_payment_countdown_time_finished = 2131952200;
            cp_payment_countdown_time_left = 2131952201;
            cp_tinkoff_pay_button_title = 2131952297;
            cp_vtb_pay_button_title = 2131952312;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int CpAlertDialogTheme = 2132017478;
        public static final int CpBodyLg = 2132017479;
        public static final int CpBodyMd = 2132017480;
        public static final int CpBodySm = 2132017481;
        public static final int CpBodyXl = 2132017482;
        public static final int CpBodyXs = 2132017483;
        public static final int CpBodyXxs = 2132017484;
        public static final int CpBottomSheetDialogTheme = 2132017485;
        public static final int CpButton = 2132017486;
        public static final int CpButtonTitle = 2132017487;
        public static final int CpCustomBottomSheetStyle = 2132017488;
        public static final int CpDataRowLabel = 2132017489;
        public static final int CpDataRowSubtitle = 2132017490;
        public static final int CpDataRowTitle;
        public static final int CpDataRowTitleEmphasized = 2132017492;
        public static final int CpDataRowValue = 2132017493;
        public static final int CpHeadingLg = 2132017494;
        public static final int CpHeadingMd = 2132017495;
        public static final int CpHeadingSm = 2132017496;
        public static final int CpHeadingXl = 2132017497;
        public static final int CpHeadingXxs = 2132017498;
        public static final int CpInputLabel = 2132017499;
        public static final int CpInputLg = 2132017500;
        public static final int CpInputText = 2132017501;
        public static final int CpMaterialAlertDialogTheme = 2132017502;
        public static final int CpMaterialDialogBodyTextStyle = 2132017503;
        public static final int CpMaterialDialogTitleTextStyle = 2132017504;
        public static final int CpNotificationDescription = 2132017505;
        public static final int CpNotificationTitle = 2132017506;
        public static final int CpProgressInsideButton = 2132017507;
        public static final int CpTheme_ZalvovikSDK = 2132017508;
        public static final int CpTheme_ZalvovikSDK_Transparent = 2132017509;
        public static final int CpTopAppBarTitleMd = 2132017510;
        public static final int CpTopAppBarTitleSm = 2132017511;
        public static final int CpWidget_MyApp_Toolbar = 2132017512;
        public static final int cp_Theme_SearchView = 2132018731;

        static {
            CpDataRowTitle = 2132017491;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CpButtonComponent_cp_button_title = 0;
        public static final int CpButtonComponent_cp_button_type = 1;
        public static final int CpChipComponent_android_enabled = 0;
        public static final int CpChipComponent_cp_chip_title = 1;
        public static final int CpDataRowComponent_cp_data_row_label = 0;
        public static final int CpDataRowComponent_cp_data_row_left_icon = 1;
        public static final int CpDataRowComponent_cp_data_row_left_icon_tint_color = 2;
        public static final int CpDataRowComponent_cp_data_row_right_icon = 3;
        public static final int CpDataRowComponent_cp_data_row_right_icon_tint_color = 4;
        public static final int CpDataRowComponent_cp_data_row_status_icon = 5;
        public static final int CpDataRowComponent_cp_data_row_subtitle = 6;
        public static final int CpDataRowComponent_cp_data_row_title = 7;
        public static final int CpDataRowComponent_cp_show_divider = 8;
        public static final int CpDataRowComponent_cp_show_icon_plate = 9;
        public static final int CpFooterDescriptionComponent_cp_footer_description_text = 0;
        public static final int CpFooterDescriptionComponent_cp_footer_description_text_gravity = 1;
        public static final int CpFooterDescriptionComponent_cp_footer_description_text_style = 2;
        public static final int CpInputComponent_cp_input_chevron = 0;
        public static final int CpInputComponent_cp_input_chevron_tint = 1;
        public static final int CpInputComponent_cp_input_enabled = 2;
        public static final int CpInputComponent_cp_input_end_icon = 3;
        public static final int CpInputComponent_cp_input_hint = 4;
        public static final int CpInputComponent_cp_input_label = 5;
        public static final int CpInputComponent_cp_input_lines = 6;
        public static final int CpInputComponent_cp_input_max_length = 7;
        public static final int CpInputComponent_cp_input_max_lines = 8;
        public static final int CpInputComponent_cp_input_show_end_icon_plate = 9;
        public static final int CpInputComponent_cp_input_show_horizontal_separator = 10;
        public static final int CpInputComponent_cp_input_show_vertical_separator = 11;
        public static final int CpInputComponent_cp_input_text = 12;
        public static final int CpInputComponent_cp_input_type = 13;
        public static final int CpNotificationInlineComponent_cp_notification_inline_description = 0;
        public static final int CpNotificationInlineComponent_cp_notification_inline_icon = 1;
        public static final int CpNotificationInlineComponent_cp_notification_inline_show_close_button = 2;
        public static final int CpNotificationInlineComponent_cp_notification_inline_title = 3;
        public static final int CpNotificationInlineComponent_cp_notification_inline_type = 4;
        public static final int CpNotificationToastComponent_cp_notification_toast_description = 0;
        public static final int CpNotificationToastComponent_cp_notification_toast_icon = 1;
        public static final int CpNotificationToastComponent_cp_notification_toast_show_action_button = 2;
        public static final int CpNotificationToastComponent_cp_notification_toast_show_close_button = 3;
        public static final int CpNotificationToastComponent_cp_notification_toast_title = 4;
        public static final int CpNotificationToastComponent_cp_notification_toast_type = 5;
        public static final int CpPaymentDetailsComponent_cp_payment_details_show_more_icon = 0;
        public static final int CpSmsCodeComponent_android_enabled = 0;
        public static final int CpSmsCodeComponent_cp_sms_code_cells_spacing = 1;
        public static final int CpSmsCodeComponent_cp_sms_code_length = 2;
        public static final int CpSubHeaderComponent_cp_sub_header_text = 0;
        public static final int CpSwitchComponent_cp_switch_is_checked = 0;
        public static final int CpSwitchComponent_cp_switch_label = 1;
        public static final int CpTopAppBarComponent_cp_app_bar_navigation_icon = 0;
        public static final int CpTopAppBarComponent_cp_app_bar_title = 1;
        public static final int CpTopAppBarComponent_cp_app_bar_title_centered = 2;
        public static final int[] CpButtonComponent;
        public static final int[] CpChipComponent;
        public static final int[] CpDataRowComponent;
        public static final int[] CpFooterDescriptionComponent;
        public static final int[] CpInputComponent;
        public static final int[] CpNotificationInlineComponent;
        public static final int[] CpNotificationToastComponent;
        public static final int[] CpPaymentDetailsComponent;
        public static final int[] CpSmsCodeComponent;
        public static final int[] CpSubHeaderComponent;
        public static final int[] CpSwitchComponent;
        public static final int[] CpTopAppBarComponent;

        static {
            CpButtonComponent = new int[]{2130969100, 2130969101};
            CpChipComponent = new int[]{16842766, 2130969102};
            CpDataRowComponent = new int[]{2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                    2130969109, 2130969110, 2130969140, 2130969141};
            CpFooterDescriptionComponent = new int[]{2130969111, 2130969112, 2130969113};
            CpInputComponent = new int[]{2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119,
                    2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127};
            CpNotificationInlineComponent = new int[]{2130969128, 2130969129, 2130969130, 2130969131, 2130969132};
            CpNotificationToastComponent = new int[]{2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                    2130969138};
            CpPaymentDetailsComponent = new int[]{2130969139};
            CpSmsCodeComponent = new int[]{16842766, 2130969142, 2130969143};
            CpSubHeaderComponent = new int[]{2130969144};
            CpSwitchComponent = new int[]{2130969145, 2130969146};
            CpTopAppBarComponent = new int[]{2130969097, 2130969098, 2130969099};
        }

        private styleable() {
        }
    }
}
