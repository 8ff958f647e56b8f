package com.nornera.genericlogin;

// Nested styleable holder: integer resource ids for styleable attribute arrays.
public final class R2 {
  /**
   * Holds only int fields, with no methods and no instances. Each field is static final and set
   * from a literal, so it is a constant expression. That lets it stand in switch case labels and
   * annotation element values, which a non-final field cannot. The compiler copies such constants
   * into the classes that use them, so a changed value only reaches code that is recompiled
   * against this class.
   */
  public static final class styleable {
    /**
     * This line sits above the ActionBar block, but its value 2778 comes right after
     * ActionBar_titleTextStyle (2777). Source order does not follow numeric order here. Reordering
     * the lines changes no value, so find an entry by its number, not by its position.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2778;

    /**
     * The ActionBar block runs from 2749 to 2777 without a gap: 2777 - 2749 + 1 = 29 values for 29
     * fields. Inside a block the values rise by one per field in the order the fields are listed.
     */
    public static final int ActionBar_background = 2749;
    public static final int ActionBar_backgroundSplit = 2750;
    public static final int ActionBar_backgroundStacked = 2751;
    public static final int ActionBar_contentInsetEnd = 2752;
    public static final int ActionBar_contentInsetEndWithActions = 2753;
    public static final int ActionBar_contentInsetLeft = 2754;
    public static final int ActionBar_contentInsetRight = 2755;
    public static final int ActionBar_contentInsetStart = 2756;
    public static final int ActionBar_contentInsetStartWithNavigation = 2757;
    public static final int ActionBar_customNavigationLayout = 2758;
    public static final int ActionBar_displayOptions = 2759;
    public static final int ActionBar_divider = 2760;
    public static final int ActionBar_elevation = 2761;
    public static final int ActionBar_height = 2762;
    public static final int ActionBar_hideOnContentScroll = 2763;
    public static final int ActionBar_homeAsUpIndicator = 2764;
    public static final int ActionBar_homeLayout = 2765;
    public static final int ActionBar_icon = 2766;
    public static final int ActionBar_indeterminateProgressStyle = 2767;
    public static final int ActionBar_itemPadding = 2768;
    public static final int ActionBar_logo = 2769;
    public static final int ActionBar_navigationMode = 2770;
    public static final int ActionBar_popupTheme = 2771;
    public static final int ActionBar_progressBarPadding = 2772;
    public static final int ActionBar_progressBarStyle = 2773;
    public static final int ActionBar_subtitle = 2774;
    public static final int ActionBar_subtitleTextStyle = 2775;
    public static final int ActionBar_title = 2776;
    public static final int ActionBar_titleTextStyle = 2777;

    /**
     * This is a single-entry block. Its value 2779 fills the slot between ActionBarLayout (2778)
     * and ActionMode (2780).
     */
    public static final int ActionMenuItemView_android_minWidth = 2779;

    public static final int ActionMode_background = 2780;
    public static final int ActionMode_backgroundSplit = 2781;
    public static final int ActionMode_closeItemLayout = 2782;
    public static final int ActionMode_height = 2783;
    public static final int ActionMode_subtitleTextStyle = 2784;
    public static final int ActionMode_titleTextStyle = 2785;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2786;
    public static final int ActivityChooserView_initialActivityCount = 2787;

    public static final int AlertDialog_android_layout = 2788;
    public static final int AlertDialog_buttonIconDimen = 2789;
    public static final int AlertDialog_buttonPanelSideLayout = 2790;
    public static final int AlertDialog_listItemLayout = 2791;
    public static final int AlertDialog_listLayout = 2792;
    public static final int AlertDialog_multiChoiceItemLayout = 2793;
    public static final int AlertDialog_showTitle = 2794;
    public static final int AlertDialog_singleChoiceItemLayout = 2795;

    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2796;
    public static final int AnimatedStateListDrawableCompat_android_dither = 2797;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2798;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2799;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2800;
    public static final int AnimatedStateListDrawableCompat_android_visible = 2801;

    public static final int AnimatedStateListDrawableItem_android_drawable = 2802;
    public static final int AnimatedStateListDrawableItem_android_id = 2803;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 2804;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2805;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 2806;
    public static final int AnimatedStateListDrawableTransition_android_toId = 2807;

    /**
     * This block takes 2814 to 2817, so it comes numerically after AppBarLayout (2808 to 2813)
     * even though it is listed before it. AppBarLayout_Layout then resumes at 2818.
     */
    public static final int AppBarLayoutStates_state_collapsed = 2814;
    public static final int AppBarLayoutStates_state_collapsible = 2815;
    public static final int AppBarLayoutStates_state_liftable = 2816;
    public static final int AppBarLayoutStates_state_lifted = 2817;

