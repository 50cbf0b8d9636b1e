/*
 * Maps names to int string resource ids through public static final fields, with no methods and no
 * mutable state; the class is abstract, so it cannot be created with new and callers only read its
 * fields. Fields with an initializer are compile-time constants: javac copies their values into
 * every class that uses them, and they may serve as switch case labels or annotation values. The
 * blank finals get their numbers in the static block, so a read goes through the field, triggers
 * class initialization on first use, and is rejected where a constant expression is required.
 * Within the static block the values rise in step with the names' sort order.
 */
package ru.zalvovik.newwallet;

// String resource ids; the ones without an initializer are assigned in the static block below.
public abstract class StringResourceIds {
    /**
     * Blank final whose number, 2131953054, is set only in the static block; no_internet_info gets
     * the next id, 2131953055, because the longer name sorts right after it. Code in another class
     * reads these two from the field at run time rather than from a copied literal, and neither
     * may be written as a case label.
     */
    public static final int no_internet;
    public static final int no_internet_info;

    /**
     * Both are set in the static block: yes holds 2131953930 and no holds 2131953045. Each takes
     * the slot its name sorts into, so no falls between next_day (2131953044) and no_app
     * (2131953047), and yes between year (2131953929) and yesterday (2131953931).
     */
    public static final int yes;
    public static final int no;

    /**
     * empty (2131952526), blocked_numeric_point (2131951802) and wrong_captcha_error (2131953921)
     * lie far apart in the id range because each is placed by its name, not by where it is
     * declared. All three are set in the static block, so the first read of any of them runs that
     * block.
     */
    public static final int empty;
    public static final int blocked_numeric_point;
    public static final int wrong_captcha_error;


    /**
     * yesterday_notime gets 2131953932, one above yesterday (2131953931, declared further down
     * with an initializer): a name that is a prefix of another sorts first, which is called the
     * prefix rule below. year (2131953929) precedes yes (2131953930) because the third letters
     * compare a before s.
     */
    public static final int today_notime;
    public static final int yesterday_notime;
    public static final int year;


    /**
     * cancel is 2131951848 and cancel_noun 2131951849, so the declaration order here is the
     * reverse of the id order; send is 2131953531, directly below sending (2131953532) by the
     * prefix rule.
     */
    public static final int repeat;
    public static final int send;
    public static final int cancel_noun;
    public static final int cancel;
    public static final int ok;

    /**
     * Has a literal initializer, so it is a constant variable: referring classes embed 2131953094
     * at compile time, reading it does not start class initialization, and a changed value reaches
     * those classes only when they are recompiled. Its id sits between ok (2131953093) and
     * onboarding_bookmaker_dashboard (2131953095), since the fourth characters compare a before o.
     */
    public static final int onbaording_account = 2131953094;


    public static final int sber_toolbar_title;
    public static final int tinkoff_toolbar_title;
    /**
     * Blank final set to 2131952515. It sorts after email_confirmation_button_title (2131952513)
     * and email_confirmation_dialog_title (2131952514), which carry initializers, because after
     * email_confirmation_ the first letters b, d and i decide the order.
     */
    public static final int email_confirmation_identification_message;

    /**
     * Blank final set to 2131951695, one above amount_format_12_digits (2131951694, declared near
     * the end with an initializer). Names are compared as text, not as numbers, so 12 sorts ahead
     * of 6 because the character 1 comes before 6; amount (2131951693) is first of the group and
     * amount_less_min (2131951697) follows.
     */
    public static final int amount_format_6_digits;
    /**
     * aggregatins_card_amount is 2131951687 and aggregatins_card_titile 2131951688, so, as with
     * the cashback trio further down, the field declared second holds the lower number.
     */
    public static final int aggregatins_card_titile;
    public static final int aggregatins_card_amount;



    /**
     * The four hint states take 2131951733 (active), 2131951735 (disabled), 2131951737 (initiated)
     * and 2131951738 (verified), ordered by state name rather than by the order declared here. All
     * are blank finals, so none can be a case label; any comparison with them is evaluated against
     * the field at run time.
     */
    public static final int autorefill_hint_initiated;
    public static final int autorefill_hint_disabled;
    public static final int autorefill_hint_verified;
    public static final int autorefill_hint_active;
    /**
     * autorefill_link_accout_title (2131951765) and autorefill_title (2131951766) come last among
     * the autorefill ids, while the banner ids declared much further down, 2131951728 and
     * 2131951729, precede every hint id because banner sorts before hint.
     */
    public static final int autorefill_title;
    public static final int autorefill_link_accout_title;





    /**
     * Blank final set to 2131951819; bullet_list_point (2131951824), declared far below with an
     * initializer, is a near numeric neighbour, so close ids do not imply close declarations.
     */
    public static final int btn_next;

    /**
     * blocked_description (2131951801) and blocked_title (2131951803) have initializers, while
     * blocked_numeric_point between them (2131951802) is set in the static block, so one name
     * family mixes both field forms and only these two of the three are constant expressions.
     */
    public static final int blocked_title  = 2131951803;
    public static final int blocked_description   = 2131951801;
    /**
     * Blank final holding 2131951653, the first value assigned in the static block. Turning it
     * into an initialized field means adding the value here and deleting its assignment from the
     * block, because a final field must be definitely assigned exactly once; keeping both is a
     * compile error.
     */
    public static final int account_status_blocked;

    // region Account status first line
    public static final int account_status_first_description_blocked;
    /**
     * In this region only the in_progress entry has an initializer (2131951661); blocked,
     * full_verified, not_verified and simple_verified are set in the static block to 2131951659,
     * 2131951660, 2131951662 and 2131951663. The values follow the suffix letters b, f, i, n, s,
     * so in_progress sits in the middle numerically though it is declared last.
     */
    public static final int account_status_first_description_not_verified;
    public static final int account_status_first_description_simple_verified;
    public static final int account_status_first_description_full_verified;
    public static final int account_status_first_description_in_progress   = 2131951661;
    // endregion

    // region Account status second line
    public static final int account_status_second_description_not_verified   = 2131951670;
    /**
     * All four second-line ids have initializers: full_verified 2131951668, in_progress
     * 2131951669, not_verified 2131951670, simple_verified 2131951671. Unlike the first-line set,
     * every entry in this region is a constant expression and may be a case label.
     */
    public static final int account_status_second_description_simple_verified   = 2131951671;
    public static final int account_status_second_description_in_progress   = 2131951669;
    public static final int account_status_second_description_full_verified   = 2131951668;
    // endregion

    public static final int account_status_third_description_not_verified   = 2131951673;
    /**
     * The clickable part, 2131951674, is one above its full text (2131951673) by the prefix rule;
     * the same pattern pairs sum_sub_personal_data with its click part (2131953799, 2131953800)
     * and esia_form_message_snils with its clickable part (2131952544, 2131952545).
     */
    public static final int account_status_third_description_not_verified_clickable_part   = 2131951674;

    /**
     * Three statuses are blank finals (full_verified 2131951664, not_verified 2131951667,
     * simple_verified 2131951672) and two carry initializers (how_unlock 2131951665, in_progress
     * 2131951666). The first-line ids 2131951659–2131951663 fall below full_verified because first
     * sorts before full (i before u); the second-line ids fall between not_verified and
     * simple_verified, and the third-line ids after simple_verified.
     */
    public static final int account_status_not_verified;
    public static final int account_status_simple_verified;
    public static final int account_status_full_verified;
    public static final int account_status_in_progress   = 2131951666;
    public static final int account_status_how_unlock   = 2131951665;



               /**
                * no_cards_title (2131953053) and the two refill variants (2131953050, 2131953051)
                * are blank finals; no_cards_1 (2131953048), no_cards_2 (2131953049) and
                * no_cards_setting (2131953052) have initializers. Digits sort before letters, so
                * the numbered entries come first, and no_cards_2 precedes its longer refill
                * variants.
                */
               public static final int no_cards_title;
               public static final int no_cards_1   = 2131953048;
               public static final int no_cards_2_refill_balance;
               public static final int no_cards_2_refill_partner;

               public static final int no_cards_setting   = 2131953052;


               // region Not now
    public static final int not_now   = 2131953064;
    // endregion

    // region Abort payment

    public static final int abort_payment   = 2131951643;
    /**
     * abort_payment (2131951643) sorts first of all names here and holds the lowest value in the
     * class; its description takes the next id, 2131951644.
     */
    public static final int abort_payment_description   = 2131951644;
    // endregion


    public static final int filter_history_period_day   = 2131952581;
    /**
     * The period filter ids are ordered by suffix, not by the day, week, month sequence declared:
     * after_date 2131952576, all_time 2131952577, before_date 2131952578, custom 2131952579,
     * custom_period 2131952580, day 2131952581, end 2131952582, month 2131952583, selected_empty
     * 2131952584, start 2131952585, week 2131952586.
     */
    public static final int filter_history_period_week   = 2131952586;
    public static final int filter_history_period_month   = 2131952583;
    public static final int filter_history_period_all_time   = 2131952577;
    public static final int filter_history_period_before_date   = 2131952578;
    public static final int filter_history_period_after_date   = 2131952576;
    public static final int filter_history_period_custom   = 2131952579;
    public static final int filter_history_period_custom_period   = 2131952580;

    public static final int filter_history_period_start   = 2131952585;
    public static final int filter_history_period_end   = 2131952582;
    public static final int filter_history_period_selected_empty   = 2131952584;

    /**
     * The six operation filters here are blank finals, for example filter_all_operations
     * 2131952570 and filter_refill_wallet 2131952592, whereas the three card filters below have
     * initializers, so only the card filters can appear as case labels.
     */
    public static final int filter_all_operations;
    public static final int filter_refill_wallet;
    public static final int filter_payment_bk;
    public static final int filter_payment_dc;
    public static final int filter_payment_service_games;
    public static final int filter_withdraw_money;
    /**
     * The card filters are consecutive, 2131952573 to 2131952575, directly after
     * filter_button_apply (2131952572) because card follows button in the alphabet; the history
     * period ids continue from 2131952576.
     */
    public static final int filter_card_cashback_only   = 2131952573;
    public static final int filter_card_refill   = 2131952574;
    public static final int filter_card_withdraw   = 2131952575;

    // region Account

    public static final int account  = 2131951646;
    /**
     * bank_accounts (2131951778) sorts after the bank_account_ ids 2131951775–2131951777 declared
     * further down, because underscore (0x5F) is below the letter s, and bank_cards (2131951779)
     * follows it though declared first.
     */
    public static final int bank_cards   = 2131951779;
    public static final int bank_accounts   = 2131951778;
    public static final int new_account   = 2131953038;
    public static final int new_card   = 2131953043;
    // endregion Account

    // region Partners
    public static final int partners_title   = 2131953200;
    /**
     * The partner descriptions are declared register, refill, bonus but numbered the other way:
     * bonus 2131953191, refill 2131953192, register 2131953193, since f precedes g in refill
     * versus register. The cashback banner ids 2131953189 and 2131953190, declared far below, come
     * right before them.
     */
    public static final int partners_description_register   = 2131953193;
    public static final int partners_description_refill   = 2131953192;
    public static final int partners_description_bonus   = 2131953191;
    // endregion

    // region Balance

    public static final int available_title   = 2131951769;
    public static final int balance_description   = 2131951772;
    public static final int withdraw_processing   = 2131953919;

    // endregion

    public static final int account_label   = 2131951652;
    /**
     * settings (2131953533) precedes every settings_ id by the prefix rule, starting with
     * settings_about at 2131953534; settings_exit (2131953556), settings_rate (2131953562) and
     * settings_security (2131953564) below are all constants.
     */
    public static final int help   = 2131952632;
    public static final int settings   = 2131953533;
    public static final int settings_security   = 2131953564;
    public static final int settings_exit   = 2131953556;
    public static final int settings_rate   = 2131953562;
    /**
     * Blank final set to 2131951915 in the static block, though declared among settings constants;
     * it sorts among the change_ ids, just below change_pin_dialog_button_title_negative
     * (2131951916).
     */
    public static final int change_phone_url;
    /**
     * The settings email ids run from 2131953548 to 2131953555: settings_email, then email_changed
     * (2131953549), the three email_confirmed texts (2131953550–2131953552), email_description
     * (2131953553) and the two email_not_confirmed texts (2131953554, 2131953555), ordered by the
     * word after email_.
     */
    public static final int settings_email   = 2131953548;
    public static final int settings_email_description   = 2131953553;
    public static final int settings_personal_data   = 2131953560;


    /**
     * Blank final set to 2131952931, between message_blocked_button (2131952930) and message_hint
     * (2131952932); message_input_hint (2131952933) then precedes message_notification
     * (2131952934) because i comes before n.
     */
    public static final int message_error;
    /**
     * offer_message_tools (2131953092) is declared with the message ids but numbered among the o
     * names, just below ok (2131953093).
     */
    public static final int offer_message_tools   = 2131953092;
    public static final int message_hint   = 2131952932;
    public static final int message_notification   = 2131952934;
    public static final int message_notification_button   = 2131952935;

