/*
 * Lists, for each custom view, the attribute ids that view reads from XML, together with int
 * constants giving each attribute's position in its list. A view passes one of the arrays to
 * obtainStyledAttributes and reads the returned TypedArray at the matching constant, so an array's
 * order and its constants' values must change together. Some ids appear in more than one array,
 * and platform attributes such as android.R.attr.text sit beside the app's own R.attr ids.
 */
package ru.zalvovik.newwallet;

/**
 * Abstract and holding only static fields, so it serves as a namespace and is not instantiated
 * directly.
 */
public abstract class Styleable {

    /**
     * Entries name the attributes through R.attr, in the order of the index constants below (aapt
     * gives the ids). Adding or moving one shifts the positions that the matching constants must track.
     */
    public static final int[] AmountEditText = {
            R.attr.allowCents, R.attr.formatterPattern
    };

    /**
     * Four ids, read at 0 to 3 through the BankAccountCard_ constants.
     */
    public static final int[] BankAccountCard = {
            R.attr.exampleColor, R.attr.exampleDimension, R.attr.exampleDrawable, R.attr.exampleString
    };

    /**
     * Single-entry array, so BankCardView_is_new_card is 0 and a second attribute would take index
     * 1.
     */
    public static final int[] BankCardView = {
            R.attr.is_new_card
    };

    /**
     * The message id sits between the two visibility flags, so ColorMessageCardView_message is 1.
     */
    public static final int[] ColorMessageCardView = {
            R.attr.closeButtonVisible, R.attr.message, R.attr.settingsButtonVisible
    };

    /**
     * ConstraintLayoutWithKeyboardTracking reads only bottom_offset, at 0.
     */
    public static final int[] ConstraintLayoutWithKeyboardTracking = {
            R.attr.bottom_offset
    };

    public static final int[] CopyButton = {
            R.attr.isShowDivider
    };

    /**
     * Holds a platform attribute, so its constant carries an android_ prefix:
     * ZalvovikCheckBox_android_text.
     */
    public static final int[] ZalvovikCheckBox = {
            android.R.attr.text
    };

    public static final int[] ZalvovikDotsIndicator = {
            R.attr.countDots, R.attr.selectedDots, R.attr.unselectedDots
    };

    /**
     * Platform text comes first at 0, followed by the app's icon at 1 and type at 2.
     */
    public static final int[] ZalvovikRadioButton = {
            android.R.attr.text, R.attr.icon, R.attr.type
    };

    /**
     * Same first two entries as ZalvovikRadioButton but without type, so text and icon keep
     * indices 0 and 1 in both arrays.
     */
    public static final int[] ZalvovikRadioButtonPoll = {
            android.R.attr.text, R.attr.icon
    };

    /**
     * As in every array here, entries run in attribute-name order with platform ids first where
     * present, so toolbar_title, last by name, is also last in position.
     */
    public static final int[] ZalvovikToolbar = {
            R.attr.icon_color, R.attr.icon_type, R.attr.right_icon, R.attr.title_centered, R.attr.title_color, R.attr.title_text_size, R.attr.toolbar_title
    };

    public static final int[] ExtendedTextView = {
            R.attr.chevron, R.attr.container_background_drawable, R.attr.container_background_tint, R.attr.is_description_below, R.attr.left_icon, R.attr.text_description, R.attr.title
    };

    /**
     * Seven flash_ attributes read at 0 to 6, with flash_title last at 6.
     */
    public static final int[] FlashMessageView = {
            R.attr.flash_button_title, R.attr.flash_description, R.attr.flash_icon, R.attr.flash_message_type, R.attr.flash_show_close_icon, R.attr.flash_show_icon, R.attr.flash_title
    };

    /**
     * IconButton and TitleSectionView both list R.attr.text. IconButton reads it at index 3 and
     * TitleSectionView at index 0.
     */
    public static final int[] IconButton = {
            R.attr.gravityType, R.attr.icon_button, R.attr.show_chevron, R.attr.text
    };

    public static final int[] IdentificationItemView = {
            R.attr.descriptionVisible
    };

    public static final int[] InfoPlaceHolderView = {
            R.attr.placeholderType
    };

    /**
     * Nine ids, the longest array in this class, so its constants run from 0 to 8.
     */
    public static final int[] InputView = {
            R.attr.allowForeignPhoneNumbers, R.attr.inputFocus, R.attr.inputHint, R.attr.inputMaskType, R.attr.inputTitle, R.attr.inputType, R.attr.maxLength, R.attr.rightIcon, R.attr.show_divider
    };

    /**
     * NewPassCodeView reads two colors: colorFailed at 0 and colorSuccess at 1.
     */
    public static final int[] NewPassCodeView = {
            R.attr.colorFailed, R.attr.colorSuccess
    };

    public static final int[] NumPadView = {
            R.attr.isShowExit, R.attr.useFingerprint
    };

    public static final int[] PasswordValidationHintView = {
            R.attr.description
    };

    /**
     * Shares R.attr.title with the last ExtendedTextView entry. It is read as
     * ProgressButton_title (1) and as ExtendedTextView_title (6).
     */
    public static final int[] ProgressButton = {
            R.attr.defaultColor, R.attr.title
    };

    public static final int[] ResizableProgressBar = {
            R.attr.size
    };

    public static final int[] SearchInputView = {
            R.attr.searchHint
    };