    /**
     * Six values, 2808 to 2813. They sit between AnimatedStateListDrawableTransition, which ends
     * at 2807, and AppBarLayoutStates, which starts at 2814.
     */
    public static final int AppBarLayout_android_background = 2808;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 2809;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2810;
    public static final int AppBarLayout_elevation = 2811;
    public static final int AppBarLayout_expanded = 2812;
    public static final int AppBarLayout_liftOnScroll = 2813;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 2818;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2819;

    public static final int AppCompatImageView_android_src = 2820;
    public static final int AppCompatImageView_srcCompat = 2821;
    public static final int AppCompatImageView_tint = 2822;
    public static final int AppCompatImageView_tintMode = 2823;

    public static final int AppCompatSeekBar_android_thumb = 2824;
    public static final int AppCompatSeekBar_tickMark = 2825;
    public static final int AppCompatSeekBar_tickMarkTint = 2826;
    public static final int AppCompatSeekBar_tickMarkTintMode = 2827;

    public static final int AppCompatTextHelper_android_drawableBottom = 2828;
    public static final int AppCompatTextHelper_android_drawableEnd = 2829;
    public static final int AppCompatTextHelper_android_drawableLeft = 2830;
    public static final int AppCompatTextHelper_android_drawableRight = 2831;
    public static final int AppCompatTextHelper_android_drawableStart = 2832;
    public static final int AppCompatTextHelper_android_drawableTop = 2833;
    public static final int AppCompatTextHelper_android_textAppearance = 2834;

    public static final int AppCompatTextView_android_textAppearance = 2835;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 2836;
    public static final int AppCompatTextView_autoSizeMinTextSize = 2837;
    public static final int AppCompatTextView_autoSizePresetSizes = 2838;
    public static final int AppCompatTextView_autoSizeStepGranularity = 2839;
    public static final int AppCompatTextView_autoSizeTextType = 2840;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 2841;
    public static final int AppCompatTextView_fontFamily = 2842;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 2843;
    public static final int AppCompatTextView_lineHeight = 2844;
    public static final int AppCompatTextView_textAllCaps = 2845;