    public static final int message_blocked   = 2131952929;
    public static final int message_blocked_button   = 2131952930;


    public static final int bank_account_hint   = 2131951775;
    public static final int bank_account_info_1   = 2131951776;
    public static final int bank_account_info_2   = 2131951777;


    /**
     * Its value, 2131952350, lies between credentialsHint (2131952348) and
     * dc_card_binding_is_not_supported_error (2131952362) rather than near the top of the range,
     * so the alphabetical pattern seen elsewhere does not hold for every field and an id cannot be
     * derived from a name.
     */
    public static final int zalvovik_wallet  = 2131952350;

    public static final int assist_key  = 2131951720;
    /**
     * assist_login (2131951721) follows assist_key (2131951720), and assits_url (2131951722),
     * declared much later, comes next because s precedes t in the fifth character.
     */
    public static final int assist_login = 2131951721;
    /**
     * The endpoint ids are declared wallet_sdk first yet numbered frontend 2131951700, pci_info
     * 2131951702, pci_info_second_host 2131951703, profile_api 2131951704, profile_api_second_host
     * 2131951705, wallet_sdk 2131951706; each second_host entry directly follows the entry whose
     * name it extends.
     */
    public static final int api_endpoint_wallet_sdk = 2131951706;
    public static final int api_endpoint_frontend = 2131951700;
    public static final int api_endpoint_pci_info = 2131951702;
    public static final int api_endpoint_pci_info_second_host = 2131951703;
    public static final int api_endpoint_profile_api = 2131951704;
    public static final int api_endpoint_profile_api_second_host = 2131951705;

    /**
     * Blank final set to 2131953062, after not_enough_money_to_do_operation_short (2131953061) and
     * before not_now (2131953064); unlike the constant support_service_chat below, it is read
     * through the field.
     */
    public static final int not_getting_sms_url;
    public static final int support_service_chat  = 2131953824;


    public static final int payments_analytics_title  = 2131953309;
    /**
     * payments_analytics_period (2131953303), period_not_chosen (2131953306) and no_operations
     * (2131953302) are set in the static block; the sequence expenses 2131953300, income
     * 2131953301, no_operations, period, choose_period 2131953304, end 2131953305, not_chosen,
     * start 2131953307, period_title 2131953308, title 2131953309 interleaves both forms.
     */
    public static final int payments_analytics_period;
    public static final int payments_analytics_period_not_chosen;
    public static final int payments_analytics_period_choose_period = 2131953304;
    public static final int payments_analytics_period_start = 2131953307;
    public static final int payments_analytics_period_end = 2131953305;
    public static final int payments_analytics_period_title = 2131953308;
    public static final int payments_analytics_expenses = 2131953300;
    public static final int payments_analytics_income = 2131953301;
    public static final int payments_analytics_no_operations;



    public static final int sending  = 2131953532;

    public static final int update_zalvovik_wallet  = 2131953898;


    // region Profile

    public static final int debug  = 2131952363;
    /**
     * signup is 2131953618, above every sign_up_ id (2131953612–2131953617) because underscore,
     * 0x5F, is below the letter u; the sign_in_ ids, 2131953590 to 2131953611, come before both.
     */
    public static final int signup  = 2131953618;
    /**
     * enter (2131952531) and error (2131952532) are adjacent because n precedes r in the second
     * character.
     */
    public static final int enter  = 2131952531;
    public static final int history  = 2131952634;
    public static final int history_statement_title  = 2131952672;
    public static final int history_statement_pick_period_header  = 2131952669;
    /**
     * The three open_reg flows are grouped bk_reg (2131953142–2131953144), issue_card
     * (2131953145–2131953147) and wallet_refill (2131953148–2131953150), each ordered
     * button_title, description, title; open_accounts_title (2131953141) sits just before them and
     * open_settings (2131953151) just after.
     */
    public static final int open_reg_wallet_refill_completed_description  = 2131953149;
    public static final int open_reg_wallet_refill_completed_title  = 2131953150;
    public static final int open_reg_wallet_refill_completed_button_title  = 2131953148;
    public static final int open_reg_bk_reg_completed_description  = 2131953143;
    public static final int open_reg_bk_reg_completed_title  = 2131953144;
    public static final int open_reg_bk_reg_completed_button_title  = 2131953142;
    public static final int open_reg_issue_card_completed_description  = 2131953146;
    public static final int open_reg_issue_card_completed_title  = 2131953147;
    public static final int open_reg_issue_card_completed_button_title  = 2131953145;
    public static final int finance_title  = 2131952598;
    public static final int finance_refill_withdrawal  = 2131952597;
    public static final int finance_withdrawal  = 2131952599;
    /**
     * The withdraw family runs from withdraw (2131953913) to withdraw_title (2131953920), with
     * amount, the three card offer texts, finished and processing in between.
     */
    public static final int withdraw_title  = 2131953920;
    public static final int reports  = 2131953448;
    public static final int mine_title  = 2131952936;
    /**
     * The onboarding ids form an unbroken run from bookmaker_dashboard (2131953095) to
     * withdraw_source_card (2131953112); for instance refill_amount is 2131953101 and
     * refill_amount_gp 2131953102 by the prefix rule, and refill_add_new_card_source precedes both
     * at 2131953100.
     */
    public static final int onboarding_easy  = 2131953097;
    public static final int onboarding_secure  = 2131953106;
    public static final int onboarding_fast  = 2131953098;
    public static final int onboarding_title  = 2131953107;
    public static final int onboarding_next  = 2131953099;
    public static final int onboarding_bookmaker_source  = 2131953096;
    public static final int onboarding_bookmaker_dashboard  = 2131953095;
    public static final int onboarding_refill_amount  = 2131953101;
    public static final int onboarding_refill_amount_gp  = 2131953102;
    public static final int onboarding_refill_source  = 2131953105;
    public static final int onboarding_refill_dashboard  = 2131953104;
    public static final int onboarding_refill_add_new_card_source  = 2131953100;
    public static final int onboarding_refill_button  = 2131953103;
    public static final int onboarding_withdraw_amount  = 2131953108;
    public static final int onboarding_withdraw_dashboard  = 2131953109;
    public static final int onboarding_withdraw_source  = 2131953111;
    public static final int onboarding_withdraw_no_card_hint  = 2131953110;
    public static final int onboarding_withdraw_source_card  = 2131953112;
    /**
     * settings_application (2131953540) comes after the five settings_about ids (2131953534 to
     * 2131953539); the change ids follow as change_code 2131953541, change_email_error 2131953542,
     * change_password 2131953543, since c, e and p decide after change_.
     */
    public static final int settings_application = 2131953540;
    public static final int settings_phone = 2131953561;
    public static final int settings_change_password = 2131953543;
    public static final int settings_change_code = 2131953541;
    public static final int settings_fingerprint = 2131953557;
    /**
     * Each session dialog is numbered button_title_negative, button_title_positive, message,
     * title: 2131951932 to 2131951935 for all sessions and 2131951938 to 2131951941 for the
     * current one, with the all-sessions info texts at 2131951936 and 2131951937 between them.
     */
    public static final int close_all_sessions_dialog_title = 2131951935;
    public static final int close_all_sessions_dialog_message = 2131951934;
    public static final int close_current_session_dialog_title = 2131951941;
    public static final int close_current_session_dialog_message = 2131951940;
    public static final int close_current_session_dialog_button_title_negative = 2131951938;
    public static final int close_current_session_dialog_button_title_positive = 2131951939;
    public static final int settings_close_all_sessions = 2131953544;
    public static final int settings_close_current_session = 2131953545;
    public static final int close_all_sessions_dialog_button_title_negative = 2131951932;
    public static final int close_all_sessions_dialog_button_title_positive = 2131951933;
    public static final int close_all_sessions_info_title = 2131951937;
    public static final int close_all_sessions_info_description = 2131951936;
    /**
     * The PIN change dialog ids are 2131951916 to 2131951919 and change_pin_info_description
     * follows at 2131951920; change_phone_url (2131951915) precedes them since h comes before i.
     */
    public static final int change_pin_dialog_button_title_negative = 2131951916;
    public static final int change_pin_dialog_button_title_positive = 2131951917;
    public static final int change_pin_dialog_title = 2131951919;
    public static final int change_pin_dialog_description = 2131951918;
    public static final int settings_about = 2131953534;
    public static final int settings_about_app_name = 2131953535;
    public static final int settings_about_offert = 2131953537;
    public static final int settings_about_conf = 2131953536;
    public static final int settings_about_version = 2131953539;
    public static final int rating_grade_title_bad = 2131953371;
    /**
     * pass_code_enter is 2131953205; the pass_code_ ids (2131953201–2131953210) all precede the
     * passcode_ ids (2131953211–2131953217) because underscore is below the letter c.
     */
    public static final int pass_code_enter = 2131953205;

    // endregion

    public static final int pay = 2131953229;

    /**
     * The four sum_sub ids are blank finals numbered button 2131953798, personal_data 2131953799,
     * personal_data_click_part 2131953800, timer 2131953801, just after submit_code (2131953796);
     * unknown, declared with them, is set to 2131953891.
     */
    public static final int sum_sub_personal_data;
    public static final int sum_sub_personal_data_click_part;
    public static final int sum_sub_button;
    public static final int sum_sub_timer;
    public static final int unknown;

    public static final int consent_personal_data_sum_sub;

    /**
     * remove_account_title (2131953421) and remove_account_button_title (2131953405) are far apart
     * because the description, error, sms and success ids sort between button and title.
     */
    public static final int remove_account_title = 2131953421;
    public static final int remove_account_button_title = 2131953405;

    public static final int phone_banned_registration_title;
    public static final int phone_banned_registration_description;

    public static final int all = 2131951692;

    public static final int withdraw = 2131953913;
    /**
     * The only blank final in this cluster; it is set to 2131952381 and sorts before the
     * delete_poll ids (2131952389–2131952400) and delete_sms_title (2131952401).
     */
    public static final int delete;

    public static final int withdraw_amount = 2131953914;

    /**
     * payment_transfer_bk_refill (2131953288) precedes payment_transfer_refill (2131953289)
     * because b precedes r, and payment_transfer_withdraw is 2131953294.
     */
    public static final int payment_transfer_refill = 2131953289;
    public static final int payment_transfer_bk_refill = 2131953288;
    public static final int payment_transfer_withdraw = 2131953294;

    public static final int submit = 2131953795;

    /**
     * Both ssl_pinning texts are blank finals, description 2131953789 and title 2131953790,
     * following the special_offer ids that end at 2131953788.
     */
    public static final int ssl_pinning_error_title;
    public static final int ssl_pinning_error_description;

    /**
     * illegal_internal_error (2131952721), internal_server_error (2131952742) and unknown_error
     * (2131953892) are blank finals, so any comparison with them is evaluated at run time and none
     * can be a case label.
     */
    public static final int illegal_internal_error;
    public static final int internal_server_error;

    public static final int unknown_error;

    /**
     * Part of a run of eleven payment_error ids, all with initializers, from account_disabled at
     * 2131953265 to support at 2131953275, ordered by suffix.
     */
    public static final int payment_error_no_money = 2131953271;

    public static final int identification = 2131952690;

    /**
     * The insecure connection dialog texts are blank finals at 2131952736 and 2131952737;
     * file_type_not_supported, declared with them, is set to 2131952568 among the f names.
     */
    public static final int insecure_connection_dialog_message;
    public static final int insecure_connection_dialog_positive_button_title;
    public static final int file_type_not_supported;

    public static final int identification_title = 2131952715;
    /**
     * The bottom sheet identification ids run button 2131951810, first_description 2131951811,
     * second_description 2131951812, title 2131951813, so the title declared first holds the
     * highest of the four.
     */
    public static final int bottom_sheet_identification_title = 2131951813;
    public static final int bottom_sheet_identification_first_description = 2131951811;
    public static final int bottom_sheet_identification_second_description = 2131951812;
    public static final int bottom_sheet_identification_button = 2131951810;

    /**
     * The first four open_accounts ids are blank finals, 2131953137 to 2131953140, and only
     * open_accounts_title (2131953141) is a constant; the card_available_balance ids reuse the
     * suffixes change_email, doc_name, document_description and email_confirm_message.
     */
    public static final int open_accounts_change_email;
    public static final int open_accounts_doc_name;
    public static final int open_accounts_document_description;
    public static final int open_accounts_email_confirm_message;
    public static final int open_accounts_title = 2131953141;
    /**
     * In the card_available_balance family the forms alternate by name: account_name 2131951855
     * (constant), change_email to date_now 2131951856–2131951858 (static block), date_title
     * 2131951859 (constant), date_year to email_confirm_message 2131951860–2131951863 (static
     * block), gov_statement and order_button 2131951864–2131951865 (constants), success ids
     * 2131951866–2131951867, title 2131951868 (constant), user_email_result ids
     * 2131951869–2131951870.
     */
    public static final int card_available_balance_title = 2131951868;
    public static final int card_available_balance_date_title = 2131951859;
    public static final int card_available_balance_gov_statement = 2131951864;
    public static final int card_available_balance_order_button = 2131951865;
    /**
     * yesterday (2131953931) is a constant while yesterday_notime, one above it, is a blank final;
     * now (2131953079) is followed by number (2131953080) and the numpad ids.
     */
    public static final int yesterday = 2131953931;
    public static final int now = 2131953079;

