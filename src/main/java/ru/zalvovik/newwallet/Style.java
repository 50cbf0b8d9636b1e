/*
 * Declares named int compile-time constants only, which javac inlines into any class that reads
 * them, so changed values reach callers only after those callers are recompiled. Declaration order
 * mostly follows the names while a few values sit out of numeric order, so a field's number cannot
 * be inferred from its position; all values are distinct.
 */
package ru.zalvovik.newwallet;

public abstract class Style {
    /**
     * The first seven fields are consecutive, 2132017154 to 2132017160, and AmountInputEditText is
     * followed by a jump of 10 to AppModalStyle.
     */
    public static final int AlertDialogEditTextTheme = 2132017154;
    public static final int AlertDialogRedNegativeButtonTheme = 2132017155;
    public static final int AlertDialogRedPositiveButtonTheme = 2132017156;
    public static final int AlertDialogTheme = 2132017157;
    public static final int AlertDialogTheme_ButtonBarButtonStyle = 2132017158;
    public static final int AlertDialogThemeRounded = 2132017159;
    public static final int AmountInputEditText = 2132017160;
    public static final int AppModalStyle = 2132017170;
    public static final int AttachmentPickerBottomSheetDialog = 2132017172;
    public static final int BaseBottomSheetDialog = 2132017459;
    public static final int BaseButton = 2132017460;
    /**
     * Base_Theme_CBRCore, at 2132017251, is declared after BaseButton (2132017460) although its
     * value is 209 lower; by value it falls between AttachmentPickerBottomSheetDialog and
     * BaseBottomSheetDialog.
     */
    public static final int Base_Theme_CBRCore = 2132017251;
    public static final int BlockedInfoMainTitleTextStyle = 2132017463;
    public static final int BottomSheet = 2132017464;
    public static final int BottomSheetDialogTheme = 2132017465;
    /**
     * ButtonRegular (2132017467) and Button_Primary (2132017466) are declared in the reverse of
     * their numeric order.
     */
    public static final int ButtonRegular = 2132017467;
    public static final int Button_Primary = 2132017466;
    public static final int CBROutlinedButtonRegular = 2132017470;
    public static final int CardInfoHintMediumFontStyle = 2132017473;
    public static final int CardInfoHintStyle = 2132017474;
    /**
     * Zalvovik and its prefixed styles fill 2132017513 to 2132017522 with no holes, ten values for
     * ten fields across this block and the Zalvovik_Button group.
     */
    public static final int Zalvovik = 2132017513;
    public static final int ZalvovikCollapsingToolbar = 2132017518;
    public static final int ZalvovikMainActivityTheme = 2132017519;
    public static final int ZalvovikMenuToolbarStyle = 2132017520;
    public static final int ZalvovikRadioButtonStyle = 2132017521;
    public static final int ZalvovikToolbarTitle = 2132017522;
    /**
     * Zalvovik_Button and its three variants are numbered from 2132017514, between Zalvovik (2132017513)
     * and ZalvovikCollapsingToolbar (2132017518), even though they are declared after
     * ZalvovikToolbarTitle.
     */
    public static final int Zalvovik_Button = 2132017514;
    public static final int Zalvovik_Button_ActionBottom = 2132017515;
    public static final int Zalvovik_Button_ActionBottom_Positive = 2132017516;
    public static final int Zalvovik_Button_Numpad = 2132017517;
    public static final int DarkEditText = 2132017523;
    public static final int DarkTextView = 2132017524;
    public static final int DataPickerDialogTheme = 2132017525;
    public static final int DescriptionTextStyle = 2132017532;
    public static final int DescriptionTextStyle_Small = 2132017533;
    public static final int DescriptionTextStyle_SmallLineHeight = 2132017534;
    public static final int Divider = 2132017545;
    public static final int EditTextWithHint = 2132017548;
    public static final int ErrorMessageTitleTextStyle = 2132017549;
    public static final int InfoBottomSheetMessageTextStyle = 2132017553;
    public static final int InfoBottomSheetTitleTextStyle = 2132017554;
    public static final int LimitTitle = 2132017555;
    public static final int LimitValue = 2132017556;
    public static final int LimitsSectionTitleTextStyle = 2132017557;
    public static final int ListHeaderTextStyle = 2132017558;
    public static final int MasterpassTitleTextStyle = 2132017559;
    public static final int MaterialCardViewStyle = 2132017592;
    public static final int MaterialSwitchStyle = 2132017607;
    public static final int NavigationMenuItem = 2132017644;
    public static final int OnboardingItemText = 2132017645;
    public static final int PaymentInfoTextStyle = 2132017647;
    public static final int PaymentInfoValueStyle = 2132017648;
    public static final int PaymentTypeComplexViewStyle = 2132017649;
    public static final int PaymentViewLabelStyle = 2132017650;
    public static final int SearchInput = 2132017715;
    public static final int SettingsHeader = 2132017716;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Rounded = 2132017777;
    public static final int TextAppearance_App_CollapsingToolbar_Collapsed = 2132017893;
    public static final int TextAppearance_App_CollapsingToolbar_Expanded = 2132017894;
    public static final int TextAppearance_CBRCore_Headline5 = 2132017951;
    public static final int TextAppearance_CBRCore_Subtitle1 = 2132017954;
    public static final int TextAppearance_CBRCore_Subtitle2 = 2132017955;
    /**
     * Values jump from 2132017955 to 2132018028 here, a gap of 73, and TextButton through
     * Theme_App_Starting then run consecutively.
     */
    public static final int TextButton = 2132018028;
    public static final int TextButtonNumPad = 2132018029;
    public static final int TextButtonPassCodeNumPad = 2132018030;
    public static final int Theme_App_Starting = 2132018031;
    public static final int ThemeOverlay_App_BottomNavigationView = 2132018141;
    public static final int TitleTextStyle = 2132018259;
    public static final int TitleTextStyle_DigitalCard = 2132018260;
    public static final int TitleTextStyle_Medium = 2132018261;
    /**
     * Typography through Widget_App_RedButton take ten consecutive values, 2132018263 to
     * 2132018272, while 2132018262 lies unused between TitleTextStyle_Medium and Typography.
     */
    public static final int Typography = 2132018263;
    public static final int Typography_Text = 2132018264;
    public static final int Typography_Text_Black = 2132018265;
    public static final int Typography_Text_Bold = 2132018266;
    public static final int Typography_Text_Light = 2132018267;
    public static final int Typography_Text_Medium = 2132018268;
    public static final int Typography_Text_Regular = 2132018269;
    public static final int Typography_Text_Regular_General = 2132018270;
    public static final int Widget_App_BottomNavigationView = 2132018271;
    public static final int Widget_App_RedButton = 2132018272;
    /**
     * Widget_Theme_1cupis_MyView has the highest value, 2132018730, standing 458 above
     * Widget_App_RedButton, the widest gap between neighbouring values in this class.
     */
    public static final int Widget_Theme_1cupis_MyView = 2132018730;
}
