package com.nornera.genericlogin;

/**
 * The class is final and carries no fields of its own, only the nested styleable holder. Code
 * reads the values statically through R2.styleable and never needs an instance.
 */
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each one is a compile-time
     * constant. Java copies the number into every class that reads it. A changed value therefore
     * reaches a caller only after that caller is recompiled. Being constants also lets these
     * fields serve as switch case labels and annotation element values.
     */
    public static final class styleable {
        /**
         * The 331 fields in this class use the values 3331 through 3661, and each value appears
         * exactly once (3661 - 3331 + 1 = 331). A switch over several of these constants depends
         * on that, because two case labels with the same value do not compile. Any new or changed
         * value has to stay unused by every other field.
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3331;
        public static final int MaterialComponentsTheme_tabStyle = 3332;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3333;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3334;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3335;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3336;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3337;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3338;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3339;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3340;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3341;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3342;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3343;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3344;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3345;
        public static final int MaterialComponentsTheme_textInputStyle = 3346;
        public static final int MenuGroup_android_checkableBehavior = 3347;
        public static final int MenuGroup_android_enabled = 3348;
        public static final int MenuGroup_android_id = 3349;
        public static final int MenuGroup_android_menuCategory = 3350;
        public static final int MenuGroup_android_orderInCategory = 3351;
        public static final int MenuGroup_android_visible = 3352;
        /**
         * The MenuItem fields form one unbroken run from 3353 to 3375, which is 23 entries. The
         * six MenuGroup fields directly above hold 3347 to 3352.
         */
        public static final int MenuItem_actionLayout = 3353;
        public static final int MenuItem_actionProviderClass = 3354;
        public static final int MenuItem_actionViewClass = 3355;
        public static final int MenuItem_alphabeticModifiers = 3356;
        public static final int MenuItem_android_alphabeticShortcut = 3357;
        public static final int MenuItem_android_checkable = 3358;
        public static final int MenuItem_android_checked = 3359;
        public static final int MenuItem_android_enabled = 3360;
        public static final int MenuItem_android_icon = 3361;
        public static final int MenuItem_android_id = 3362;
        public static final int MenuItem_android_menuCategory = 3363;
        public static final int MenuItem_android_numericShortcut = 3364;
        public static final int MenuItem_android_onClick = 3365;
        public static final int MenuItem_android_orderInCategory = 3366;
        public static final int MenuItem_android_title = 3367;
        public static final int MenuItem_android_titleCondensed = 3368;
        public static final int MenuItem_android_visible = 3369;
        public static final int MenuItem_contentDescription = 3370;
        public static final int MenuItem_iconTint = 3371;
        public static final int MenuItem_iconTintMode = 3372;
        public static final int MenuItem_numericModifiers = 3373;
        public static final int MenuItem_showAsAction = 3374;
        public static final int MenuItem_tooltipText = 3375;
        public static final int MenuView_android_headerBackground = 3376;
        public static final int MenuView_android_horizontalDivider = 3377;
        public static final int MenuView_android_itemBackground = 3378;
        public static final int MenuView_android_itemIconDisabledAlpha = 3379;
        public static final int MenuView_android_itemTextAppearance = 3380;
        public static final int MenuView_android_verticalDivider = 3381;
        public static final int MenuView_android_windowAnimationStyle = 3382;
        public static final int MenuView_preserveIconSpacing = 3383;
        public static final int MenuView_subMenuArrow = 3384;
        /**
         * The NavigationView fields take 3385 to 3396, which is 12 entries. They follow the
         * MenuView block, which ends at 3384.
         */
        public static final int NavigationView_android_background = 3385;
        public static final int NavigationView_android_fitsSystemWindows = 3386;
        public static final int NavigationView_android_maxWidth = 3387;
        public static final int NavigationView_elevation = 3388;
        public static final int NavigationView_headerLayout = 3389;
        public static final int NavigationView_itemBackground = 3390;
        public static final int NavigationView_itemHorizontalPadding = 3391;
        public static final int NavigationView_itemIconPadding = 3392;
        public static final int NavigationView_itemIconTint = 3393;
        public static final int NavigationView_itemTextAppearance = 3394;
        public static final int NavigationView_itemTextColor = 3395;
        public static final int NavigationView_menu = 3396;
        /**
         * This is the first place where declaration order and value order disagree. The field
         * declared here holds 3400, while the three PopupWindow fields declared after it hold 3397
         * to 3399. Read the numbers themselves, not the position in the file, before assuming
         * which value is free or which one comes next.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 3400;
        public static final int PopupWindow_android_popupAnimationStyle = 3397;
        public static final int PopupWindow_android_popupBackground = 3398;
        public static final int PopupWindow_overlapAnchor = 3399;
        public static final int RecycleListView_paddingBottomNoButtons = 3401;
        public static final int RecycleListView_paddingTopNoTitle = 3402;
        public static final int RecyclerView_android_descendantFocusability = 3403;
        public static final int RecyclerView_android_orientation = 3404;
        public static final int RecyclerView_fastScrollEnabled = 3405;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3406;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3407;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3408;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3409;
        public static final int RecyclerView_layoutManager = 3410;
        public static final int RecyclerView_reverseLayout = 3411;
        public static final int RecyclerView_spanCount = 3412;
        public static final int RecyclerView_stackFromEnd = 3413;
        public static final int ScrimInsetsFrameLayout_insetForeground = 3414;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3415;
        /**
         * The SearchView fields run from 3416 to 3432, which is 17 entries. The four android_
         * entries take the lowest four values of that run.
         */
        public static final int SearchView_android_focusable = 3416;
        public static final int SearchView_android_imeOptions = 3417;
        public static final int SearchView_android_inputType = 3418;
        /**
         * Three groups each have an android_maxWidth entry with a different value: NavigationView
         * at 3387, SearchView at 3419 and SnackbarLayout at 3435. Always pick the field by its
         * full name, group prefix included.
         */
        public static final int SearchView_android_maxWidth = 3419;
        public static final int SearchView_closeIcon = 3420;
        public static final int SearchView_commitIcon = 3421;
        public static final int SearchView_defaultQueryHint = 3422;
        public static final int SearchView_goIcon = 3423;
        public static final int SearchView_iconifiedByDefault = 3424;
        public static final int SearchView_layout = 3425;
        public static final int SearchView_queryBackground = 3426;
        public static final int SearchView_queryHint = 3427;
        public static final int SearchView_searchHintIcon = 3428;
        public static final int SearchView_searchIcon = 3429;
        public static final int SearchView_submitBackground = 3430;
        public static final int SearchView_suggestionRowLayout = 3431;
        public static final int SearchView_voiceIcon = 3432;
        /**
         * Declaration order and value order disagree here too. The three SnackbarLayout fields
         * declared first hold 3435 to 3437, while the two Snackbar fields below them hold the
         * lower values 3433 and 3434.
         */
        public static final int SnackbarLayout_android_maxWidth = 3435;
        public static final int SnackbarLayout_elevation = 3436;
        public static final int SnackbarLayout_maxActionInlineWidth = 3437;
        /**
         * This field shares the suffix snackbarButtonStyle with
         * MaterialComponentsTheme_snackbarButtonStyle, yet the values differ: 3433 here against
         * 3331 there. A constant from one group cannot stand in for the same-named entry of
         * another group.
         */
        public static final int Snackbar_snackbarButtonStyle = 3433;
        public static final int Snackbar_snackbarStyle = 3434;
        public static final int Spinner_android_dropDownWidth = 3438;
        public static final int Spinner_android_entries = 3439;
        public static final int Spinner_android_popupBackground = 3440;
        public static final int Spinner_android_prompt = 3441;
        public static final int Spinner_popupTheme = 3442;
        /**
         * The single StateListDrawableItem field is declared first but holds 3449. That is above
         * all six StateListDrawable fields that follow, which run from 3443 to 3448.
         */
        public static final int StateListDrawableItem_android_drawable = 3449;
        public static final int StateListDrawable_android_constantSize = 3443;
        public static final int StateListDrawable_android_dither = 3444;
        public static final int StateListDrawable_android_enterFadeDuration = 3445;
        public static final int StateListDrawable_android_exitFadeDuration = 3446;
        public static final int StateListDrawable_android_variablePadding = 3447;
        public static final int StateListDrawable_android_visible = 3448;
        public static final int SwitchCompat_android_textOff = 3450;
        public static final int SwitchCompat_android_textOn = 3451;
        public static final int SwitchCompat_android_thumb = 3452;
        public static final int SwitchCompat_showText = 3453;
        public static final int SwitchCompat_splitTrack = 3454;
        public static final int SwitchCompat_switchMinWidth = 3455;
        public static final int SwitchCompat_switchPadding = 3456;
        public static final int SwitchCompat_switchTextAppearance = 3457;
        public static final int SwitchCompat_thumbTextPadding = 3458;
        public static final int SwitchCompat_thumbTint = 3459;
        public static final int SwitchCompat_thumbTintMode = 3460;
        public static final int SwitchCompat_track = 3461;
        public static final int SwitchCompat_trackTint = 3462;
        public static final int SwitchCompat_trackTintMode = 3463;
        public static final int TabItem_android_icon = 3464;
        public static final int TabItem_android_layout = 3465;
        public static final int TabItem_android_text = 3466;
        /**
         * The TabLayout fields form one unbroken run from 3467 to 3491, which is 25 entries. The
         * three TabItem fields just before them take 3464 to 3466.
         */
        public static final int TabLayout_tabBackground = 3467;
        public static final int TabLayout_tabContentStart = 3468;
        public static final int TabLayout_tabGravity = 3469;
        public static final int TabLayout_tabIconTint = 3470;
        public static final int TabLayout_tabIconTintMode = 3471;
        public static final int TabLayout_tabIndicator = 3472;
        public static final int TabLayout_tabIndicatorAnimationDuration = 3473;
        public static final int TabLayout_tabIndicatorColor = 3474;
        public static final int TabLayout_tabIndicatorFullWidth = 3475;
        public static final int TabLayout_tabIndicatorGravity = 3476;
        public static final int TabLayout_tabIndicatorHeight = 3477;
        public static final int TabLayout_tabInlineLabel = 3478;
        public static final int TabLayout_tabMaxWidth = 3479;
        public static final int TabLayout_tabMinWidth = 3480;
        public static final int TabLayout_tabMode = 3481;
        public static final int TabLayout_tabPadding = 3482;
        public static final int TabLayout_tabPaddingBottom = 3483;
        public static final int TabLayout_tabPaddingEnd = 3484;
        public static final int TabLayout_tabPaddingStart = 3485;
        public static final int TabLayout_tabPaddingTop = 3486;
        public static final int TabLayout_tabRippleColor = 3487;
        public static final int TabLayout_tabSelectedTextColor = 3488;
        public static final int TabLayout_tabTextAppearance = 3489;
        public static final int TabLayout_tabTextColor = 3490;
        public static final int TabLayout_tabUnboundedRipple = 3491;
        public static final int TextAppearance_android_fontFamily = 3492;
        public static final int TextAppearance_android_shadowColor = 3493;
        public static final int TextAppearance_android_shadowDx = 3494;
        public static final int TextAppearance_android_shadowDy = 3495;
        public static final int TextAppearance_android_shadowRadius = 3496;
        public static final int TextAppearance_android_textColor = 3497;
        public static final int TextAppearance_android_textColorHint = 3498;
        public static final int TextAppearance_android_textColorLink = 3499;
        public static final int TextAppearance_android_textSize = 3500;
        public static final int TextAppearance_android_textStyle = 3501;
        public static final int TextAppearance_android_typeface = 3502;
        /**
         * This field and TextAppearance_android_fontFamily differ only by the android_ infix, and
         * they are separate values: 3503 here and 3492 above. Swapping one for the other compiles
         * without complaint, so the mistake would not be caught at build time.
         */
        public static final int TextAppearance_fontFamily = 3503;
        public static final int TextAppearance_textAllCaps = 3504;
        /**
         * The TextInputLayout fields run from 3505 to 3532, which is 28 entries with no gaps.
         */
        public static final int TextInputLayout_android_hint = 3505;
        /**
         * TextInputLayout_android_textColorHint is 3506 and TextAppearance_android_textColorHint
         * is 3498. The two names differ only in the group prefix.
         */
        public static final int TextInputLayout_android_textColorHint = 3506;
        public static final int TextInputLayout_boxBackgroundColor = 3507;
        public static final int TextInputLayout_boxBackgroundMode = 3508;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 3509;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3510;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 3511;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 3512;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 3513;
        public static final int TextInputLayout_boxStrokeColor = 3514;
        public static final int TextInputLayout_boxStrokeWidth = 3515;
        public static final int TextInputLayout_counterEnabled = 3516;
        public static final int TextInputLayout_counterMaxLength = 3517;
        public static final int TextInputLayout_counterOverflowTextAppearance = 3518;
        public static final int TextInputLayout_counterTextAppearance = 3519;
        public static final int TextInputLayout_errorEnabled = 3520;
        public static final int TextInputLayout_errorTextAppearance = 3521;
        public static final int TextInputLayout_helperText = 3522;
        public static final int TextInputLayout_helperTextEnabled = 3523;
        public static final int TextInputLayout_helperTextTextAppearance = 3524;
        public static final int TextInputLayout_hintAnimationEnabled = 3525;
        public static final int TextInputLayout_hintEnabled = 3526;
        public static final int TextInputLayout_hintTextAppearance = 3527;
        public static final int TextInputLayout_passwordToggleContentDescription = 3528;
        public static final int TextInputLayout_passwordToggleDrawable = 3529;
        public static final int TextInputLayout_passwordToggleEnabled = 3530;
        public static final int TextInputLayout_passwordToggleTint = 3531;
        public static final int TextInputLayout_passwordToggleTintMode = 3532;
        /**
         * The Theme group is the largest, running from 3533 to 3642 for 110 entries. Its two
         * android_ entries, windowAnimationStyle at 3568 and windowIsFloating at 3569, sit in name
         * order among the rest instead of at the front of the group.
         */
        public static final int Theme_actionBarDivider = 3533;
        public static final int Theme_actionBarItemBackground = 3534;
        public static final int Theme_actionBarPopupTheme = 3535;
        public static final int Theme_actionBarSize = 3536;
        public static final int Theme_actionBarSplitStyle = 3537;
        public static final int Theme_actionBarStyle = 3538;
        public static final int Theme_actionBarTabBarStyle = 3539;
        public static final int Theme_actionBarTabStyle = 3540;
        public static final int Theme_actionBarTabTextStyle = 3541;
        public static final int Theme_actionBarTheme = 3542;
        public static final int Theme_actionBarWidgetTheme = 3543;
        public static final int Theme_actionButtonStyle = 3544;
        public static final int Theme_actionDropDownStyle = 3545;
        public static final int Theme_actionMenuTextAppearance = 3546;
        public static final int Theme_actionMenuTextColor = 3547;
        public static final int Theme_actionModeBackground = 3548;
        public static final int Theme_actionModeCloseButtonStyle = 3549;
        public static final int Theme_actionModeCloseDrawable = 3550;
        public static final int Theme_actionModeCopyDrawable = 3551;
        public static final int Theme_actionModeCutDrawable = 3552;
        public static final int Theme_actionModeFindDrawable = 3553;
        public static final int Theme_actionModePasteDrawable = 3554;
        public static final int Theme_actionModePopupWindowStyle = 3555;
        public static final int Theme_actionModeSelectAllDrawable = 3556;
        public static final int Theme_actionModeShareDrawable = 3557;
        public static final int Theme_actionModeSplitBackground = 3558;
        public static final int Theme_actionModeStyle = 3559;
        public static final int Theme_actionModeWebSearchDrawable = 3560;
        public static final int Theme_actionOverflowButtonStyle = 3561;
        public static final int Theme_actionOverflowMenuStyle = 3562;
        public static final int Theme_activityChooserViewStyle = 3563;
        public static final int Theme_alertDialogButtonGroupStyle = 3564;
        public static final int Theme_alertDialogCenterButtons = 3565;
        public static final int Theme_alertDialogStyle = 3566;
        public static final int Theme_alertDialogTheme = 3567;
        public static final int Theme_android_windowAnimationStyle = 3568;
        public static final int Theme_android_windowIsFloating = 3569;
        public static final int Theme_autoCompleteTextViewStyle = 3570;
        public static final int Theme_borderlessButtonStyle = 3571;
        public static final int Theme_buttonBarButtonStyle = 3572;
        public static final int Theme_buttonBarNegativeButtonStyle = 3573;
        public static final int Theme_buttonBarNeutralButtonStyle = 3574;
        public static final int Theme_buttonBarPositiveButtonStyle = 3575;
        public static final int Theme_buttonBarStyle = 3576;
        public static final int Theme_buttonStyle = 3577;
        public static final int Theme_buttonStyleSmall = 3578;
        public static final int Theme_checkboxStyle = 3579;
        public static final int Theme_checkedTextViewStyle = 3580;
        public static final int Theme_colorAccent = 3581;
        public static final int Theme_colorButtonNormal = 3582;
        public static final int Theme_colorControlActivated = 3583;
        public static final int Theme_colorControlHighlight = 3584;
        public static final int Theme_colorControlNormal = 3585;
        public static final int Theme_colorPrimary = 3586;
        public static final int Theme_colorPrimaryDark = 3587;
        public static final int Theme_colorSwitchThumbNormal = 3588;
        public static final int Theme_controlBackground = 3589;
        public static final int Theme_dialogPreferredPadding = 3590;
        public static final int Theme_dialogTheme = 3591;
        public static final int Theme_dividerHorizontal = 3592;
        public static final int Theme_dividerVertical = 3593;
        public static final int Theme_dropDownListViewStyle = 3594;
        public static final int Theme_dropdownListPreferredItemHeight = 3595;
        public static final int Theme_editTextBackground = 3596;
        public static final int Theme_editTextColor = 3597;
        public static final int Theme_editTextStyle = 3598;
        public static final int Theme_homeAsUpIndicator = 3599;
        public static final int Theme_imageButtonStyle = 3600;
        public static final int Theme_listChoiceBackgroundIndicator = 3601;
        public static final int Theme_listDividerAlertDialog = 3602;
        public static final int Theme_listPopupWindowStyle = 3603;
        public static final int Theme_listPreferredItemHeight = 3604;
        public static final int Theme_listPreferredItemHeightLarge = 3605;
        public static final int Theme_listPreferredItemHeightSmall = 3606;
        public static final int Theme_listPreferredItemPaddingLeft = 3607;
        public static final int Theme_listPreferredItemPaddingRight = 3608;
        public static final int Theme_panelBackground = 3609;
        public static final int Theme_panelMenuListTheme = 3610;
        public static final int Theme_panelMenuListWidth = 3611;
        public static final int Theme_popupMenuStyle = 3612;
        public static final int Theme_popupWindowStyle = 3613;
        public static final int Theme_radioButtonStyle = 3614;
        public static final int Theme_ratingBarStyle = 3615;
        public static final int Theme_searchViewStyle = 3616;
        public static final int Theme_seekBarStyle = 3617;
        public static final int Theme_selectableItemBackground = 3618;
        public static final int Theme_selectableItemBackgroundBorderless = 3619;
        public static final int Theme_spinnerDropDownItemStyle = 3620;
        public static final int Theme_spinnerStyle = 3621;
        public static final int Theme_switchStyle = 3622;
        public static final int Theme_textAppearanceLargePopupMenu = 3623;
        public static final int Theme_textAppearanceListItem = 3624;
        public static final int Theme_textAppearanceListItemSmall = 3625;
        public static final int Theme_textAppearanceSearchResultSubtitle = 3626;
        public static final int Theme_textAppearanceSearchResultTitle = 3627;
        public static final int Theme_textAppearanceSmallPopupMenu = 3628;
        public static final int Theme_textColorAlertDialogListItem = 3629;
        public static final int Theme_textColorSearchUrl = 3630;
        public static final int Theme_toolbarNavigationButtonStyle = 3631;
        public static final int Theme_toolbarStyle = 3632;
        public static final int Theme_windowActionBar = 3633;
        public static final int Theme_windowActionBarOverlay = 3634;
        public static final int Theme_windowActionModeOverlay = 3635;
        public static final int Theme_windowFixedHeightMajor = 3636;
        public static final int Theme_windowFixedHeightMinor = 3637;
        public static final int Theme_windowFixedWidthMajor = 3638;
        public static final int Theme_windowFixedWidthMinor = 3639;
        public static final int Theme_windowMinWidthMajor = 3640;
        public static final int Theme_windowMinWidthMinor = 3641;
        public static final int Theme_windowNoTitle = 3642;
        /**
         * ThemeEnforcement comes right after the Theme block in both the file and the numbering.
         * Theme ends at 3642 with windowNoTitle, and ThemeEnforcement starts at 3643. A field
         * added at the end of Theme would collide with this value unless the later fields move up.
         */
        public static final int ThemeEnforcement_android_textAppearance = 3643;
        public static final int ThemeEnforcement_enforceMaterialTheme = 3644;
        public static final int ThemeEnforcement_enforceTextAppearance = 3645;
        /**
         * The Toolbar group holds the last values in the class, 3646 through 3661, which is 16
         * entries. No field here goes above 3661.
         */
        public static final int Toolbar_android_gravity = 3646;
        public static final int Toolbar_android_minHeight = 3647;
        public static final int Toolbar_buttonGravity = 3648;
        public static final int Toolbar_collapseContentDescription = 3649;
        public static final int Toolbar_collapseIcon = 3650;
        public static final int Toolbar_contentInsetEnd = 3651;
        public static final int Toolbar_contentInsetEndWithActions = 3652;
        public static final int Toolbar_contentInsetLeft = 3653;
        public static final int Toolbar_contentInsetRight = 3654;
        public static final int Toolbar_contentInsetStart = 3655;
        public static final int Toolbar_contentInsetStartWithNavigation = 3656;
        public static final int Toolbar_logo = 3657;
        public static final int Toolbar_logoDescription = 3658;
        public static final int Toolbar_maxButtonHeight = 3659;
        public static final int Toolbar_navigationContentDescription = 3660;
        public static final int Toolbar_navigationIcon = 3661;
    }
}
