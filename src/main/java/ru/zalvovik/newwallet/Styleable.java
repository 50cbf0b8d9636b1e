package ru.zalvovik.newwallet;

/**
 * Attribute sets for the custom views, paired with the index constants below. Each constant is a
 * position inside its own view's array, so TypedArray reads hit the right slot only while array
 * order and constants agree.
 */
public abstract class Styleable {

    /**
     * Entries in each array run in ascending id order. Adding or moving one shifts the positions
     * that the matching constants must track.
     */
    public static final int[] AmountEditText = {
            2130968627, 2130969389
    };

    public static final int[] BankAccountCard = {
            2130969289,
            2130969290, 2130969291,
            2130969292
    };

    public static final int[] BankCardView = {
            2130969523
    };

    public static final int[] ColorMessageCardView = {
            2130968961, 2130969785,
            2130970016
    };

    public static final int[] ConstraintLayoutWithKeyboardTracking = {
            2130968718
    };

    public static final int[] CopyButton = {
            2130969520
    };

    /**
     * Platform attribute ids sort below the app's own ids. That puts android.R.attr.text first
     * here, so every *_android_text constant is 0.
     */
    public static final int[] ZalvovikCheckBox = {
            android.R.attr.text
    };

    public static final int[] ZalvovikDotsIndicator = {
            2130969089, 2130970012,
            2130970408
    };

    public static final int[] ZalvovikRadioButton = {
            android.R.attr.text, 2130969475, 2130970407
    };

    public static final int[] ZalvovikRadioButtonPoll = {
            android.R.attr.text, 2130969475
    };

    public static final int[] ZalvovikToolbar = {
            2130969485, 2130969486, 2130969986,
            2130970366, 2130970367, 2130970368,
            2130970374
    };

    public static final int[] ExtendedTextView = {
            2130968925, 2130969056,
            2130969057, 2130969522,
            2130969654, 2130970317,
            2130970351
    };

    public static final int[] FlashMessageView = {
            2130969330, 2130969331,
            2130969332, 2130969333,
            2130969334, 2130969335,
            2130969336
    };

    /**
     * IconButton and TitleSectionView both list id 2130970255. IconButton reads it at index 3 and
     * TitleSectionView at index 0.
     */
    public static final int[] IconButton = {
            2130969421, 2130969484, 2130970071,
            2130970255
    };

    public static final int[] IdentificationItemView = {
            2130969196
    };

    public static final int[] InfoPlaceHolderView = {
            2130969929
    };

    public static final int[] InputView = {
            2130968631, 2130969509,
            2130969510, 2130969511,
            2130969512, 2130969513,
            2130969775, 2130969985,
            2130970072
    };

    public static final int[] NewPassCodeView = {
            2130968993, 2130969031
    };

    public static final int[] NumPadView = {
            2130969521, 2130970414
    };

    public static final int[] PasswordValidationHintView = {
            2130969195
    };

    /**
     * Shares id 2130970351 with the last ExtendedTextView entry. It is read as
     * ProgressButton_title (1) and as ExtendedTextView_title (6).
     */
    public static final int[] ProgressButton = {
            2130969184, 2130970351
    };

    public static final int[] ResizableProgressBar = {
            2130970086
    };

    public static final int[] SearchInputView = {
            2130969999
    };

    /**
     * The seven ids are not consecutive. Constants 0 to 6 follow array position, not the gap
     * between ids.
     */
    public static final int[] ShimmerLayout = {
            2130970028, 2130970029,
            2130970030, 2130970034,
            2130970041, 2130970046,
            2130970050
    };

    public static final int[] TitleSectionView = {
            2130970255
    };

    /**
     * A constant indexes only its own view's array. AmountEditText_formatterPattern = 1 means the
     * second AmountEditText id, not a global attribute number.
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

    public static final int InputView_allowForeignPhoneNumbers = 0;

    public static final int InputView_inputFocus = 1;

    public static final int InputView_inputHint = 2;

    public static final int InputView_inputMaskType = 3;

    public static final int InputView_inputTitle = 4;

    public static final int InputView_inputType = 5;

    public static final int InputView_maxLength = 6;

    public static final int InputView_rightIcon = 7;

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

    public static final int TitleSectionView_text = 0;
}