    public static final int withdraw_finished = 2131953918;

    /**
     * Blank final set to 2131952635, right after history (2131952634) and before
     * history_cashback_percent (2131952636).
     */
    public static final int history_button_refill_wallet;

    public static final int notification_history_not_title = 2131953069;
    public static final int notification_history_not_message = 2131953068;

    public static final int apply_changes_dialog_apply;

    public static final int apply_changes_dialog_cancel;

    /**
     * The remove_account ids span 2131953401 to 2131953430 ordered by the word after
     * remove_account_: abort_dialog (2131953401–2131953404), button_title, description_1 to
     * description_4 and toggle (2131953406–2131953410), error, sms_sign_up_subtitle,
     * success_message, title, then the warning ids.
     */
    public static final int remove_account_description_1 = 2131953406;
    public static final int remove_account_description_2 = 2131953407;
    public static final int remove_account_description_3 = 2131953408;
    public static final int remove_account_description_4 = 2131953409;
    public static final int remove_account_description_toggle = 2131953410;
    public static final int remove_account_warning_dialog_title = 2131953430;
    public static final int remove_account_warning_dialog_message = 2131953425;
    public static final int remove_account_warning_dialog_positive = 2131953429;
    public static final int remove_account_warning_dialog_negative = 2131953428;

    /**
     * The warning_block_dialog message (2131953422) and title (2131953423) sort before
     * warning_dialog_block_positive (2131953424) because block precedes dialog, and the min_amount
     * pair (2131953426, 2131953427) falls between message (2131953425) and negative (2131953428).
     */
    public static final int remove_account_warning_block_dialog_title = 2131953423;
    public static final int remove_account_warning_block_dialog_message = 2131953422;
    public static final int remove_account_warning_dialog_block_positive = 2131953424;

    public static final int remove_account_warning_dialog_min_amount_title = 2131953427;
    public static final int remove_account_warning_dialog_min_amount_message = 2131953426;



    /**
     * The abort dialog is numbered description 2131953401, negative 2131953402, positive
     * 2131953403, title 2131953404, though the title is declared first.
     */
    public static final int remove_account_abort_dialog_title = 2131953404;
    public static final int remove_account_abort_dialog_description = 2131953401;
    public static final int remove_account_abort_dialog_negative = 2131953402;
    public static final int remove_account_abort_dialog_positive = 2131953403;

    public static final int masterpass_info_message_first_part = 2131952898;
    public static final int masterpass_info_message_second_part = 2131952899;
    public static final int masterpass_info_message_third_part = 2131952900;

    public static final int masterpass_info_title = 2131952901;

    public static final int digital_card_pin_message_text = 2131952463;
    public static final int digital_card_pin_message_button = 2131952462;
    public static final int digital_card_mir_pay = 2131952449;
    public static final int apple_pay = 2131951716;
    public static final int google_pay = 2131952628;
    public static final int add_to_mir_pay = 2131951683;
    public static final int digital_card_offer_conditions = 2131952450;
    public static final int digital_card_issue_more_button = 2131952441;
    /**
     * The issued-error ids run button 2131952430, description 2131952431, offer_progress
     * 2131952432, title 2131952433, a different order from their declaration.
     */
    public static final int digital_card_error_issued_title = 2131952433;
    public static final int digital_card_error_issued_description = 2131952431;
    public static final int digital_card_error_issued_button = 2131952430;
    public static final int digital_card_error_issued_offer_progress = 2131952432;
    public static final int digital_card_unblock = 2131952482;
    /**
     * digital_card_details_title (2131952429) follows the five blank-final details ids,
     * cardholder_title 2131952424 through number_title 2131952428, since title sorts after all of
     * their suffixes.
     */
    public static final int digital_card_details_title = 2131952429;
    /**
     * digital_card (2131952406) precedes every digital_card_ id by the prefix rule, starting with
     * the blocked dialog ids at 2131952407, and follows dev_toggle_stage_title (2131952405)
     * because e precedes i.
     */
    public static final int digital_card = 2131952406;
    /**
     * The card_code ids are consecutive: card_code 2131951871, card_code_description 2131951872,
     * card_code_error 2131951873, card_code_hint 2131951874.
     */
    public static final int card_code_description = 2131951872;
    public static final int digital_card_blocked_info_message = 2131952412;
    public static final int digital_card_blocked_info_button = 2131952411;
    public static final int digital_card_blocked_process_message = 2131952413;
    /**
     * card_data_title (2131951875) precedes card_date (2131951876) because a precedes e in the
     * letter after card_dat; card_date_error and card_date_hint take 2131951877 and 2131951878,
     * and card_number starts at 2131951879.
     */
    public static final int card_data_title = 2131951875;
    /**
     * save_card (2131953467) sorts after save_account (2131953466) and before saved_account_hint
     * (2131953468), because underscore is below d; save itself is 2131953465.
     */
    public static final int save_card = 2131953467;
    public static final int add_new_card = 2131951682;
    public static final int save = 2131953465;
    public static final int action_continue = 2131951680;

    public static final int full_identification = 2131952610;
    public static final int full_identification_toolbar_title = 2131952611;
    public static final int resend_timeout = 2131953455;
    /**
     * The biometry ids run aida_dialog 2131951787–2131951790, confirmation 2131951791–2131951793
     * and prompt 2131951794–2131951796, with birthday (2131951797) next.
     */
    public static final int biometry_aida_dialog_button_title_negative = 2131951787;
    public static final int biometry_aida_dialog_button_title_positive = 2131951788;
    public static final int biometry_aida_dialog_title = 2131951790;
    public static final int biometry_aida_dialog_message = 2131951789;

    public static final int pass_code_positive_button_title = 2131953210;

    /**
     * The exit dialog ids are numbered negative 2131951986, positive 2131951987, message
     * 2131951988, title 2131951989, the same button, message, title order as the session dialogs
     * above.
     */
    public static final int confirm_exit_aida_dialog_button_title_positive = 2131951987;
    public static final int confirm_exit_aida_dialog_button_title_negative = 2131951986;
    public static final int confirm_exit_aida_dialog_title = 2131951989;
    public static final int confirm_exit_aida_dialog_message = 2131951988;

    public static final int pass_code_message = 2131953209;
    public static final int account_email_confirmation_notification_title = 2131951651;
    public static final int account_email_confirmation_notification_description = 2131951650;
    public static final int account_email_confirmation_notification_button = 2131951649;
    public static final int double_click_for_exit;

    public static final int biometry_prompt_title = 2131951796;
    public static final int biometry_prompt_subtitle = 2131951795;
    public static final int biometry_prompt_cancel = 2131951794;

    public static final int pass_code_enter_current = 2131953206;
    public static final int pass_code_enter_current_error = 2131953207;

    public static final int pass_code_aida_enter_pin_title = 2131953201;
    public static final int pass_code_aida_exit = 2131953203;


    /**
     * payment (2131953230) sits between pay (2131953229) and paymentAmount (2131953231), and
     * paymentAmount precedes payment_already_bound (2131953232) because uppercase A, 0x41, is
     * below underscore, 0x5F.
     */
    public static final int payment = 2131953230;

    /**
     * deny_error_text (2131952402) and deny_error_title (2131952404) are set in the static block,
     * while deny_error_text_before_auth, between them at 2131952403, has an initializer.
     */
    public static final int deny_error_title;
    public static final int deny_error_text;
    public static final int deny_error_text_before_auth = 2131952403;
    public static final int error = 2131952532;


    /**
     * amount (2131951693) and amount_min (2131951698) are five apart because both amount_format
     * ids and amount_less_min sort between them; transfer_max_amount is 2131953877, its short form
     * 2131953878, and transfer_min_amount 2131953879.
     */
    public static final int amount  = 2131951693;
    public static final int amount_min  = 2131951698;
    public static final int transfer_max_amount  = 2131953877;
    public static final int transfer_max_amount_short  = 2131953878;

    public static final int illegal_history_cats_state  = 2131952720;
    public static final int filter_type_operations  = 2131952595;
    /**
     * filter (2131952569) is the lowest filter id by the prefix rule; filter_reset (2131952593)
     * precedes filter_type_card_operations (2131952594), which precedes filter_type_operations
     * (2131952595).
     */
    public static final int filter  = 2131952569;
    public static final int filter_type_card_operations  = 2131952594;
    public static final int filter_reset  = 2131952593;
    public static final int filter_button_apply  = 2131952572;
    public static final int filter_period  = 2131952590;
    public static final int filter_all_time  = 2131952571;
    /**
     * The passcode ids run current 2131953211, new 2131953212, new_description 2131953213, repeat
     * 2131953214, repeat_description 2131953215, wrong_old 2131953216, wrong_repeat 2131953217.
     */
    public static final int passcode_new  = 2131953212;
    public static final int passcode_new_description  = 2131953213;
    public static final int passcode_repeat  = 2131953214;
    public static final int passcode_wrong_repeat  = 2131953217;
    public static final int passcode_wrong_old  = 2131953216;
    public static final int passcode_repeat_description   = 2131953215;


    /**
     * The history_detail_payment ids run from cancel_confirmation_email_text (2131952637) to
     * withdraw_сurrency_symbol_rub (2131952649), ordered by the word after
     * history_detail_payment_.
     */
    public static final int history_detail_payment_withdraw_info   = 2131952648;
    /**
     * Blank final set to 2131953379, after receiver_name (2131953378) and before register
     * (2131953380).
     */
    public static final int refill;
    public static final int history_detail_payment_date_time   = 2131952640;
    public static final int history_detail_payment_refill_сurrency_symbol_rub   = 2131952645;
    /**
     * The letter starting сurrency here is the Cyrillic с, not the Latin c, so a reference spelled
     * with a Latin c does not compile. The id shows it: 2131952649 places this name after
     * withdraw_info (2131952648), where a Latin c would sort before i.
     */
    public static final int history_detail_payment_withdraw_сurrency_symbol_rub   = 2131952649;
    public static final int history_detail_payment_rid   = 2131952646;
    /**
     * The receiver ids are ordered account 2131953374, account_number 2131953375,
     * account_number_error 2131953376, data 2131953377, name 2131953378; account_number_error is
     * declared much later.
     */
    public static final int receiver_data = 2131953377;
    public static final int account_data_title = 2131951648;
    /**
     * bank_name (2131951780) sits between bank_cards (2131951779) and bank_not_found_error
     * (2131951781), since m precedes o.
     */
    public static final int bank_name = 2131951780;
    public static final int receiver_account = 2131953374;
    public static final int receiver_account_number = 2131953375;
    /**
     * correspondent_account (2131952000) falls between contacts (2131951997) and credentialsHint
     * (2131952348).
     */
    public static final int correspondent_account = 2131952000;
    /**
     * settings_pass_code_changed (2131953558) precedes
     * settings_payment_binding_blocked_text_description (2131953559) because pas sorts before pay.
     */
    public static final int settings_pass_code_changed = 2131953558;

    public static final int history_load_label   = 2131952656;
    public static final int history_load_description   = 2131952655;

    public static final int support_topic_detail_chat_question_text   = 2131953825;

    /**
     * sign_in_phone_title (2131953597) is declared first but numbered after change_phone
     * 2131953590, the three error_attempts ids 2131953591–2131953593, hint 2131953594, phone
     * 2131953595 and subtitle 2131953596.
     */
    public static final int sign_in_phone_title   = 2131953597;
    public static final int sign_in_phone_error_attempts_title = 2131953592;
    public static final int sign_in_phone_error_attempts = 2131953591;
    public static final int sign_in_phone_error_attempts_without_timer = 2131953593;
    public static final int sign_in_phone_change_phone = 2131953590;
    public static final int sign_in_phone_wrong_data_error = 2131953598;
    /**
     * Blank final set to 2131953610. Among the sign_in_sms ids the blank finals
     * (error_attempts_exhausted 2131953601, expired_code 2131953603, illegal_secret 2131953604,
     * unknown_session 2131953605, phone_banned 2131953608, resend 2131953609 and this one)
     * interleave with constants such as error 2131953600 and the _shot variants 2131953602 and
     * 2131953607.
     */
    public static final int sign_in_sms_timer_message;


    public static final int email = 2131952512;

    public static final int choose_payment_type = 2131951928;