    /**
     * This is the largest block here: 2846 to 2966, which is 2966 - 2846 + 1 = 121 values. Every
     * field is a literal, not derived from its neighbour. Adding or removing a line therefore
     * shifts no other value, and any renumbering has to be done on each field by hand.
     */
    public static final int AppCompatTheme_actionBarDivider = 2846;
    public static final int AppCompatTheme_actionBarItemBackground = 2847;
    public static final int AppCompatTheme_actionBarPopupTheme = 2848;
    public static final int AppCompatTheme_actionBarSize = 2849;
    public static final int AppCompatTheme_actionBarSplitStyle = 2850;
    public static final int AppCompatTheme_actionBarStyle = 2851;
    public static final int AppCompatTheme_actionBarTabBarStyle = 2852;
    public static final int AppCompatTheme_actionBarTabStyle = 2853;
    public static final int AppCompatTheme_actionBarTabTextStyle = 2854;
    public static final int AppCompatTheme_actionBarTheme = 2855;
    public static final int AppCompatTheme_actionBarWidgetTheme = 2856;
    public static final int AppCompatTheme_actionButtonStyle = 2857;
    public static final int AppCompatTheme_actionDropDownStyle = 2858;
    public static final int AppCompatTheme_actionMenuTextAppearance = 2859;
    public static final int AppCompatTheme_actionMenuTextColor = 2860;
    public static final int AppCompatTheme_actionModeBackground = 2861;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 2862;
    public static final int AppCompatTheme_actionModeCloseDrawable = 2863;
    public static final int AppCompatTheme_actionModeCopyDrawable = 2864;
    public static final int AppCompatTheme_actionModeCutDrawable = 2865;
    public static final int AppCompatTheme_actionModeFindDrawable = 2866;
    public static final int AppCompatTheme_actionModePasteDrawable = 2867;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 2868;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 2869;
    public static final int AppCompatTheme_actionModeShareDrawable = 2870;
    public static final int AppCompatTheme_actionModeSplitBackground = 2871;
    public static final int AppCompatTheme_actionModeStyle = 2872;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 2873;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 2874;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 2875;
    public static final int AppCompatTheme_activityChooserViewStyle = 2876;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2877;
    public static final int AppCompatTheme_alertDialogCenterButtons = 2878;
    public static final int AppCompatTheme_alertDialogStyle = 2879;
    public static final int AppCompatTheme_alertDialogTheme = 2880;
    public static final int AppCompatTheme_android_windowAnimationStyle = 2881;
    public static final int AppCompatTheme_android_windowIsFloating = 2882;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 2883;
    public static final int AppCompatTheme_borderlessButtonStyle = 2884;
    public static final int AppCompatTheme_buttonBarButtonStyle = 2885;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2886;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2887;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2888;
    public static final int AppCompatTheme_buttonBarStyle = 2889;
    public static final int AppCompatTheme_buttonStyle = 2890;
    public static final int AppCompatTheme_buttonStyleSmall = 2891;
    public static final int AppCompatTheme_checkboxStyle = 2892;
    public static final int AppCompatTheme_checkedTextViewStyle = 2893;
    public static final int AppCompatTheme_colorAccent = 2894;
    public static final int AppCompatTheme_colorBackgroundFloating = 2895;
    public static final int AppCompatTheme_colorButtonNormal = 2896;
    public static final int AppCompatTheme_colorControlActivated = 2897;
    public static final int AppCompatTheme_colorControlHighlight = 2898;
    public static final int AppCompatTheme_colorControlNormal = 2899;
    public static final int AppCompatTheme_colorError = 2900;
    public static final int AppCompatTheme_colorPrimary = 2901;
    public static final int AppCompatTheme_colorPrimaryDark = 2902;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 2903;
    public static final int AppCompatTheme_controlBackground = 2904;
    public static final int AppCompatTheme_dialogCornerRadius = 2905;
    public static final int AppCompatTheme_dialogPreferredPadding = 2906;
    public static final int AppCompatTheme_dialogTheme = 2907;
    public static final int AppCompatTheme_dividerHorizontal = 2908;
    public static final int AppCompatTheme_dividerVertical = 2909;
    public static final int AppCompatTheme_dropDownListViewStyle = 2910;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2911;
    public static final int AppCompatTheme_editTextBackground = 2912;
    public static final int AppCompatTheme_editTextColor = 2913;
    public static final int AppCompatTheme_editTextStyle = 2914;
    public static final int AppCompatTheme_homeAsUpIndicator = 2915;
    public static final int AppCompatTheme_imageButtonStyle = 2916;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2917;
    public static final int AppCompatTheme_listDividerAlertDialog = 2918;
    public static final int AppCompatTheme_listMenuViewStyle = 2919;
    public static final int AppCompatTheme_listPopupWindowStyle = 2920;
    public static final int AppCompatTheme_listPreferredItemHeight = 2921;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 2922;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 2923;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2924;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 2925;
    public static final int AppCompatTheme_panelBackground = 2926;
    public static final int AppCompatTheme_panelMenuListTheme = 2927;
    public static final int AppCompatTheme_panelMenuListWidth = 2928;
    public static final int AppCompatTheme_popupMenuStyle = 2929;
    public static final int AppCompatTheme_popupWindowStyle = 2930;
    public static final int AppCompatTheme_radioButtonStyle = 2931;
    public static final int AppCompatTheme_ratingBarStyle = 2932;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 2933;
    public static final int AppCompatTheme_ratingBarStyleSmall = 2934;
    public static final int AppCompatTheme_searchViewStyle = 2935;
    public static final int AppCompatTheme_seekBarStyle = 2936;
    public static final int AppCompatTheme_selectableItemBackground = 2937;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2938;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 2939;
    public static final int AppCompatTheme_spinnerStyle = 2940;
    public static final int AppCompatTheme_switchStyle = 2941;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2942;
    public static final int AppCompatTheme_textAppearanceListItem = 2943;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 2944;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 2945;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2946;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2947;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2948;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2949;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 2950;
    public static final int AppCompatTheme_textColorSearchUrl = 2951;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2952;
    public static final int AppCompatTheme_toolbarStyle = 2953;
    public static final int AppCompatTheme_tooltipForegroundColor = 2954;
    public static final int AppCompatTheme_tooltipFrameBackground = 2955;
    public static final int AppCompatTheme_viewInflaterClass = 2956;
    public static final int AppCompatTheme_windowActionBar = 2957;
    public static final int AppCompatTheme_windowActionBarOverlay = 2958;
    public static final int AppCompatTheme_windowActionModeOverlay = 2959;
    public static final int AppCompatTheme_windowFixedHeightMajor = 2960;
    public static final int AppCompatTheme_windowFixedHeightMinor = 2961;
    public static final int AppCompatTheme_windowFixedWidthMajor = 2962;
    public static final int AppCompatTheme_windowFixedWidthMinor = 2963;
    public static final int AppCompatTheme_windowMinWidthMajor = 2964;
    public static final int AppCompatTheme_windowMinWidthMinor = 2965;
    public static final int AppCompatTheme_windowNoTitle = 2966;

    /**
     * Six values, 2967 to 2972. They start right after the last AppCompatTheme value, 2966.
     */
    public static final int BottomAppBar_backgroundTint = 2967;
    public static final int BottomAppBar_fabAlignmentMode = 2968;
    public static final int BottomAppBar_fabCradleMargin = 2969;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2970;
    public static final int BottomAppBar_fabCradleVerticalOffset = 2971;
    public static final int BottomAppBar_hideOnScroll = 2972;