    /**
     * Constants 0 to 6 follow array position, not the ids.
     */
    public static final int[] ShimmerLayout = {
            R.attr.shimmer_angle, R.attr.shimmer_animation_duration, R.attr.shimmer_auto_start, R.attr.shimmer_color, R.attr.shimmer_gradient_center_color_width, R.attr.shimmer_mask_width, R.attr.shimmer_reverse_animation
    };

    /**
     * Its only entry is read as TitleSectionView_text, 0, so a TypedArray obtained from this array
     * holds exactly one value.
     */
    public static final int[] TitleSectionView = {
            R.attr.text
    };

    /**
     * Index constants follow, grouped by array; within a group they count up from 0 in array
     * order, so the highest value in a group is that array's length minus one.
     */
    public static final int AmountEditText_allowCents = 0;

    public static final int AmountEditText_formatterPattern = 1;

    public static final int BankAccountCard_exampleColor = 0;

    public static final int BankAccountCard_exampleDimension = 1;

    public static final int BankAccountCard_exampleDrawable = 2;

    public static final int BankAccountCard_exampleString = 3;

    public static final int BankCardView_is_new_card = 0;

    public static final int ColorMessageCardView_closeButtonVisible = 0;

    public static final int ColorMessageCardView_message = 1;

    public static final int ColorMessageCardView_settingsButtonVisible = 2;

    public static final int ConstraintLayoutWithKeyboardTracking_bottom_offset = 0;

    public static final int CopyButton_isShowDivider = 0;

    public static final int ZalvovikCheckBox_android_text = 0;

    public static final int ZalvovikDotsIndicator_countDots = 0;

    public static final int ZalvovikDotsIndicator_selectedDots = 1;

    public static final int ZalvovikDotsIndicator_unselectedDots = 2;

    /**
     * Same value as ZalvovikRadioButtonPoll_android_text, since both arrays open with
     * android.R.attr.text.
     */
    public static final int ZalvovikRadioButton_android_text = 0;

    public static final int ZalvovikRadioButton_icon = 1;

    public static final int ZalvovikRadioButton_type = 2;

    public static final int ZalvovikRadioButtonPoll_android_text = 0;

    public static final int ZalvovikRadioButtonPoll_icon = 1;

    /**
     * Example: ZalvovikToolbar has seven ids, so its last one, toolbar_title, is 6.
     */
    public static final int ZalvovikToolbar_icon_color = 0;

    public static final int ZalvovikToolbar_icon_type = 1;

    public static final int ZalvovikToolbar_right_icon = 2;

    public static final int ZalvovikToolbar_title_centered = 3;

    public static final int ZalvovikToolbar_title_color = 4;

    public static final int ZalvovikToolbar_title_text_size = 5;

    public static final int ZalvovikToolbar_toolbar_title = 6;

    public static final int ExtendedTextView_chevron = 0;

    public static final int ExtendedTextView_container_background_drawable = 1;

    public static final int ExtendedTextView_container_background_tint = 2;

    public static final int ExtendedTextView_is_description_below = 3;

    public static final int ExtendedTextView_left_icon = 4;

    public static final int ExtendedTextView_text_description = 5;

    public static final int ExtendedTextView_title = 6;

    /**
     * Both show flags sit at 4 and 5, between flash_message_type at 3 and flash_title at 6.
     */
    public static final int FlashMessageView_flash_button_title = 0;

    public static final int FlashMessageView_flash_description = 1;

    public static final int FlashMessageView_flash_icon = 2;

    public static final int FlashMessageView_flash_message_type = 3;

    public static final int FlashMessageView_flash_show_close_icon = 4;

    public static final int FlashMessageView_flash_show_icon = 5;

    public static final int FlashMessageView_flash_title = 6;

    public static final int IconButton_gravityType = 0;

    public static final int IconButton_icon_button = 1;

    public static final int IconButton_show_chevron = 2;

    public static final int IconButton_text = 3;

    public static final int IdentificationItemView_descriptionVisible = 0;

    public static final int InfoPlaceHolderView_placeholderType = 0;

    /**
     * Example: rightIcon is the eighth InputView entry, so InputView_rightIcon below is 7.
     */
    public static final int InputView_allowForeignPhoneNumbers = 0;

    public static final int InputView_inputFocus = 1;

    public static final int InputView_inputHint = 2;

    public static final int InputView_inputMaskType = 3;

    public static final int InputView_inputTitle = 4;

    public static final int InputView_inputType = 5;

    public static final int InputView_maxLength = 6;

    public static final int InputView_rightIcon = 7;

    /**
     * At 8, InputView_show_divider is the highest index in this class.
     */
    public static final int InputView_show_divider = 8;

    public static final int NewPassCodeView_colorFailed = 0;

    public static final int NewPassCodeView_colorSuccess = 1;

    public static final int NumPadView_isShowExit = 0;

    public static final int NumPadView_useFingerprint = 1;

    public static final int PasswordValidationHintView_description = 0;

    public static final int ProgressButton_defaultColor = 0;

    public static final int ProgressButton_title = 1;

    public static final int ResizableProgressBar_size = 0;

    public static final int SearchInputView_searchHint = 0;

    public static final int ShimmerLayout_shimmer_angle = 0;

    public static final int ShimmerLayout_shimmer_animation_duration = 1;

    public static final int ShimmerLayout_shimmer_auto_start = 2;

    public static final int ShimmerLayout_shimmer_color = 3;

    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;

    public static final int ShimmerLayout_shimmer_mask_width = 5;

    public static final int ShimmerLayout_shimmer_reverse_animation = 6;

    /**
     * Last constant. Adding an attribute to any array means adding its constant with the next free
     * index of that array.
     */
    public static final int TitleSectionView_text = 0;
}