    public static final int choose_withdraw_type = 2131951929;

    /**
     * The toolbar_title ids run bookmaker_refill 2131953863, payment_types 2131953864,
     * payment_webview 2131953865, wallet_refill 2131953866, wallet_withdrawal 2131953867,
     * withdraw_types 2131953868; tool_bar_reset_filter (2131953861) sorts before them because
     * underscore is below b.
     */
    public static final int toolbar_title_wallet_refill = 2131953866;
    public static final int toolbar_title_wallet_withdrawal = 2131953867;
    public static final int toolbar_title_payment_types = 2131953864;
    public static final int toolbar_title_payment_webview = 2131953865;
    public static final int toolbar_title_bookmaker_refill = 2131953863;


     /**
      * commission (2131951950) follows the three comm_hint ids (2131951947–2131951949) because
      * underscore is below i.
      */
     public static final int commission = 2131951950;

     public static final int payment_method = 2131953278;
    public static final int next_day = 2131953044;


     /**
      * account_already_used_error (2131951647) and card_already_used_error (2131951854) share a
      * suffix but lie far apart, each placed by its first word.
      */
     public static final int account_already_used_error = 2131951647;
     public static final int card_already_used_error = 2131951854;

     public static final int history_payment_chat_message = 2131952658;

     public static final int app_full_application_name = 2131951709;

    /**
     * The return_to_gos button (2131952487) is declared first, yet back_to_wallet (2131952486) has
     * the lower id; both come right after digital_card_withdraw (2131952485).
     */
    public static final int digital_profile_esia_return_to_gos_button = 2131952487;
     public static final int digital_profile_esia_back_to_wallet_button = 2131952486;

     /**
      * In the support_chat family blank finals and constants share one consecutive run from
      * app_version (2131953804) to welcome_message (2131953823): attach_camera (2131953805) has an
      * initializer while attach_open_with (2131953809) is set in the static block.
      * support_service_chat (2131953824) continues the run.
      */
     public static final int support_chat_app_version;
     public static final int support_chat_operator_name_stub;
     public static final int support_chat_bot_name = 2131953810;
     public static final int support_chat_welcome_hint = 2131953822;
     public static final int support_chat_welcome_message = 2131953823;
     public static final int support_chat_sent_file_upload_progress;
     public static final int support_chat_attach_camera = 2131953805;
     public static final int support_chat_attach_gallery = 2131953808;
     public static final int support_chat_attach_document = 2131953806;

     public static final int support_chat_attach_file_title = 2131953807;

     /**
      * The qr ids put camera before scanning: camera_permission_denied_positive_button_title
      * 2131953323, camera_permission_denied_text 2131953324, camera_wrong_qr_message 2131953325,
      * camera_wrong_qr_title 2131953327, then scanning_description 2131953331,
      * scanning_from_file_button_title 2131953332, scanning_title 2131953333.
      */
     public static final int qr_scanning_title = 2131953333;
     public static final int qr_scanning_description = 2131953331;
     public static final int qr_scanning_from_file_button_title = 2131953332;
     public static final int qr_camera_wrong_qr_title = 2131953327;
     public static final int qr_camera_wrong_qr_message = 2131953325;
     public static final int qr_camera_permission_denied_text = 2131953324;
     public static final int qr_camera_permission_denied_positive_button_title = 2131953323;
     /**
      * support_chat_view_attachment_error (2131953821) is a blank final;
      * chat_attachment_confirmation, declared next, is another, at 2131951924 among the ch names.
      */
     public static final int support_chat_view_attachment_error;
     public static final int chat_attachment_confirmation;
     public static final int support_chat_load_attachment_file_error;
     public static final int save_account = 2131953466;
    public static final int saved_account_hint = 2131953468;
     public static final int support_chat_upload_unsupported_file_error_title;
     public static final int support_chat_upload_unsupported_file_error_message;
     public static final int support_chat_share_chooser_title;
     public static final int support_chat_request_permission_from_settings_title;
     public static final int support_chat_request_permission_from_settings_positive;
     public static final int support_chat_request_permission_from_settings_negative;
     public static final int support_chat_request_permission_from_settings;
     public static final int support_chat_attach_open_with;

     public static final int delete_sms_title = 2131952401;
     public static final int payment_not_responding = 2131953279;
     public static final int payment_not_responding_to_wallet = 2131953280;

     public static final int payment_state_not_responding_description = 2131953287;

     /**
      * sign_in_sms_title (2131953611) is the highest sign_in id; sign_in_sms_change_phone
      * (2131953599) and payment_sms_change_phone (2131953285) share a suffix but not a
      * neighbourhood.
      */
     public static final int sign_in_sms_title = 2131953611;
    public static final int sign_in_sms_resend;
    public static final int sign_in_sms_error = 2131953600;
    public static final int sign_in_sms_change_phone = 2131953599;
    public static final int payment_sms_change_phone = 2131953285;
    public static final int payment_sms_not_getting_sms = 2131953286;

     /**
      * Holds 2131953933, the largest value in the class, one above yesterday_notime (2131953932).
      */
     public static final int you_are_not_receiving_push_messages = 2131953933;
     public static final int settings_email_not_confirmed_text = 2131953554;
     public static final int settings_email_not_confirmed_text_clickable_part = 2131953555;
     /**
      * settings_email_changed (2131953549) precedes the confirmed and not_confirmed texts, and
      * settings_wrong_email (2131953570) is the highest settings_ id.
      */
     public static final int settings_email_changed = 2131953549;
     public static final int settings_wrong_email = 2131953570;

     public static final int identification_prompt = 2131952711;

     public static final int complete_signup = 2131951969;



     /**
      * pass_code_aida_error_pin_label (2131953202) and pass_code_aida_valid_pin_label (2131953204)
      * are blank finals separated by pass_code_aida_exit (2131953203), which has an initializer.
      */
     public static final int pass_code_aida_error_pin_label;
     public static final int pass_code_aida_valid_pin_label;


     /**
      * The confirmation email title (2131952639) and positive text (2131952638) are blank finals,
      * as is cancel_confirmation_email_text (2131952637) declared further down; the three are
      * consecutive and precede date_time (2131952640).
      */
     public static final int history_detail_payment_confirmation_email_title;
     public static final int history_detail_payment_confirmation_email_positive_text;
     public static final int history_detail_payment_electronic_receipt_success_button_title = 2131952641;
     public static final int history_detail_payment_error_email = 2131952642;
     public static final int history_detail_payment_recipient_payment   = 2131952644;
     public static final int history_detail_payment_sender_payment   = 2131952647;
     public static final int history_detail_payment_hold_description_text   = 2131952643;

     /**
      * The chat operator rating ids run button_title_ok 2131953336 and button_title_rate
      * 2131953337 (both from the static block), then thanks_message 2131953338 and title
      * 2131953339.
      */
     public static final int rate_chat_operator_title = 2131953339;

     public static final int rate_chat_operator_button_title_ok;
     public static final int rate_chat_operator_button_title_rate;

     public static final int rate_chat_operator_thanks_message = 2131953338;

     public static final int favorite_header_title = 2131952564;
     public static final int fee_error = 2131952567;
     /**
      * limit_from_to (2131952804) and its short form (2131952805) are adjacent by the prefix rule,
      * as are not_enough_money_to_do_operation (2131953060) and its short form (2131953061).
      */
     public static final int limit_from_to = 2131952804;
     public static final int limit_from_to_short = 2131952805;
     public static final int not_enough_money_to_do_operation = 2131953060;
     public static final int not_enough_money_to_do_operation_short = 2131953061;

     public static final int notification_list_history_toolbar_title = 2131953070;

     public static final int settings_change_email_error = 2131953542;

     /**
      * bik, bik_error and bik_hint take 2131951784, 2131951785 and 2131951786, so the error id
      * lies between the two declared before it.
      */
     public static final int bik = 2131951784;
     public static final int bik_hint = 2131951786;
     public static final int bik_error = 2131951785;
     public static final int bank_not_found_error = 2131951781;

     public static final int saved_card_hint = 2131953469;
     public static final int card_number = 2131951879;
     public static final int card_number_hint = 2131951881;
     public static final int card_number_error = 2131951880;
     /**
      * cardholder (2131951887) sorts after card_statements_title (2131951886) and every other
      * card_ id because underscore is below h; its error and hint follow at 2131951888 and
      * 2131951889.
      */
     public static final int cardholder = 2131951887;
     public static final int cardholder_hint = 2131951889;
     public static final int cardholder_error = 2131951888;
     public static final int card_date = 2131951876;
     public static final int card_date_hint = 2131951878;
     public static final int card_date_error = 2131951877;
     public static final int card_code = 2131951871;
     public static final int card_code_hint = 2131951874;
     public static final int card_code_error = 2131951873;
     public static final int attempts_exh_error = 2131951723;
     public static final int attempts_exh_error_timeout = 2131951724;
     /**
      * The illegal_ ids are consecutive from illegal_format_bday_error 2131952717 to
      * illegal_password_error 2131952722, with illegal_internal_error (2131952721, from the static
      * block) between the constant illegal_history_cats_state (2131952720) and
      * illegal_password_error.
      */
     public static final int illegal_format_error = 2131952719;
     public static final int illegal_format_email_error = 2131952718;
     public static final int illegal_format_bday_error = 2131952717;
     public static final int insufficient_age_error = 2131952738;
     public static final int illegal_password_error = 2131952722;
     /**
      * The in-progress titles are spread by first word: payment_request_in_progress_title
      * 2131953284, payment_in_progress_title 2131953277, long_payment_in_progress_title
      * 2131952810.
      */
     public static final int payment_request_in_progress_title = 2131953284;
     public static final int long_payment_in_progress_title = 2131952810;
     public static final int payment_in_progress_title = 2131953277;
     public static final int payment_progress_bar_subtitle = 2131953281;
     public static final int amount_less_min = 2131951697;
     /**
      * history_positive_сurrency_symbol_rub (2131952661) and history_negative_сurrency_symbol_rub
      * (2131952657) are blank finals, but history_refill_сurrency_symbol_rub (2131952662),
      * declared between them, has an initializer.
      */
     public static final int history_positive_сurrency_symbol_rub;
     public static final int history_negative_сurrency_symbol_rub;
     public static final int history_refill_сurrency_symbol_rub = 2131952662;
     public static final int history_cashback_percent;
     public static final int history_detail_payment_cancel_confirmation_email_text;
     /**
      * Blank final set to 2131952673, after history_statement_title (2131952672): the letter
      * opening сurrency is the Cyrillic с, which sorts after every Latin letter, so writing it
      * with a Latin c names no field.
      */
     public static final int history_сurrency_symbol_rub;
     public static final int cashback_button_title_faq = 2131951893;
     public static final int cashback_conditions_detailed_conditions = 2131951894;
     /**
      * All nine digital_card_cashback ids here are blank finals, consecutive from amount
      * (2131952414) to toolbar_title (2131952422); none can be a case label or an annotation
      * value.
      */
     public static final int digital_card_cashback_amount;
     public static final int digital_card_cashback_current_period;
     public static final int digital_card_cashback_previous_period_current_empty;
     public static final int digital_card_cashback_previous_period_both_empty;
     public static final int digital_card_cashback_percent_pattern;
     public static final int digital_card_cashback_toolbar_title;
     public static final int digital_card_cashback_empty_history_message_title;
     public static final int digital_card_cashback_empty_history_description;
     public static final int digital_card_cashback_empty_history_button_more;

     /**
      * payment_bk_refill_finished_description (2131953234) is far from the three payment_wallet
      * finished ids (2131953297 to 2131953299), which precede payments_analytics_expenses
      * (2131953300).
      */
     public static final int payment_bk_refill_finished_description = 2131953234;
     public static final int payment_wallet_refill_finished_description = 2131953297;
     public static final int payment_wallet_withdraw_account_finished_description = 2131953298;
     public static final int payment_wallet_withdraw_card_finished_description = 2131953299;

     /**
      * cashback_and_bonuses_from_zalvovik (2131951891) sorts before up_to_5 (2131951892), although it
      * is declared after it.
      */
     public static final int cashback_and_bonuses = 2131951890;
     public static final int cashback_and_bonuses_up_to_5 = 2131951892;
     public static final int cashback_and_bonuses_from_zalvovik = 2131951891;

     public static final int partners_cashback_banner_title = 2131953190;
     public static final int partners_cashback_banner_message = 2131953189;
     /**
      * autorefill_banner_button_title (2131951728) precedes autorefill_banner_description
      * (2131951729), the reverse of how they are declared.
      */
     public static final int autorefill_banner_description = 2131951729;
     public static final int autorefill_banner_button_title = 2131951728;