    /**
     * Ten values, 2973 to 2982.
     */
    public static final int BottomNavigationView_elevation = 2973;
    public static final int BottomNavigationView_itemBackground = 2974;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2975;
    public static final int BottomNavigationView_itemIconSize = 2976;
    public static final int BottomNavigationView_itemIconTint = 2977;
    public static final int BottomNavigationView_itemTextAppearanceActive = 2978;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 2979;
    public static final int BottomNavigationView_itemTextColor = 2980;
    public static final int BottomNavigationView_labelVisibilityMode = 2981;
    public static final int BottomNavigationView_menu = 2982;

    /**
     * Four values, 2983 to 2986. They are followed by the single ButtonBarLayout value 2987.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2983;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2984;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2985;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2986;

    public static final int ButtonBarLayout_allowStacking = 2987;

    /**
     * Thirteen values, 2988 to 3000. This is where the values cross from four to five digits.
     */
    public static final int CardView_android_minHeight = 2988;
    public static final int CardView_android_minWidth = 2989;
    public static final int CardView_cardBackgroundColor = 2990;
    public static final int CardView_cardCornerRadius = 2991;
    public static final int CardView_cardElevation = 2992;
    public static final int CardView_cardMaxElevation = 2993;
    public static final int CardView_cardPreventCornerOverlap = 2994;
    public static final int CardView_cardUseCompatPadding = 2995;
    public static final int CardView_contentPadding = 2996;
    public static final int CardView_contentPaddingBottom = 2997;
    public static final int CardView_contentPaddingLeft = 2998;
    public static final int CardView_contentPaddingRight = 2999;
    public static final int CardView_contentPaddingTop = 3000;

    /**
     * Thirty-four values, 3001 to 3034. ChipGroup continues at 3035 with no gap.
     */
    public static final int Chip_android_checkable = 3001;
    public static final int Chip_android_ellipsize = 3002;
    public static final int Chip_android_maxWidth = 3003;
    public static final int Chip_android_text = 3004;
    public static final int Chip_android_textAppearance = 3005;
    public static final int Chip_checkedIcon = 3006;
    public static final int Chip_checkedIconEnabled = 3007;
    public static final int Chip_checkedIconVisible = 3008;
    public static final int Chip_chipBackgroundColor = 3009;
    public static final int Chip_chipCornerRadius = 3010;
    public static final int Chip_chipEndPadding = 3011;
    public static final int Chip_chipIcon = 3012;
    public static final int Chip_chipIconEnabled = 3013;
    public static final int Chip_chipIconSize = 3014;
    public static final int Chip_chipIconTint = 3015;
    public static final int Chip_chipIconVisible = 3016;
    public static final int Chip_chipMinHeight = 3017;
    public static final int Chip_chipStartPadding = 3018;
    public static final int Chip_chipStrokeColor = 3019;
    public static final int Chip_chipStrokeWidth = 3020;
    public static final int Chip_closeIcon = 3021;
    public static final int Chip_closeIconEnabled = 3022;
    public static final int Chip_closeIconEndPadding = 3023;
    public static final int Chip_closeIconSize = 3024;
    public static final int Chip_closeIconStartPadding = 3025;
    public static final int Chip_closeIconTint = 3026;
    public static final int Chip_closeIconVisible = 3027;
    public static final int Chip_hideMotionSpec = 3028;
    public static final int Chip_iconEndPadding = 3029;
    public static final int Chip_iconStartPadding = 3030;
    public static final int Chip_rippleColor = 3031;
    public static final int Chip_showMotionSpec = 3032;
    public static final int Chip_textEndPadding = 3033;
    public static final int Chip_textStartPadding = 3034;

    public static final int ChipGroup_checkedChip = 3035;
    public static final int ChipGroup_chipSpacing = 3036;
    public static final int ChipGroup_chipSpacingHorizontal = 3037;
    public static final int ChipGroup_chipSpacingVertical = 3038;
    public static final int ChipGroup_singleLine = 3039;
    public static final int ChipGroup_singleSelection = 3040;

    /**
     * Eight values, 3041 to 3048. Taken together, the fields from 2749 up to here cover every
     * integer in that range exactly once, which is 3048 - 2749 + 1 = 300 values with no repeats.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3041;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3042;
    public static final int CollapsingToolbarLayout_contentScrim = 3043;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3044;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3045;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3046;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3047;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3048;

    /**
     * The values jump from 3048 to 3057, so no field in this class uses 3049 to 3056. With these
     * last two entries the class holds 302 fields, and no two share a value. A new field must keep
     * that property if it is ever used in the same switch as another, because duplicate case
     * labels do not compile.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3057;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3058;
  }
}