     /**
      * The seven delete_poll_reason ids are numbered by reason, from bet_provider_problem
      * 2131952392 to service_problem 2131952398, with other at 2131952397; the button ids
      * 2131952389 and 2131952390 and hint_reason_other 2131952391 precede them, and subtitle
      * 2131952399 and title 2131952400 follow.
      */
     public static final int delete_poll_reason_other = 2131952397;
     public static final int delete_poll_reason_bet_provider_problem = 2131952392;
     public static final int delete_poll_reason_service_problem = 2131952398;
     public static final int delete_poll_reason_lose_money = 2131952395;
     public static final int delete_poll_reason_boring_bet = 2131952393;
     public static final int delete_poll_reason_new_account = 2131952396;
     public static final int delete_poll_reason_change_phone = 2131952394;
     public static final int delete_poll_title = 2131952400;
     public static final int delete_poll_subtitle = 2131952399;
     public static final int delete_poll_hint_reason_other = 2131952391;
     public static final int delete_poll_button_done = 2131952390;
     public static final int delete_poll_button_continue = 2131952389;

     /**
      * One below amount_format_6_digits (2131951695), a blank final declared near the top, because
      * the character 1 sorts before 6.
      */
     public static final int amount_format_12_digits   = 2131951694;


     public static final int payment_declined = 2131953236;





     /**
      * The rating_grade ids are ordered button, subtitle, title: button_bad 2131953354,
      * button_estimate 2131953356, subtitle 2131953363, subtitle_bad 2131953365, title 2131953370,
      * title_bad 2131953371, title_good 2131953372.
      */
     public static final int rating_grade_title = 2131953370;
     public static final int rating_grade_title_good = 2131953372;
     public static final int rating_grade_subtitle = 2131953363;
     public static final int rating_grade_subtitle_bad = 2131953365;
     public static final int rating_grade_subtitle_google_play_good = 2131953367;
     public static final int rating_grade_button_bad = 2131953354;
     public static final int rating_grade_button_estimate = 2131953356;
     public static final int rating_grade_button_google_play = 2131953359;
     /**
      * The rating_email ids follow their suffixes: email 2131953346, feedback 2131953347, grade
      * 2131953348, other 2131953349, phone 2131953350, subject 2131953351, tech 2131953352.
      */
     public static final int rating_email_feedback = 2131953347;
     public static final int rating_email_grade = 2131953348;
     public static final int rating_email_email = 2131953346;
     public static final int rating_email_phone = 2131953350;
     public static final int rating_email_subject = 2131953351;
     public static final int rating_email_tech = 2131953352;
     public static final int rating_email_other = 2131953349;

     public static final int rating_dialog_not_find_activity_title = 2131953345;
     public static final int rating_dialog_not_find_activity_google_play_browser_message = 2131953343;
     public static final int rating_dialog_not_find_activity_email_message = 2131953341;

     public static final int identification_fail_title = 2131952695;
     public static final int identification_benefits_text = 2131952692;

     public static final int payment_error_default = 2131953268;

     /**
      * Blank final set to 2131953320 in the static block, between phone_banned_registration_title
      * (2131953311) and qr_camera_permission_denied_positive_button_title (2131953323).
      */
     public static final int public_key_pin;

     public static final int sign_up_password_error = 2131953615;

     /**
      * identification_fail_timeout_description (2131952694) precedes identification_fail_title
      * (2131952695) because m precedes t after fail_ti, and identification_find_out_details
      * (2131952696) follows both since a precedes i.
      */
     public static final int identification_find_out_details   = 2131952696;
     public static final int identification_fail_timeout_description   = 2131952694;
     public static final int identification_success_title   = 2131952714;
     public static final int identification_for_sbp_dialog_title   = 2131952698;
     public static final int identification_for_sbp_dialog_description   = 2131952697;
     public static final int identification_methods_title   = 2131952705;
     public static final int identification_methods_nonresident_description   = 2131952703;
     public static final int identification_unknown_error_description   = 2131952716;

     /**
      * The esia_form_ ids run button_title 2131952540 to toolbar_title 2131952552, mixing
      * constants with three blank finals (2131952543, 2131952545, 2131952550); esia_toolbar_title
      * (2131952553) follows all of them because underscore is below t.
      */
     public static final int esia_form_toolbar_title   = 2131952552;
     public static final int esia_form_snils_title   = 2131952551;
     public static final int esia_form_button_title   = 2131952540;

     public static final int settings_delete_card_title  = 2131953547;
     public static final int settings_delete_card_message;


    /**
     * Follows payment_error_default (2131953268) because e precedes i after payment_error_d.
     */
    public static final int payment_error_disabled_3ds   = 2131953269;


    /**
     * email_confirmation_button_title (2131952513) precedes email_confirmation_dialog_title
     * (2131952514); email_confirmation_withdrawal_message is a blank final at 2131952523.
     */
    public static final int email_confirmation_dialog_title  = 2131952514;
    public static final int email_confirmation_button_title  = 2131952513;

    /**
     * The blocked dialog ids are blank finals numbered message 2131952407, negative 2131952408,
     * positive 2131952409, title 2131952410; the blocked_info and blocked_process ids above
     * (2131952411–2131952413) are constants.
     */
    public static final int digital_card_blocked_dialog_title;
    public static final int digital_card_blocked_dialog_message;
    public static final int digital_card_blocked_dialog_positive;
    public static final int digital_card_blocked_dialog_negative;

    public static final int digital_card_unblocked_dialog_title;
    public static final int digital_card_unblocked_dialog_positive;


    public static final int digital_card_delete_success;

    /**
     * The five feature ids are blank finals in the order block 2131952434, details 2131952435,
     * documents 2131952436, history 2131952437, settings 2131952438.
     */
    public static final int digital_card_feature_details;
    public static final int digital_card_feature_history;
    public static final int digital_card_feature_documents;
    public static final int digital_card_feature_block;
    public static final int digital_card_feature_settings;

    /**
     * Among the settings_feature ids only details (2131952470) and transfer (2131952474) have
     * initializers; conditions 2131952469, limits 2131952471, pin_code_change 2131952472 and
     * pin_code_setup 2131952473 are set in the static block.
     */
    public static final int digital_card_settings_feature_details  = 2131952470;
    public static final int digital_card_settings_feature_transfer = 2131952474;
    public static final int digital_card_settings_feature_limits;
    public static final int digital_card_settings_feature_pin_code_change;
    public static final int digital_card_settings_feature_pin_code_setup;
    public static final int digital_card_settings_feature_conditions;

    public static final int digital_card_details_number_title;
    public static final int digital_card_details_date_title;
    public static final int digital_card_details_cvp_title;
    public static final int digital_card_details_cardholder_title;
    public static final int digital_card_details_error;

    /**
     * Each refill dialog text has a _new variant one id higher: dialog_message 2131952465 and
     * dialog_message_new 2131952466, dialog_title 2131952467 and dialog_title_new 2131952468;
     * digital_card_refill is 2131952464 and digital_card_withdraw 2131952485.
     */
    public static final int digital_card_refill;
    public static final int digital_card_refill_dialog_title;
    public static final int digital_card_refill_dialog_message;
    public static final int digital_card_withdraw;

    public static final int sign_up_sms_title = 2131953617;
    /**
     * The tokenization info texts are blank finals, info_1 to info_3 at 2131952476–2131952478 and
     * link at 2131952479, then the constant message (2131952480) and the blank final title
     * (2131952481).
     */
    public static final int digital_card_tokenization_info_title;

    public static final int digital_card_tokenization_info_1;
    public static final int digital_card_tokenization_info_2;
    public static final int digital_card_tokenization_info_3;
    public static final int digital_card_tokenization_info_link;
    public static final int digital_card_tokenization_info_message = 2131952480;

    /**
     * The toast ids are blank finals numbered button_title 2131952493, description 2131952494,
     * title 2131952495, reversing the declared order.
     */
    public static final int disable_autorefill_toast_title;
    public static final int disable_autorefill_toast_description;
    public static final int disable_autorefill_toast_button_title;

    public static final int tokenization_steps_info_title = 2131953858;
    public static final int tokenization_steps_info_step_1 = 2131953853;
    /**
     * The only blank final among the steps ids, 2131953854, between step_1 (2131953853) and step_2
     * (2131953855); button_title (2131953852) precedes all steps and title (2131953858) follows
     * them.
     */
    public static final int tokenization_steps_info_step_1_clickable_part;
    public static final int tokenization_steps_info_step_2 = 2131953855;
    public static final int tokenization_steps_info_step_3 = 2131953856;
    public static final int tokenization_steps_info_step_4 = 2131953857;
    public static final int tokenization_steps_info_button_title = 2131953852;

    public static final int change_pin_info_description = 2131951920;

    /**
     * Blank final set to 2131953390, just after registration_title (2131953389).
     */
    public static final int reissue_card_button_title;

    /**
     * The unsaved changes dialog ids are blank finals numbered cancel 2131953893, continue
     * 2131953894, description 2131953895, title 2131953896, so the declared order is reversed.
     */
    public static final int unsaved_changes_dialog_title;
    public static final int unsaved_changes_dialog_description;
    public static final int unsaved_changes_dialog_continue;
    public static final int unsaved_changes_dialog_cancel;

    public static final int tokenization_success_message_title;
    public static final int tokenization_success_message_description;

    public static final int payment_error_account_disabled = 2131953265;
    public static final int payment_error_account_invalid = 2131953266;
    public static final int payment_error_auth_error = 2131953267;
    public static final int payment_error_fail = 2131953270;
    public static final int payment_error_pocket_already_bound = 2131953272;
    public static final int payment_error_rejected = 2131953273;
    public static final int payment_error_self_restriction = 2131953274;
    public static final int payment_error_support = 2131953275;

    /**
     * optional_update_info (2131953152) and required_update_info (2131953453) are blank finals far
     * apart in value, each placed by its first word.
     */
    public static final int optional_update_info;

    public static final int required_update_info;
    public static final int update = 2131953897;

    public static final int cashback_issue_digital_card_text_button_dialog = 2131951897;

    /**
     * The identification_methods ids run alert_text 2131952699 to uprid_subtitle 2131952707; the
     * blank finals here interleave with the constants nonresident_description (2131952703) and
     * title (2131952705) declared earlier.
     */
    public static final int identification_methods_infinity;
    public static final int identification_methods_unlimited;
    public static final int identification_methods_nonresident_clickable_part;
    public static final int identification_methods_polid_subtitle;
    public static final int identification_methods_uprid_subtitle;
    public static final int identification_methods_alert_text;
    public static final int identification_methods_alert_title;

    /**
     * The education_request_on_identification ids (2131952505–2131952507) precede
     * education_sports_betting_basics_block (2131952508), while
     * identification_result_education_request_description and its text button are 2131952712 and
     * 2131952713.
     */
    public static final int identification_result_education_request_description;
    public static final int identification_result_education_request_text_button;
    public static final int education_request_on_identification_button;
    public static final int education_request_on_identification_description;
    public static final int education_request_on_identification_title;
    public static final int esia_form_message_personal_date_clickable_part;
    public static final int esia_form_message_snils_clickable_part;
    /**
     * The three mistakes dialog messages are blank finals numbered in digit order, 2131952536 to
     * 2131952538, between the constant button_title (2131952535) and dialog_title (2131952539).
     */
    public static final int esia_digital_profile_mistakes_dialog_message_1;
    public static final int esia_digital_profile_mistakes_dialog_message_2;
    public static final int esia_digital_profile_mistakes_dialog_message_3;
    public static final int esia_toolbar_title;
    public static final int esia_form_result_title;
    /**
     * The sbp ids group as acceptance (2131953471–2131953476), banks_list (2131953477–2131953483),
     * confirmation_dialog (2131953484–2131953488), internal_transfer_data_title (2131953489) and
     * transfer ids from 2131953517; within banks_list, search_title (2131953481) precedes
     * success_message (2131953482) because e precedes u.
     */
    public static final int sbp_banks_list_title = 2131953483;
    public static final int sbp_banks_list_search_title = 2131953481;
    public static final int sbp_banks_list_description = 2131953478;
    public static final int sbp_banks_list_nothing_found = 2131953479;
    public static final int sbp_banks_list_success_message = 2131953482;
    public static final int sbp_banks_list_apply_button_text = 2131953477;
    public static final int sbp_acceptance_title = 2131953475;
    public static final int sbp_acceptance_message;
    public static final int sbp_acceptance_condition_clickable_part;
    public static final int sbp_acceptance_not_now = 2131953474;
    public static final int sbp_acceptance_withdrawal_account = 2131953476;
    public static final int sbp_confirmation_dialog_title = 2131953488;
    public static final int sbp_confirmation_dialog_negative = 2131953485;
    public static final int sbp_confirmation_dialog_positive = 2131953486;
    public static final int sbp_confirmation_dialog_removing_description = 2131953487;
    public static final int sbp_confirmation_dialog_adding_description = 2131953484;

    public static final int sbp_internal_transfer_data_title = 2131953489;

    public static final int sbp_transfer_data_title = 2131953517;
    public static final int sbp_transfer_message = 2131953518;
    public static final int sbp_transfer_message_hint = 2131953519;
    public static final int sbp_transfer_recipient_phone_number = 2131953520;

    public static final int need_first_payment = 2131953035;
    public static final int need_first_payment_info = 2131953036;
    public static final int need_first_payment_prompt = 2131953037;

    /**
     * The three blank finals here are amount_max_error 2131953458, amount_min_error 2131953459 and
     * payment_amount_hint_only_zero 2131953462; the constants apply_restrictions 2131953460,
     * in_progress 2131953461, title 2131953463 and understood 2131953464 fill the slots around
     * them.
     */
    public static final int responsible_gaming_title = 2131953463;
    public static final int responsible_gaming_understood = 2131953464;
    public static final int responsible_gaming_apply_restrictions = 2131953460;
    public static final int responsible_gaming_in_progress = 2131953461;
    public static final int responsible_gaming_amount_min_error;
    public static final int responsible_gaming_amount_max_error;
    public static final int responsible_gaming_payment_amount_hint_only_zero;

    public static final int code_from_sms = 2131951944;

    /**
     * Blank final set to 2131953233, between payment_already_bound (2131953232) and
     * payment_bk_refill_finished_description (2131953234).
     */
    public static final int payment_amount_hint;

    public static final int identification_polid_title_result = 2131952710;
    /**
     * Blank final set to 2131952709, one below the constant identification_polid_title_result
     * (2131952710).
     */
    public static final int identification_polid_description_result;

   // region c2b

    public static final int c2b_toolbar_title  = 2131951838;
    /**
     * The c2b ids run blocked_user_button_text 2131951828, internal_error_description 2131951831,
     * internal_error_title 2131951832, qr_not_activated_button_text 2131951835, toolbar_title
     * 2131951838.
     */
    public static final int c2b_internal_error_title  = 2131951832;
    public static final int c2b_internal_error_description  = 2131951831;
    public static final int c2b_qr_not_activated_button_text  = 2131951835;
    public static final int c2b_blocked_user_button_text  = 2131951828;
    /**
     * The с opening сurrency is the Cyrillic letter: the id 2131951839 sorts after
     * c2b_toolbar_title (2131951838), which a Latin c would precede, and a reference must use the
     * same character.
     */
    public static final int c2b_сurrency_zero_symbol_rub  = 2131951839;

    // endregion c2b

    public static final int online_form_title_result;
    /**
     * online_form has six blank finals: alert_message 2131953113, alert_title 2131953114,
     * button_text_result 2131953115, description_result 2131953116, steps_step2 2131953132 and
     * title_result 2131953135; the rest of the family, from first_name_hint (2131953117) to
     * toolbar_title (2131953136), has initializers.
     */
    public static final int online_form_description_result;
    public static final int online_form_button_text_result;

    public static final int online_form_toolbar_title = 2131953136;
    public static final int online_form_last_name_title = 2131953122;
    public static final int online_form_last_name_hint = 2131953121;
    public static final int online_form_first_name_title = 2131953118;
    public static final int online_form_first_name_hint = 2131953117;
    public static final int online_form_middle_name_title = 2131953124;
    public static final int online_form_middle_name_hint = 2131953123;
    public static final int online_form_passport_series_title = 2131953127;
    public static final int online_form_passport_number_title = 2131953126;
    public static final int online_form_steps_title = 2131953134;
    public static final int online_form_steps_step1 = 2131953131;
    /**
     * Blank final set to 2131953132 while step1 (2131953131) and step3 (2131953133) have
     * initializers, so of the three steps only step2 cannot be a case label.
     */
    public static final int online_form_steps_step2;
    public static final int online_form_steps_step3 = 2131953133;
    public static final int online_form_steps_button_title = 2131953130;
    public static final int online_form_alert_title;
    public static final int online_form_alert_message;
    public static final int online_form_inn = 2131953120;
    public static final int online_form_snils = 2131953129;
    public static final int online_form_passport_info = 2131953125;
    public static final int online_form_second_document = 2131953128;
    public static final int online_form_fns_url = 2131953119;

    /**
     * Follows identification_methods_uprid_subtitle (2131952707) because o follows m.
     */
    public static final int identification_online_form_success_description = 2131952708;

    /**
     * From here to the last field the declarations are in name order and their values rise with
     * them, from acceptance_bar_message (2131951645) to withdraw_card_offer_message_title
     * (2131953917), so a name can be located in this run by its spelling.
     */
    public static final int acceptance_bar_message = 2131951645;
    public static final int app_gallery = 2131951710;
    public static final int assits_url = 2131951722;
    public static final int base_six_digits_sms_subtitle = 2131951782;
    public static final int base_six_digits_sms_toolbar_title = 2131951783;
    public static final int biometry_confirmation_negative_button_title = 2131951791;
    public static final int biometry_confirmation_positive_button_title = 2131951792;
    public static final int biometry_confirmation_title = 2131951793;
    public static final int birthday = 2131951797;
    public static final int birthday_format = 2131951798;
    public static final int bullet_list_point = 2131951824;
    /**
     * captcha_api_endpoint (2131951850) is a constant, while the three captcha_screen ids after
     * it, 2131951851 to 2131951853, are blank finals.
     */
    public static final int captcha_api_endpoint = 2131951850;
    public static final int captcha_screen_apply_captcha;
    public static final int captcha_screen_enter_answer;
    public static final int captcha_screen_title;
    public static final int card_available_balance_account_name = 2131951855;
    /**
     * The twelve ids from here to card_report_clickable_settings (2131951882) are blank finals set
     * in the static block; the card_statement ids that follow, 2131951883 to 2131951886, have
     * initializers.
     */
    public static final int card_available_balance_change_email;
    public static final int card_available_balance_date_month;
    public static final int card_available_balance_date_now;
    public static final int card_available_balance_date_year;
    public static final int card_available_balance_doc_name;
    public static final int card_available_balance_document_description;
    public static final int card_available_balance_email_confirm_message;
    public static final int card_available_balance_success_message;
    public static final int card_available_balance_success_title;
    public static final int card_available_balance_user_email_result_report;
    public static final int card_available_balance_user_email_result_statement;
    public static final int card_report_clickable_settings;
    public static final int card_statement_account_balance_button = 2131951883;
    public static final int card_statement_accounts_button = 2131951884;
    public static final int card_statement_nav_to_history_statement_button = 2131951885;
    public static final int card_statements_title = 2131951886;
    /**
     * Blank final set to 2131951927, so reading it initializes the class, while its constant
     * neighbour close (2131951931) is copied into referring classes.
     */
    public static final int chat_support_phone;
    public static final int close = 2131951931;
    public static final int code_hint = 2131951945;
    public static final int comm_hint = 2131951947;
    public static final int comm_hint_free = 2131951948;
    public static final int comm_hint_insuf = 2131951949;
    public static final int configuration_appsflyer_key = 2131951971;
    public static final int configuration_dradadex_id = 2131951972;
    public static final int configuration_dradadex_proxy_url = 2131951973;
    /**
     * The int stored here is the id 2131951976, in the same range as its neighbours, not a
     * duration, although the name ends in ms.
     */
    public static final int configuration_rating_autosuggest_interval_ms = 2131951976;
    public static final int configuration_url_tos = 2131951977;
    public static final int configuration_yandex_metrica_key = 2131951978;
    /**
     * contact_picker_contacts_section (2131951991) and contact_picker_transfer_to_myself
     * (2131951996) are blank finals bracketing the four constant request_permission and
     * search_hint ids, 2131951992 to 2131951995.
     */
    public static final int contact_picker_contacts_section;
    public static final int contact_picker_request_permission_button = 2131951992;
    public static final int contact_picker_request_permission_description = 2131951993;
    public static final int contact_picker_request_permission_title = 2131951994;
    public static final int contact_picker_search_hint = 2131951995;
    public static final int contact_picker_transfer_to_myself;
    public static final int contacts = 2131951997;
    /**
     * Its value follows contacts (2131951997) and precedes dc_card_binding_is_not_supported_error
     * (2131952362).
     */
    public static final int credentialsHint = 2131952348;
    public static final int dc_card_binding_is_not_supported_error = 2131952362;
    public static final int decrypt_error_description = 2131952366;
    public static final int decrypt_error_title = 2131952367;
    public static final int default_channel_name = 2131952368;
    public static final int default_logout_error_description;
    public static final int dev_toggle_stage_title = 2131952405;
    public static final int digital_card_issue_button = 2131952440;
    public static final int digital_card_refill_dialog_message_new;
    public static final int digital_card_refill_dialog_title_new;
    public static final int digital_card_tariff_conditions_button = 2131952475;
    public static final int document_gallery = 2131952499;
    public static final int education_banner_description = 2131952502;
    public static final int education_description = 2131952504;
    public static final int education_sports_betting_basics_block;
    public static final int education_title = 2131952509;
    public static final int education_useful_information_block;
    /**
     * Blank final set to 2131952511; the с in сard is the Cyrillic letter, which is why this name
     * sorts after education_useful_information_block (2131952510) and why references must use that
     * character.
     */
    public static final int education_сard_zalvovik_block;
    public static final int email_confirmation_withdrawal_message;
    public static final int esia_digital_profile_mistakes_button_title = 2131952535;
    public static final int esia_digital_profile_mistakes_dialog_title = 2131952539;
    public static final int esia_form_flash_message = 2131952541;
    public static final int esia_form_message_personal_date = 2131952542;
    public static final int esia_form_message_snils = 2131952544;
    public static final int esia_form_result_clickable_part = 2131952546;
    public static final int esia_form_result_first_description = 2131952547;
    public static final int esia_form_result_gosuslugi = 2131952548;
    public static final int esia_form_result_second_description = 2131952549;
    public static final int exit_dialog_title = 2131952555;
    public static final int finish_identification = 2131952608;
    public static final int go_to_site = 2131952621;
    /**
     * The five history_empty ids are blank finals, 2131952650 to 2131952654: filter_button,
     * filter_description, filter_label, message_description, message_label.
     */
    public static final int history_empty_filter_button;
    public static final int history_empty_filter_description;
    public static final int history_empty_filter_label;
    public static final int history_empty_message_description;
    public static final int history_empty_message_label;
    public static final int history_payment_menu_item_bill = 2131952659;
    public static final int history_payment_menu_item_document = 2131952660;
    /**
     * The history_statement ids from change_email (2131952663) to previous_year (2131952671) are
     * blank finals, except pick_period_header (2131952669) and title (2131952672), declared higher
     * up with initializers.
     */
    public static final int history_statement_change_email;
    public static final int history_statement_current_month;
    public static final int history_statement_current_year;
    public static final int history_statement_doc_name;
    public static final int history_statement_document_description;
    public static final int history_statement_email_confirm_message;
    public static final int history_statement_previous_month;
    public static final int history_statement_previous_year;
    public static final int identification_accepted_title = 2131952691;
    public static final int identification_description = 2131952693;
    public static final int image_camera = 2131952723;
    public static final int image_gallery = 2131952724;
    /**
     * The in_app_update_ready_to_install ids (2131952726–2131952728) precede
     * insecure_connection_dialog_message (2131952736) because underscore is below s.
     */
    public static final int in_app_update_ready_to_install_button_positive_text = 2131952726;
    public static final int in_app_update_ready_to_install_message = 2131952727;
    public static final int in_app_update_ready_to_install_title = 2131952728;
    public static final int insufficient_wallet_funds = 2131952739;
    public static final int invalid_rid_payment = 2131952745;
    public static final int invalid_sms_code_entry = 2131952746;
    public static final int invalid_sms_code_payment = 2131952747;
    public static final int linked_bookmaker_identification_info = 2131952806;
    public static final int linked_bookmaker_registration_info = 2131952807;
    public static final int market_name_app_gallery;
    public static final int market_name_get_apps = 2131952894;
    public static final int market_name_google_play = 2131952895;
    public static final int market_name_ru_store;
    public static final int message_input_hint = 2131952933;
    public static final int new_account_long = 2131953039;
    public static final int new_bookmaker_all_block_title = 2131953040;
    public static final int new_bookmaker_block_title = 2131953041;
    public static final int new_bookmaker_favorite_block_title = 2131953042;
    public static final int no_app = 2131953047;
    public static final int no_cards_2 = 2131953049;
    public static final int not_enough_information;
    /**
     * number (2131953080) precedes the ten numpad ids, which are consecutive in digit order from
     * numpad_0 at 2131953081 to numpad_9 at 2131953090, since b precedes p after num.
     */
    public static final int number = 2131953080;
    public static final int numpad_0 = 2131953081;
    public static final int numpad_1 = 2131953082;
    public static final int numpad_2 = 2131953083;
    public static final int numpad_3 = 2131953084;
    public static final int numpad_4 = 2131953085;
    public static final int numpad_5 = 2131953086;
    public static final int numpad_6 = 2131953087;
    public static final int numpad_7 = 2131953088;
    public static final int numpad_8 = 2131953089;
    public static final int numpad_9 = 2131953090;
    public static final int open_settings = 2131953151;
    /**
     * The other_payment ids group as other_payment_details (2131953153–2131953164),
     * other_payment_success (2131953165–2131953166), other_payments (2131953167–2131953173) and
     * others (2131953174): underscore precedes s, so other_payment_ names come before
     * other_payments.
     */
    public static final int other_payment_details_account = 2131953153;
    public static final int other_payment_details_account_phone_hint = 2131953154;
    public static final int other_payment_details_account_validation_error = 2131953155;
    public static final int other_payment_details_amount_too_big_validation_error = 2131953156;
    public static final int other_payment_details_amount_too_small_validation_error = 2131953157;
    public static final int other_payment_details_bottom_sheet_message = 2131953158;
    public static final int other_payment_details_label = 2131953159;
    public static final int other_payment_details_not_enough_money_from_wallet_init = 2131953160;
    public static final int other_payment_details_payment_amount_label = 2131953161;
    public static final int other_payment_details_payment_from = 2131953162;
    public static final int other_payment_details_payment_from_to = 2131953163;
    public static final int other_payment_details_toolbar_title = 2131953164;
    public static final int other_payment_success_finished_description = 2131953165;
    public static final int other_payment_success_finished_without_email_description = 2131953166;
    public static final int other_payments_description = 2131953167;
    public static final int other_payments_games = 2131953168;
    public static final int other_payments_internet = 2131953169;
    public static final int other_payments_mobile = 2131953170;
    public static final int other_payments_title = 2131953171;
    public static final int other_payments_toolbar_title = 2131953172;
    public static final int other_payments_tv = 2131953173;
    public static final int others = 2131953174;
    /**
     * The low balance dialog ids (2131953178–2131953180) and the service title, turn_off and
     * turn_on (2131953182–2131953184) are blank finals, while service_push_sms (2131953181), title
     * (2131953185) and toolbar_title (2131953186) have initializers.
     */
    public static final int paid_notification_dialog_low_balance_message;
    public static final int paid_notification_dialog_low_balance_positive_button;
    public static final int paid_notification_dialog_low_balance_title;
    public static final int paid_notification_service_push_sms = 2131953181;
    public static final int paid_notification_service_title;
    public static final int paid_notification_service_turn_off;
    public static final int paid_notification_service_turn_on;
    public static final int paid_notification_title = 2131953185;
    public static final int paid_notification_toolbar_title = 2131953186;
    public static final int passcode_current = 2131953211;
    /**
     * The password_hint ids are consecutive, minimum_size 2131953218 through special_chars
     * 2131953222, and password_requirements follows at 2131953223.
     */
    public static final int password_hint_minimum_size = 2131953218;
    public static final int password_hint_one_digit = 2131953219;
    public static final int password_hint_one_lowercase_letter = 2131953220;
    public static final int password_hint_one_uppercase_letter = 2131953221;
    public static final int password_hint_special_chars = 2131953222;
    public static final int password_requirements = 2131953223;
    public static final int paymentAmount = 2131953231;
    public static final int payment_already_bound = 2131953232;
    public static final int payment_finished = 2131953276;
    public static final int payment_purpose = 2131953282;
    public static final int payment_purpose_hint = 2131953283;
    public static final int rating_dialog_not_find_activity_app_gallery_browser_message = 2131953340;
    public static final int rating_dialog_not_find_activity_get_apps_browser_message = 2131953342;
    public static final int rating_dialog_not_find_activity_rustore_browser_message = 2131953344;
    public static final int rating_grade_button_app_gallery = 2131953353;
    public static final int rating_grade_button_get_apps = 2131953358;
    public static final int rating_grade_button_ru_store = 2131953361;
    public static final int rating_grade_subtitle_app_gallery_good = 2131953364;
    public static final int rating_grade_subtitle_get_apps_good = 2131953366;
    public static final int rating_grade_subtitle_ru_store_good = 2131953369;
    public static final int rating_version = 2131953373;
    public static final int receiver_account_number_error = 2131953376;
    public static final int receiver_name = 2131953378;
    public static final int register = 2131953380;
    /**
     * The registration ids run checkbox_description 2131953381, continue_button_title 2131953382,
     * email_input_hint 2131953384, email_input_title 2131953386, phone_input_title 2131953387,
     * phone_number_mistake 2131953388, title 2131953389, after register (2131953380).
     */
    public static final int registration_checkbox_description = 2131953381;
    public static final int registration_continue_button_title = 2131953382;
    public static final int registration_email_input_hint = 2131953384;
    public static final int registration_email_input_title = 2131953386;
    public static final int registration_phone_input_title = 2131953387;
    public static final int registration_phone_number_mistake = 2131953388;
    public static final int registration_title = 2131953389;
    public static final int remove_account_error_message = 2131953415;
    public static final int remove_account_error_title = 2131953416;
    public static final int remove_account_sms_sign_up_subtitle = 2131953418;
    public static final int remove_account_success_message = 2131953420;
    public static final int resend = 2131953454;
    public static final int sbp_acceptance_condition = 2131953471;
    public static final int second_factor_sms_code_subtitle = 2131953528;
    public static final int second_factor_sms_code_title = 2131953529;
    public static final int settings_email_confirmed_success_notification_text = 2131953550;
    public static final int settings_email_confirmed_wait_text = 2131953551;
    public static final int settings_email_confirmed_warning_notification_text = 2131953552;
    public static final int settings_payment_binding_blocked_text_description = 2131953559;
    public static final int settings_sbp = 2131953563;
    /**
     * The setup_pass_code ids (2131953571–2131953577) all precede the setup_pin_code ids
     * (2131953579–2131953587) because a precedes i after setup_p.
     */
    public static final int setup_pass_code_create = 2131953571;
    public static final int setup_pass_code_dont_match = 2131953572;
    public static final int setup_pass_code_error_description = 2131953573;
    public static final int setup_pass_code_error_tile = 2131953574;
    public static final int setup_pass_code_new_create = 2131953575;
    public static final int setup_pass_code_new_repeat = 2131953576;
    public static final int setup_pass_code_repeat = 2131953577;
    public static final int setup_pin_code_close_dialog_confirm = 2131953579;
    public static final int setup_pin_code_close_dialog_message = 2131953580;
    public static final int setup_pin_code_close_dialog_title = 2131953581;
    public static final int setup_pin_code_create_title = 2131953583;
    public static final int setup_pin_code_repeat_code_error = 2131953584;
    public static final int setup_pin_code_repeat_title = 2131953585;
    public static final int setup_pin_code_warning_notification = 2131953586;
    public static final int setup_pin_code_weak_code_error = 2131953587;
    public static final int sign_in_phone_hint = 2131953594;
    public static final int sign_in_phone_phone = 2131953595;
    public static final int sign_in_phone_subtitle = 2131953596;
    /**
     * A blank final at 2131953601, while its _shot form one id up (2131953602) is a constant; the
     * unknown_session ids repeat this with the blank final at 2131953605 and constants at
     * 2131953606 and 2131953607.
     */
    public static final int sign_in_sms_error_attempts_exhausted;
    public static final int sign_in_sms_error_attempts_exhausted_shot = 2131953602;
    public static final int sign_in_sms_error_expired_code;
    public static final int sign_in_sms_error_illegal_secret;
    public static final int sign_in_sms_error_unknown_session;
    public static final int sign_in_sms_error_unknown_session_send_new = 2131953606;
    public static final int sign_in_sms_error_unknown_session_shot = 2131953607;
    public static final int sign_in_sms_phone_banned;
    /**
     * The sign_up ids (2131953612–2131953617) are followed by signup_real_email_requirement
     * (2131953619), simple_identification (2131953620), sms_sign_up_subtitle (2131953621),
     * sms_signin_subtitle (2131953622) and smth_went_wrong (2131953623); sms_sign_up precedes
     * sms_signin because underscore is below i.
     */
    public static final int sign_up_email_hint = 2131953612;
    public static final int sign_up_email_info = 2131953613;
    public static final int sign_up_offer_message = 2131953614;
    public static final int sign_up_password_title = 2131953616;
    public static final int signup_real_email_requirement = 2131953619;
    public static final int simple_identification = 2131953620;
    public static final int sms_sign_up_subtitle = 2131953621;
    public static final int sms_signin_subtitle = 2131953622;
    public static final int smth_went_wrong;
    public static final int special_offer_about_offer = 2131953781;
    public static final int special_offer_button_title = 2131953782;
    public static final int special_offer_cashback_title = 2131953783;
    public static final int special_offer_description = 2131953784;
    public static final int special_offer_min_max_sum = 2131953785;
    public static final int special_offer_step_cashback_date = 2131953786;
    public static final int special_offer_step_make_payment = 2131953787;
    public static final int special_offer_title = 2131953788;
    public static final int submit_code = 2131953796;
    public static final int support = 2131953803;
    public static final int support_topic_title = 2131953826;
    public static final int symbol_rur;
    /**
     * token_error_text (2131953835) and token_error_title (2131953836) precede the tokenization
     * ids because underscore is below i.
     */
    public static final int token_error_text = 2131953835;
    public static final int token_error_title = 2131953836;
    /**
     * The twelve tokenization failure descriptions are blank finals, consecutive from
     * access_denied (2131953837) to setup_not_completed (2131953848) in the order of their
     * suffixes, with the failure title at 2131953849; none of them can be a case label.
     */
    public static final int tokenization_failure_message_description_access_denied;
    public static final int tokenization_failure_message_description_app_update_required;
    public static final int tokenization_failure_message_description_cancelled_by_user;
    public static final int tokenization_failure_message_description_card_expired;
    public static final int tokenization_failure_message_description_conflict_data;
    public static final int tokenization_failure_message_description_internal_error;
    public static final int tokenization_failure_message_description_invalid_data;
    public static final int tokenization_failure_message_description_not_supported_card;
    public static final int tokenization_failure_message_description_rejected_by_issuer;
    public static final int tokenization_failure_message_description_sdk_wrong_version;
    public static final int tokenization_failure_message_description_security_issue;
    public static final int tokenization_failure_message_description_setup_not_completed;
    public static final int tokenization_failure_message_title;
    public static final int tokenization_sms_subtitle;
    public static final int tokenization_sms_title;
    public static final int tool_bar_reset_filter = 2131953861;
    public static final int toolbar_title_withdraw_types = 2131953868;
    public static final int transfer = 2131953876;
    public static final int transfer_min_amount = 2131953879;
    /**
     * Each tutorial page puts the description one below the title: page 1 at 2131953880 and
     * 2131953881, up to page 5 at 2131953888 and 2131953889.
     */
    public static final int tutorial_page_1_description = 2131953880;
    public static final int tutorial_page_1_title = 2131953881;
    public static final int tutorial_page_2_description = 2131953882;
    public static final int tutorial_page_2_title = 2131953883;
    public static final int tutorial_page_3_description = 2131953884;
    public static final int tutorial_page_3_title = 2131953885;
    public static final int tutorial_page_4_description = 2131953886;
    public static final int tutorial_page_4_title = 2131953887;
    public static final int tutorial_page_5_description = 2131953888;
    public static final int tutorial_page_5_title = 2131953889;
    public static final int understand = 2131953890;
    /**
     * wallet (2131953902), warning (2131953903) and warning_dev_message (2131953906) open the w
     * names, before the welcome ids that start at 2131953907.
     */
    public static final int wallet = 2131953902;
    public static final int warning = 2131953903;
    public static final int warning_dev_message = 2131953906;
    public static final int welcome_continue_button_title = 2131953907;
    public static final int welcome_description = 2131953909;
    public static final int welcome_no_access_to_phone_button_title = 2131953910;
    public static final int welcome_phone_input_title = 2131953911;
    public static final int welcome_title = 2131953912;
    /**
     * The withdraw card offer ids are button_text 2131953915, description 2131953916, title
     * 2131953917, with withdraw_finished (2131953918) next.
     */
    public static final int withdraw_card_offer_message_button_text = 2131953915;
    public static final int withdraw_card_offer_message_description = 2131953916;
    public static final int withdraw_card_offer_message_title = 2131953917;

    static {
        // Runs once when the class is initialized, which the first read of any blank final
        // triggers; reading only constant fields such as onbaording_account does not. Each blank
        // final above must be assigned here exactly once, as the compiler rejects both a missing
        // and a second assignment, and the assignments run in strictly rising value from
        // 2131951653 to 2131953932. Each step stores a literal, so the block has no failing path.
        account_status_blocked = 2131951653;
        account_status_first_description_blocked = 2131951659;
        account_status_first_description_full_verified = 2131951660;
        account_status_first_description_not_verified = 2131951662;
        account_status_first_description_simple_verified = 2131951663;
        account_status_full_verified = 2131951664;
        account_status_not_verified = 2131951667;
        account_status_simple_verified = 2131951672;
        aggregatins_card_amount = 2131951687;
        aggregatins_card_titile = 2131951688;
        amount_format_6_digits = 2131951695;
        apply_changes_dialog_apply = 2131951718;
        apply_changes_dialog_cancel = 2131951719;
        autorefill_hint_active = 2131951733;
        autorefill_hint_disabled = 2131951735;
        autorefill_hint_initiated = 2131951737;
        autorefill_hint_verified = 2131951738;
        autorefill_link_accout_title = 2131951765;
        autorefill_title = 2131951766;
        blocked_numeric_point = 2131951802;
        btn_next = 2131951819;
        cancel = 2131951848;
        cancel_noun = 2131951849;
        captcha_screen_apply_captcha = 2131951851;
        captcha_screen_enter_answer = 2131951852;
        captcha_screen_title = 2131951853;
        card_available_balance_change_email = 2131951856;
        card_available_balance_date_month = 2131951857;
        card_available_balance_date_now = 2131951858;
        card_available_balance_date_year = 2131951860;
        card_available_balance_doc_name = 2131951861;
        card_available_balance_document_description = 2131951862;
        card_available_balance_email_confirm_message = 2131951863;
        card_available_balance_success_message = 2131951866;
        card_available_balance_success_title = 2131951867;
        card_available_balance_user_email_result_report = 2131951869;
        card_available_balance_user_email_result_statement = 2131951870;
        card_report_clickable_settings = 2131951882;
        change_phone_url = 2131951915;
        chat_attachment_confirmation = 2131951924;
        chat_support_phone = 2131951927;
        consent_personal_data_sum_sub = 2131951990;
        contact_picker_contacts_section = 2131951991;
        contact_picker_transfer_to_myself = 2131951996;
        default_logout_error_description = 2131952371;
        delete = 2131952381;
        deny_error_text = 2131952402;
        deny_error_title = 2131952404;
        digital_card_blocked_dialog_message = 2131952407;
        digital_card_blocked_dialog_negative = 2131952408;
        digital_card_blocked_dialog_positive = 2131952409;
        digital_card_blocked_dialog_title = 2131952410;
        digital_card_cashback_amount = 2131952414;
        digital_card_cashback_current_period = 2131952415;
        digital_card_cashback_empty_history_button_more = 2131952416;
        digital_card_cashback_empty_history_description = 2131952417;
        digital_card_cashback_empty_history_message_title = 2131952418;
        digital_card_cashback_percent_pattern = 2131952419;
        digital_card_cashback_previous_period_both_empty = 2131952420;
        digital_card_cashback_previous_period_current_empty = 2131952421;
        digital_card_cashback_toolbar_title = 2131952422;
        digital_card_delete_success = 2131952423;
        digital_card_details_cardholder_title = 2131952424;
        digital_card_details_cvp_title = 2131952425;
        digital_card_details_date_title = 2131952426;
        digital_card_details_error = 2131952427;
        digital_card_details_number_title = 2131952428;
        digital_card_feature_block = 2131952434;
        digital_card_feature_details = 2131952435;
        digital_card_feature_documents = 2131952436;
        digital_card_feature_history = 2131952437;
        digital_card_feature_settings = 2131952438;
        digital_card_refill = 2131952464;
        digital_card_refill_dialog_message = 2131952465;
        digital_card_refill_dialog_message_new = 2131952466;
        digital_card_refill_dialog_title = 2131952467;
        digital_card_refill_dialog_title_new = 2131952468;
        digital_card_settings_feature_conditions = 2131952469;
        digital_card_settings_feature_limits = 2131952471;
        digital_card_settings_feature_pin_code_change = 2131952472;
        digital_card_settings_feature_pin_code_setup = 2131952473;
        digital_card_tokenization_info_1 = 2131952476;
        digital_card_tokenization_info_2 = 2131952477;
        digital_card_tokenization_info_3 = 2131952478;
        digital_card_tokenization_info_link = 2131952479;
        digital_card_tokenization_info_title = 2131952481;
        digital_card_unblocked_dialog_positive = 2131952483;
        digital_card_unblocked_dialog_title = 2131952484;
        digital_card_withdraw = 2131952485;
        disable_autorefill_toast_button_title = 2131952493;
        disable_autorefill_toast_description = 2131952494;
        disable_autorefill_toast_title = 2131952495;
        double_click_for_exit = 2131952500;
        education_request_on_identification_button = 2131952505;
        education_request_on_identification_description = 2131952506;
        education_request_on_identification_title = 2131952507;
        education_sports_betting_basics_block = 2131952508;
        education_useful_information_block = 2131952510;
        education_сard_zalvovik_block = 2131952511;
        email_confirmation_identification_message = 2131952515;
        email_confirmation_withdrawal_message = 2131952523;
        empty = 2131952526;
        esia_digital_profile_mistakes_dialog_message_1 = 2131952536;
        esia_digital_profile_mistakes_dialog_message_2 = 2131952537;
        esia_digital_profile_mistakes_dialog_message_3 = 2131952538;
        esia_form_message_personal_date_clickable_part = 2131952543;
        esia_form_message_snils_clickable_part = 2131952545;
        esia_form_result_title = 2131952550;
        esia_toolbar_title = 2131952553;
        file_type_not_supported = 2131952568;
        filter_all_operations = 2131952570;
        filter_payment_bk = 2131952587;
        filter_payment_dc = 2131952588;
        filter_payment_service_games = 2131952589;
        filter_refill_wallet = 2131952592;
        filter_withdraw_money = 2131952596;
        history_button_refill_wallet = 2131952635;
        history_cashback_percent = 2131952636;
        history_detail_payment_cancel_confirmation_email_text = 2131952637;
        history_detail_payment_confirmation_email_positive_text = 2131952638;
        history_detail_payment_confirmation_email_title = 2131952639;
        history_empty_filter_button = 2131952650;
        history_empty_filter_description = 2131952651;
        history_empty_filter_label = 2131952652;
        history_empty_message_description = 2131952653;
        history_empty_message_label = 2131952654;
        history_negative_сurrency_symbol_rub = 2131952657;
        history_positive_сurrency_symbol_rub = 2131952661;
        history_statement_change_email = 2131952663;
        history_statement_current_month = 2131952664;
        history_statement_current_year = 2131952665;
        history_statement_doc_name = 2131952666;
        history_statement_document_description = 2131952667;
        history_statement_email_confirm_message = 2131952668;
        history_statement_previous_month = 2131952670;
        history_statement_previous_year = 2131952671;
        history_сurrency_symbol_rub = 2131952673;
        identification_methods_alert_text = 2131952699;
        identification_methods_alert_title = 2131952700;
        identification_methods_infinity = 2131952701;
        identification_methods_nonresident_clickable_part = 2131952702;
        identification_methods_polid_subtitle = 2131952704;
        identification_methods_unlimited = 2131952706;
        identification_methods_uprid_subtitle = 2131952707;
        identification_polid_description_result = 2131952709;
        identification_result_education_request_description = 2131952712;
        identification_result_education_request_text_button = 2131952713;
        illegal_internal_error = 2131952721;
        insecure_connection_dialog_message = 2131952736;
        insecure_connection_dialog_positive_button_title = 2131952737;
        internal_server_error = 2131952742;
        market_name_app_gallery = 2131952893;
        market_name_ru_store = 2131952896;
        message_error = 2131952931;
        no = 2131953045;
        no_cards_2_refill_balance = 2131953050;
        no_cards_2_refill_partner = 2131953051;
        no_cards_title = 2131953053;
        no_internet = 2131953054;
        no_internet_info = 2131953055;
        not_enough_information = 2131953058;
        not_getting_sms_url = 2131953062;
        ok = 2131953093;
        online_form_alert_message = 2131953113;
        online_form_alert_title = 2131953114;
        online_form_button_text_result = 2131953115;
        online_form_description_result = 2131953116;
        online_form_steps_step2 = 2131953132;
        online_form_title_result = 2131953135;
        open_accounts_change_email = 2131953137;
        open_accounts_doc_name = 2131953138;
        open_accounts_document_description = 2131953139;
        open_accounts_email_confirm_message = 2131953140;
        optional_update_info = 2131953152;
        paid_notification_dialog_low_balance_message = 2131953178;
        paid_notification_dialog_low_balance_positive_button = 2131953179;
        paid_notification_dialog_low_balance_title = 2131953180;
        paid_notification_service_title = 2131953182;
        paid_notification_service_turn_off = 2131953183;
        paid_notification_service_turn_on = 2131953184;
        pass_code_aida_error_pin_label = 2131953202;
        pass_code_aida_valid_pin_label = 2131953204;
        payment_amount_hint = 2131953233;
        payments_analytics_no_operations = 2131953302;
        payments_analytics_period = 2131953303;
        payments_analytics_period_not_chosen = 2131953306;
        phone_banned_registration_description = 2131953310;
        phone_banned_registration_title = 2131953311;
        public_key_pin = 2131953320;
        rate_chat_operator_button_title_ok = 2131953336;
        rate_chat_operator_button_title_rate = 2131953337;
        refill = 2131953379;
        reissue_card_button_title = 2131953390;
        repeat = 2131953447;
        required_update_info = 2131953453;
        responsible_gaming_amount_max_error = 2131953458;
        responsible_gaming_amount_min_error = 2131953459;
        responsible_gaming_payment_amount_hint_only_zero = 2131953462;
        sber_toolbar_title = 2131953470;
        sbp_acceptance_condition_clickable_part = 2131953472;
        sbp_acceptance_message = 2131953473;
        send = 2131953531;
        settings_delete_card_message = 2131953546;
        sign_in_sms_error_attempts_exhausted = 2131953601;
        sign_in_sms_error_expired_code = 2131953603;
        sign_in_sms_error_illegal_secret = 2131953604;
        sign_in_sms_error_unknown_session = 2131953605;
        sign_in_sms_phone_banned = 2131953608;
        sign_in_sms_resend = 2131953609;
        sign_in_sms_timer_message = 2131953610;
        smth_went_wrong = 2131953623;
        ssl_pinning_error_description = 2131953789;
        ssl_pinning_error_title = 2131953790;
        sum_sub_button = 2131953798;
        sum_sub_personal_data = 2131953799;
        sum_sub_personal_data_click_part = 2131953800;
        sum_sub_timer = 2131953801;
        support_chat_app_version = 2131953804;
        support_chat_attach_open_with = 2131953809;
        support_chat_load_attachment_file_error = 2131953811;
        support_chat_operator_name_stub = 2131953812;
        support_chat_request_permission_from_settings = 2131953813;
        support_chat_request_permission_from_settings_negative = 2131953814;
        support_chat_request_permission_from_settings_positive = 2131953815;
        support_chat_request_permission_from_settings_title = 2131953816;
        support_chat_sent_file_upload_progress = 2131953817;
        support_chat_share_chooser_title = 2131953818;
        support_chat_upload_unsupported_file_error_message = 2131953819;
        support_chat_upload_unsupported_file_error_title = 2131953820;
        support_chat_view_attachment_error = 2131953821;
        symbol_rur = 2131953828;
        tinkoff_toolbar_title = 2131953833;
        today_notime = 2131953834;
        tokenization_failure_message_description_access_denied = 2131953837;
        tokenization_failure_message_description_app_update_required = 2131953838;
        tokenization_failure_message_description_cancelled_by_user = 2131953839;
        tokenization_failure_message_description_card_expired = 2131953840;
        tokenization_failure_message_description_conflict_data = 2131953841;
        tokenization_failure_message_description_internal_error = 2131953842;
        tokenization_failure_message_description_invalid_data = 2131953843;
        tokenization_failure_message_description_not_supported_card = 2131953844;
        tokenization_failure_message_description_rejected_by_issuer = 2131953845;
        tokenization_failure_message_description_sdk_wrong_version = 2131953846;
        tokenization_failure_message_description_security_issue = 2131953847;
        tokenization_failure_message_description_setup_not_completed = 2131953848;
        tokenization_failure_message_title = 2131953849;
        tokenization_sms_subtitle = 2131953850;
        tokenization_sms_title = 2131953851;
        tokenization_steps_info_step_1_clickable_part = 2131953854;
        tokenization_success_message_description = 2131953859;
        tokenization_success_message_title = 2131953860;
        unknown = 2131953891;
        unknown_error = 2131953892;
        unsaved_changes_dialog_cancel = 2131953893;
        unsaved_changes_dialog_continue = 2131953894;
        unsaved_changes_dialog_description = 2131953895;
        unsaved_changes_dialog_title = 2131953896;
        wrong_captcha_error = 2131953921;
        year = 2131953929;
        yes = 2131953930;
        // Receives 2131953932, the highest value assigned in this block; once this line has run,
        // every blank final of the class holds its id.
        yesterday_notime = 2131953932;
    }
}
