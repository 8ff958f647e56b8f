/*
 * Declares only int constants, grouped into eight public static nested classes: styleable, style,
 * bool, color, attr, anim, array and id. There are no methods, no mutable state and no required
 * call order; other code reads a value by its qualified name, such as R2.color.white, and that
 * value is fixed when the reading class is compiled. The numbers run from 1 to 3701, and no two
 * fields in the file share one. Each nested class owns its own block: anim 1 to 26, array 27 to
 * 28, attr 29 to 568, bool 569 to 577, color 578 to 744, style 2174 to 2427, styleable 2749 to
 * 3685 and id 3700 to 3701.
 */
package com.nornera.genericlogin;

// Nested styleable holder: integer resource ids for styleable attribute arrays.
/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. javac copies the number into every class that reads it rather than loading this class
 * at run time. If a value changes, every class that uses it must be recompiled, or it keeps the
 * old number.
 */
// Integer resource IDs for the color, bool and attr resource types.
public final class R2 {
  /**
   * Holds 657 constants in three runs of values: 2749 to 3048, then 3057 to 3058, then 3331 to
   * 3685. Each field name is a group prefix, an underscore and a suffix. Fields are grouped in the
   * text by that prefix, and text order does not always follow value order, so the next free
   * number cannot be found by reading the line above. Any new value must stay clear of every other
   * block in R2, because the whole file keeps values distinct.
   */
  public static final class styleable {
    /**
     * Takes 2778, one past ActionBar_titleTextStyle at 2777, even though it is listed above the
     * whole ActionBar_ group. The text is sorted by name ("ActionBarLayout" sorts before
     * "ActionBar_" in this listing), while the numbers follow a different order. So value order
     * and line order disagree here; change neither one on the assumption that it must match the
     * other.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2778;

    /**
     * Starts the ActionBar_ group, 29 consecutive values from 2749 up to ActionBar_titleTextStyle
     * at 2777. 2749 is the smallest value in styleable. The suffix "background" also names
     * attr.background, which is 78, and ActionMode_background, which is 2780. Equal suffixes never
     * mean equal numbers, so each use must name the right nested class and group.
     */
    public static final int ActionBar_background = 2749;
    public static final int ActionBar_backgroundSplit = 2750;
    public static final int ActionBar_backgroundStacked = 2751;
    /**
     * The four ActionBar_contentInset fields take 2752 to 2756 and
     * ActionBar_contentInsetStartWithNavigation takes 2757. Toolbar_ repeats the same six suffixes
     * at 3651 to 3656, and attr has them at 180 to 185. Code that reads ActionBar_ values must not
     * be handed the Toolbar_ numbers, even though the names line up one for one.
     */
    public static final int ActionBar_contentInsetEnd = 2752;
    public static final int ActionBar_contentInsetEndWithActions = 2753;
    public static final int ActionBar_contentInsetLeft = 2754;
    public static final int ActionBar_contentInsetRight = 2755;
    public static final int ActionBar_contentInsetStart = 2756;
    public static final int ActionBar_contentInsetStartWithNavigation = 2757;
    public static final int ActionBar_customNavigationLayout = 2758;
    public static final int ActionBar_displayOptions = 2759;
    public static final int ActionBar_divider = 2760;
    /**
     * ActionBar_elevation is 2761. The same suffix appears as AppBarLayout_elevation 2811,
     * BottomNavigationView_elevation 2973, NavigationView_elevation 3388, SnackbarLayout_elevation
     * 3436 and attr.elevation 216. That is six distinct numbers for one word, so a search by
     * suffix alone will find several unrelated constants.
     */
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
    /**
     * ActionBar_popupTheme is 2771, Spinner_popupTheme is 3442, Toolbar_popupTheme is 3662 and
     * attr.popupTheme is 412. Being distinct, any of them can appear together as case labels in
     * one switch without a duplicate-label compile error, but each label then matches only its own
     * number.
     */
    public static final int ActionBar_popupTheme = 2771;
    public static final int ActionBar_progressBarPadding = 2772;
    public static final int ActionBar_progressBarStyle = 2773;
    public static final int ActionBar_subtitle = 2774;
    public static final int ActionBar_subtitleTextStyle = 2775;
    public static final int ActionBar_title = 2776;
    public static final int ActionBar_titleTextStyle = 2777;

    /**
     * A single-field group at 2779, between ActionBarLayout_android_layout_gravity at 2778 and the
     * ActionMode_ group starting at 2780. CardView_android_minWidth at 2989 shares the suffix but
     * not the value.
     */
    public static final int ActionMenuItemView_android_minWidth = 2779;

    /**
     * Six consecutive values, 2780 to 2785. ActionMode_background is 2780 and
     * ActionMode_backgroundSplit is 2781, while ActionBar_background and ActionBar_backgroundSplit
     * are 2749 and 2750. Swapping the group prefix therefore changes the number by 31 in both
     * cases.
     */
    public static final int ActionMode_background = 2780;
    public static final int ActionMode_backgroundSplit = 2781;
    public static final int ActionMode_closeItemLayout = 2782;
    /**
     * ActionMode_height is 2783, while ActionBar_height is 2762 and attr.height is 259, so one
     * suffix maps to three different numbers depending on the enclosing group and class.
     */
    public static final int ActionMode_height = 2783;
    public static final int ActionMode_subtitleTextStyle = 2784;
    public static final int ActionMode_titleTextStyle = 2785;

    /**
     * Two values, 2786 and 2787. Both suffixes also exist in attr, as
     * expandActivityOverflowButtonDrawable 222 and initialActivityCount 283.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2786;
    public static final int ActivityChooserView_initialActivityCount = 2787;

    /**
     * Eight consecutive values, 2788 to 2795. AlertDialog_android_layout at 2788 is distinct from
     * attr.layout 301, SearchView_layout 3425, TabItem_android_layout 3465 and
     * ViewStubCompat_android_layout 3685.
     */
    public static final int AlertDialog_android_layout = 2788;
    public static final int AlertDialog_buttonIconDimen = 2789;
    public static final int AlertDialog_buttonPanelSideLayout = 2790;
    public static final int AlertDialog_listItemLayout = 2791;
    public static final int AlertDialog_listLayout = 2792;
    public static final int AlertDialog_multiChoiceItemLayout = 2793;
    public static final int AlertDialog_showTitle = 2794;
    public static final int AlertDialog_singleChoiceItemLayout = 2795;

    /**
     * Six values from 2796 to 2801. StateListDrawable_ at 3443 to 3448 uses the same six suffixes
     * in the same order, so the two groups differ by 647 at every position. For example, the
     * android_visible suffix is 2801 here and 3448 there, 3448 - 2801 = 647.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2796;
    public static final int AnimatedStateListDrawableCompat_android_dither = 2797;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2798;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2799;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2800;
    public static final int AnimatedStateListDrawableCompat_android_visible = 2801;

    /**
     * Two values, 2802 and 2803. The android_drawable suffix here (2802) differs from
     * AnimatedStateListDrawableTransition_android_drawable at 2804 and
     * StateListDrawableItem_android_drawable at 3449.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 2802;
    public static final int AnimatedStateListDrawableItem_android_id = 2803;

    /**
     * Four values from 2804 to 2807, following the two item fields at 2802 and 2803. In name
     * order, fromId sorts after drawable and before reversible and toId, and the numbers rise in
     * that same order here.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 2804;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2805;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 2806;
    public static final int AnimatedStateListDrawableTransition_android_toId = 2807;

    /**
     * Listed before AppBarLayout_ yet numbered 2814 to 2817, after that group's 2808 to 2813. The
     * four suffixes also appear in attr as state_collapsed 453 through state_lifted 456, which
     * keeps the same internal order but a different base.
     */
    public static final int AppBarLayoutStates_state_collapsed = 2814;
    public static final int AppBarLayoutStates_state_collapsible = 2815;
    public static final int AppBarLayoutStates_state_liftable = 2816;
    public static final int AppBarLayoutStates_state_lifted = 2817;

    /**
     * Six values from 2808 to 2813, and the numbering resumes from the Transition group's last
     * value, 2807. The four AppBarLayoutStates_ fields listed above therefore sit numerically
     * between this group and AppBarLayout_Layout_ at 2818.
     */
    public static final int AppBarLayout_android_background = 2808;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 2809;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2810;
    public static final int AppBarLayout_elevation = 2811;
    public static final int AppBarLayout_expanded = 2812;
    public static final int AppBarLayout_liftOnScroll = 2813;

    /**
     * Two values, 2818 and 2819, right after AppBarLayoutStates_state_lifted at 2817. The same
     * suffixes in attr are layout_scrollFlags 361 and layout_scrollInterpolator 362.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 2818;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2819;

    /**
     * Four values from 2820 to 2823. Only AppCompatImageView_tint and AppCompatImageView_tintMode
     * are paired with the attr fields tint 533 and tintMode 534, so a mapping between the two
     * classes cannot be derived by subtracting a fixed offset.
     */
    public static final int AppCompatImageView_android_src = 2820;
    public static final int AppCompatImageView_srcCompat = 2821;
    public static final int AppCompatImageView_tint = 2822;
    public static final int AppCompatImageView_tintMode = 2823;

    /**
     * Four values from 2824 to 2827. The tickMark suffixes here map to attr.tickMark 530,
     * tickMarkTint 531 and tickMarkTintMode 532, which are offsets of 2294 each, but that offset
     * holds only inside this group.
     */
    public static final int AppCompatSeekBar_android_thumb = 2824;
    public static final int AppCompatSeekBar_tickMark = 2825;
    public static final int AppCompatSeekBar_tickMarkTint = 2826;
    public static final int AppCompatSeekBar_tickMarkTintMode = 2827;

    /**
     * Seven values from 2828 to 2834, the six drawable suffixes in name order and then
     * android_textAppearance at 2834. That last one is not the same number as
     * AppCompatTextView_android_textAppearance at 2835 on the next group's first line, although
     * the two are adjacent.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 2828;
    public static final int AppCompatTextHelper_android_drawableEnd = 2829;
    public static final int AppCompatTextHelper_android_drawableLeft = 2830;
    public static final int AppCompatTextHelper_android_drawableRight = 2831;
    public static final int AppCompatTextHelper_android_drawableStart = 2832;
    public static final int AppCompatTextHelper_android_drawableTop = 2833;
    public static final int AppCompatTextHelper_android_textAppearance = 2834;

    /**
     * Eleven values from 2835 to 2845. The five autoSize fields take 2836 to 2840, matching attr
     * values 73 to 77 in the same order. AppCompatTextView_fontFamily at 2842 is distinct from
     * TextAppearance_fontFamily 3503, TextAppearance_android_fontFamily 3492 and attr.fontFamily
     * 245.
     */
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
     * The largest group in styleable: 121 consecutive values from 2846 to 2966. Theme_ at 3533 to
     * 3642 holds 110 of these suffixes. The 11 extra suffixes here (for example colorError,
     * dialogCornerRadius and viewInflaterClass) shift later positions, so the offset between the
     * two groups does not stay the same along the list.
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
    /**
     * The two android_window fields take 2881 and 2882, placed by name between alertDialogTheme at
     * 2880 and autoCompleteTextViewStyle at 2883. Theme_android_windowAnimationStyle is 3568 and
     * MenuView_android_windowAnimationStyle is 3382, so three constants share this suffix.
     */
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
    /**
     * AppCompatTheme_colorAccent is 2894, Theme_colorAccent is 3581 and attr.colorAccent is 164.
     * The difference to the Theme_ value is 687 here, but the next line's colorBackgroundFloating
     * has no Theme_ counterpart, so by colorButtonNormal the gap becomes 3582 - 2896 = 686.
     */
    public static final int AppCompatTheme_colorAccent = 2894;
    public static final int AppCompatTheme_colorBackgroundFloating = 2895;
    public static final int AppCompatTheme_colorButtonNormal = 2896;
    public static final int AppCompatTheme_colorControlActivated = 2897;
    public static final int AppCompatTheme_colorControlHighlight = 2898;
    public static final int AppCompatTheme_colorControlNormal = 2899;
    /**
     * AppCompatTheme_colorError, 2900, has no Theme_ field of the same suffix. attr.colorError is
     * 170, giving a difference of 2730 on this line. That number does not carry over to
     * neighbouring fields such as colorPrimary (2901 against attr 171, which is also 2730) and
     * colorSwitchThumbNormal (2903 against attr 174, which is 2729).
     */
    public static final int AppCompatTheme_colorError = 2900;
    public static final int AppCompatTheme_colorPrimary = 2901;
    public static final int AppCompatTheme_colorPrimaryDark = 2902;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 2903;
    public static final int AppCompatTheme_controlBackground = 2904;
    /**
     * AppCompatTheme_dialogCornerRadius at 2905 is one of the suffixes with no Theme_ counterpart.
     * The next Theme_ match, dialogPreferredPadding, is 2906 here and 3590 in Theme_, so the gap
     * between the two groups drops to 684 from this point.
     */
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
    /**
     * AppCompatTheme_listMenuViewStyle at 2919 is another suffix absent from Theme_.
     * attr.listMenuViewStyle is 376, so code that needs both numbers must name both constants
     * rather than compute one from the other.
     */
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
    /**
     * ratingBarStyleIndicator and ratingBarStyleSmall, 2933 and 2934, have no Theme_ equivalents,
     * while AppCompatTheme_ratingBarStyle 2932 pairs with Theme_ratingBarStyle 3615. The attr
     * values 421, 422 and 423 keep the same three in order.
     */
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
    /**
     * AppCompatTheme_textAppearanceListItemSecondary, 2944, sits between ListItem at 2943 and
     * ListItemSmall at 2945. Theme_ has only ListItem 3624 and ListItemSmall 3625, so
     * position-based matching across the two groups fails here.
     */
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
    /**
     * The two tooltip fields take 2954 and 2955 and have no Theme_ counterparts.
     * attr.tooltipForegroundColor is 549 and attr.tooltipFrameBackground is 550.
     */
    public static final int AppCompatTheme_tooltipForegroundColor = 2954;
    public static final int AppCompatTheme_tooltipFrameBackground = 2955;
    /**
     * AppCompatTheme_viewInflaterClass is 2956 and attr.viewInflaterClass is 557. No Theme_ field
     * carries this suffix.
     */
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
    /**
     * Closes AppCompatTheme_ at 2966, the value just before BottomAppBar_backgroundTint at 2967.
     * Theme_windowNoTitle, the last of the Theme_ group, is 3642, and attr.windowNoTitle is 568,
     * the highest value in attr.
     */
    public static final int AppCompatTheme_windowNoTitle = 2966;

    /**
     * Six values from 2967 to 2972. BottomAppBar_backgroundTint at 2967 differs from
     * ViewBackgroundHelper_backgroundTint 3681 and attr.backgroundTint 81, and
     * BottomAppBar_hideOnScroll 2972 pairs only by name with attr.hideOnScroll 265.
     */
    public static final int BottomAppBar_backgroundTint = 2967;
    public static final int BottomAppBar_fabAlignmentMode = 2968;
    public static final int BottomAppBar_fabCradleMargin = 2969;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2970;
    public static final int BottomAppBar_fabCradleVerticalOffset = 2971;
    public static final int BottomAppBar_hideOnScroll = 2972;

    /**
     * Ten values from 2973 to 2982. BottomNavigationView_menu at 2982 and NavigationView_menu at
     * 3396 share the suffix with attr.menu 391, three distinct numbers for one name.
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
     * Four values from 2983 to 2986. The suffixes behavior_fitToContents, behavior_hideable,
     * behavior_peekHeight and behavior_skipCollapsed match attr 87, 88, 90 and 91.
     * attr.behavior_overlapTop at 89 belongs to ScrollingViewBehavior_Layout_ at 3415 instead, so
     * the attr numbers here are not consecutive.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2983;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2984;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2985;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2986;

    /**
     * A single field at 2987. attr.allowStacking is 67.
     */
    public static final int ButtonBarLayout_allowStacking = 2987;

    /**
     * Thirteen values from 2988 to 3000. The eight card and content fields from
     * CardView_cardBackgroundColor at 2990 through CardView_contentPaddingTop at 3000 pair with
     * attr 119 to 124 and 186 to 190 by name, two separate attr runs that cannot be reached by one
     * offset.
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
    /**
     * CardView_contentPaddingTop takes 3000 and is the last of its group; Chip_ starts at 3001 on
     * the next group.
     */
    public static final int CardView_contentPaddingTop = 3000;

    /**
     * The second-largest group before the 3048 break, with 34 values from 3001 to 3034. The
     * android_ fields come first (3001 to 3005), followed by the group's own suffixes in name
     * order starting at Chip_checkedIcon 3006.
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
    /**
     * The closeIcon fields run from 3021 to 3027. SearchView_closeIcon at 3420 and attr.closeIcon
     * at 151 are different numbers with the same suffix.
     */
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
    /**
     * Chip_rippleColor at 3031 and attr.rippleColor at 425 are the only two fields with this exact
     * suffix. TabLayout_tabRippleColor at 3487 is a different suffix and a different value.
     */
    public static final int Chip_rippleColor = 3031;
    public static final int Chip_showMotionSpec = 3032;
    public static final int Chip_textEndPadding = 3033;
    public static final int Chip_textStartPadding = 3034;

    /**
     * Six values from 3035 to 3040. ChipGroup_singleLine at 3039 and attr.singleLine at 441 share
     * a name. The attr field singleSelection at 442 pairs with ChipGroup_singleSelection at 3040.
     */
    public static final int ChipGroup_checkedChip = 3035;
    public static final int ChipGroup_chipSpacing = 3036;
    public static final int ChipGroup_chipSpacingHorizontal = 3037;
    public static final int ChipGroup_chipSpacingVertical = 3038;
    public static final int ChipGroup_singleLine = 3039;
    public static final int ChipGroup_singleSelection = 3040;

    /**
     * Eight values from 3041 to 3048, the last of the first unbroken styleable run that began at
     * 2749. The next field in value order is at 3057, so a new number cannot be taken as 3049 just
     * because it follows 3048 in this listing.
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
     * Values skip from 3048 on the group above to 3057 here, and this group holds just 3057 and
     * 3058. attr.layout_collapseMode is 306 and attr.layout_collapseParallaxMultiplier is 307.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3057;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3058;
        /**
         * The listing jumps straight from 3058 to 3331, and from the CollapsingToolbarLayout_
         * prefix to MaterialComponentsTheme_. From here to 3685 on the last styleable field, every
         * value is used exactly once. MaterialComponentsTheme_ takes sixteen values, 3331 to 3346.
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
        /**
         * MaterialComponentsTheme_textInputStyle at 3346 closes the group, and attr.textInputStyle
         * is 523. The numbers continue without a gap into MenuGroup_ at 3347.
         */
        public static final int MaterialComponentsTheme_textInputStyle = 3346;
        /**
         * Six values from 3347 to 3352. MenuGroup_android_id at 3349 differs from
         * MenuItem_android_id 3362, AnimatedStateListDrawableItem_android_id 2803 and
         * ViewStubCompat_android_id 3683.
         */
        public static final int MenuGroup_android_checkableBehavior = 3347;
        public static final int MenuGroup_android_enabled = 3348;
        public static final int MenuGroup_android_id = 3349;
        public static final int MenuGroup_android_menuCategory = 3350;
        public static final int MenuGroup_android_orderInCategory = 3351;
        public static final int MenuGroup_android_visible = 3352;
        /**
         * Twenty-three values from 3353 to 3375. The three non-android_ fields before the android_
         * block (actionLayout, actionProviderClass, actionViewClass) pair with attr 42, 60 and 61.
         * alphabeticModifiers at 3356 pairs with attr 69.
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
        /**
         * MenuItem_showAsAction at 3374 pairs by name with attr.showAsAction 435, and
         * MenuItem_tooltipText at 3375 with attr.tooltipText 551.
         */
        public static final int MenuItem_showAsAction = 3374;
        public static final int MenuItem_tooltipText = 3375;
        /**
         * Nine values from 3376 to 3384, seven android_ fields first and then preserveIconSpacing
         * 3383 and subMenuArrow 3384, which pair with attr 414 and 461.
         */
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
         * Twelve values from 3385 to 3396. NavigationView_itemBackground at 3390 is different from
         * BottomNavigationView_itemBackground 2974 and attr.itemBackground 286.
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
         * Listed before the PopupWindow_ fields but numbered 3400, after their 3397 to 3399,
         * because the text and the numbers are sorted by different rules. attr.state_above_anchor
         * is 452.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 3400;
        /**
         * Three values, 3397 to 3399, the numbers just before
         * PopupWindowBackgroundState_state_above_anchor on the line above.
         * PopupWindow_android_popupBackground at 3398 differs from Spinner_android_popupBackground
         * at 3440.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 3397;
        public static final int PopupWindow_android_popupBackground = 3398;
        public static final int PopupWindow_overlapAnchor = 3399;
        /**
         * Two values, 3401 and 3402, resuming right after 3400. attr.paddingBottomNoButtons is 399
         * and attr.paddingTopNoTitle is 402.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 3401;
        public static final int RecycleListView_paddingTopNoTitle = 3402;
        /**
         * Eleven values from 3403 to 3413. The four fastScroll drawable fields, 3406 to 3409,
         * match attr 238 to 241 in the same order, a constant offset of 3168 inside this run only.
         */
        public static final int RecyclerView_android_descendantFocusability = 3403;
        public static final int RecyclerView_android_orientation = 3404;
        public static final int RecyclerView_fastScrollEnabled = 3405;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3406;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3407;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3408;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3409;
        public static final int RecyclerView_layoutManager = 3410;
        public static final int RecyclerView_reverseLayout = 3411;
        /**
         * RecyclerView_spanCount is 3412 and attr.spanCount is 445. RecyclerView_stackFromEnd on
         * the next line is 3413 and attr.stackFromEnd is 451, so the offset between the two
         * classes shifts within a few lines.
         */
        public static final int RecyclerView_spanCount = 3412;
        public static final int RecyclerView_stackFromEnd = 3413;
        /**
         * Two single-field groups in a row, 3414 and 3415. attr.insetForeground is 284 and
         * attr.behavior_overlapTop is 89.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 3414;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3415;
        /**
         * Seventeen values from 3416 to 3432. The four android_ fields take 3416 to 3419, and the
         * remaining suffixes follow in name order, closeIcon 3420 through voiceIcon 3432.
         */
        public static final int SearchView_android_focusable = 3416;
        public static final int SearchView_android_imeOptions = 3417;
        public static final int SearchView_android_inputType = 3418;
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
         * Listed before Snackbar_ but numbered 3435 to 3437, after Snackbar_'s 3433 and 3434.
         * SnackbarLayout_android_maxWidth at 3435 is also distinct from Chip_android_maxWidth
         * 3003, NavigationView_android_maxWidth 3387 and SearchView_android_maxWidth 3419.
         */
        public static final int SnackbarLayout_android_maxWidth = 3435;
        public static final int SnackbarLayout_elevation = 3436;
        public static final int SnackbarLayout_maxActionInlineWidth = 3437;
        /**
         * Two values, 3433 and 3434, which continue from SearchView_voiceIcon at 3432.
         * attr.snackbarButtonStyle is 443, and MaterialComponentsTheme_snackbarButtonStyle is
         * 3331.
         */
        public static final int Snackbar_snackbarButtonStyle = 3433;
        public static final int Snackbar_snackbarStyle = 3434;
        /**
         * Five values from 3438 to 3442, the numbers right after
         * SnackbarLayout_maxActionInlineWidth at 3437.
         */
        public static final int Spinner_android_dropDownWidth = 3438;
        public static final int Spinner_android_entries = 3439;
        public static final int Spinner_android_popupBackground = 3440;
        public static final int Spinner_android_prompt = 3441;
        public static final int Spinner_popupTheme = 3442;
        /**
         * Listed first among the StateListDrawable fields yet numbered 3449, after
         * StateListDrawable_ at 3443 to 3448, the same pattern as the PopupWindow and Snackbar
         * groups above.
         */
        public static final int StateListDrawableItem_android_drawable = 3449;
        /**
         * Six values from 3443 to 3448. As computed at the AnimatedStateListDrawableCompat_ group,
         * each of these is 647 more than its counterpart there, for example 3443 - 2796 = 647 for
         * android_constantSize.
         */
        public static final int StateListDrawable_android_constantSize = 3443;
        public static final int StateListDrawable_android_dither = 3444;
        public static final int StateListDrawable_android_enterFadeDuration = 3445;
        public static final int StateListDrawable_android_exitFadeDuration = 3446;
        public static final int StateListDrawable_android_variablePadding = 3447;
        public static final int StateListDrawable_android_visible = 3448;
        /**
         * Fourteen values from 3450 to 3463. The three android_ fields take 3450 to 3452, and the
         * group's own suffixes continue from showText 3453 to trackTintMode 3463. In attr those
         * suffixes are spread across 438 to 554.
         */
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
        /**
         * Three values, 3464 to 3466. TabItem_android_icon at 3464 and MenuItem_android_icon at
         * 3361 are distinct, and attr.icon is 272.
         */
        public static final int TabItem_android_icon = 3464;
        public static final int TabItem_android_layout = 3465;
        public static final int TabItem_android_text = 3466;
        /**
         * Twenty-five values from 3467 to 3491. Every suffix starts with "tab", and attr holds the
         * same names from tabBackground 472 to tabUnboundedRipple 497, except tabStyle at 494,
         * which has no TabLayout_ field. So the offset is 2995 up to tabSelectedTextColor and 2994
         * after it.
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
        /**
         * Thirteen values from 3492 to 3504, eleven android_ fields first and then fontFamily 3503
         * and textAllCaps 3504. TextAppearance_textAllCaps and AppCompatTextView_textAllCaps at
         * 2845 are separate constants.
         */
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
        public static final int TextAppearance_fontFamily = 3503;
        public static final int TextAppearance_textAllCaps = 3504;
        /**
         * Twenty-eight values from 3505 to 3532. TextInputLayout_android_textColorHint at 3506 and
         * TextAppearance_android_textColorHint at 3498 share a suffix but not a value.
         */
        public static final int TextInputLayout_android_hint = 3505;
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
        /**
         * The five passwordToggle fields take 3528 to 3532, the end of the group, matching attr
         * 406 to 410 in the same order with a constant offset of 3122 inside this run.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 3528;
        public static final int TextInputLayout_passwordToggleDrawable = 3529;
        public static final int TextInputLayout_passwordToggleEnabled = 3530;
        public static final int TextInputLayout_passwordToggleTint = 3531;
        public static final int TextInputLayout_passwordToggleTintMode = 3532;
        /**
         * One hundred and ten values from 3533 to 3642. The group mirrors AppCompatTheme_ by
         * suffix, but skips 11 of its suffixes, so each value here has to be looked up by name and
         * not by its position in the other group.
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
        /**
         * Theme_colorAccent is 3581. Theme_colorButtonNormal follows at 3582 with no
         * colorBackgroundFloating between them, unlike AppCompatTheme_ at 2894 to 2896.
         */
        public static final int Theme_colorAccent = 3581;
        public static final int Theme_colorButtonNormal = 3582;
        public static final int Theme_colorControlActivated = 3583;
        public static final int Theme_colorControlHighlight = 3584;
        public static final int Theme_colorControlNormal = 3585;
        public static final int Theme_colorPrimary = 3586;
        public static final int Theme_colorPrimaryDark = 3587;
        public static final int Theme_colorSwitchThumbNormal = 3588;
        public static final int Theme_controlBackground = 3589;
        /**
         * Theme_dialogPreferredPadding is 3590, and no dialogCornerRadius field exists in this
         * group, so dialogTheme at 3591 is 684 more than AppCompatTheme_dialogTheme at 2907.
         */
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
        /**
         * Closes the Theme_ group at 3642. ThemeEnforcement_ continues at 3643, a separate group
         * even though its prefix starts with "Theme".
         */
        public static final int Theme_windowNoTitle = 3642;
        /**
         * Three values, 3643 to 3645. ThemeEnforcement_android_textAppearance at 3643 is separate
         * from the other android_textAppearance fields at 2834, 2835, 3005 and 3380 (the last
         * under the MenuView_android_itemTextAppearance name).
         */
        public static final int ThemeEnforcement_android_textAppearance = 3643;
        public static final int ThemeEnforcement_enforceMaterialTheme = 3644;
        public static final int ThemeEnforcement_enforceTextAppearance = 3645;
        /**
         * Twenty-nine values from 3646 to 3674, running across the formatting change at
         * Toolbar_popupTheme without a break in numbering.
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
    /**
     * The value 3662 follows Toolbar_navigationIcon at 3661 without a gap, even though the
     * declarations switch to the compact "=3662" form here. The Java compiler treats both forms
     * identically.
     */
    public static final int Toolbar_popupTheme=3662;
    public static final int Toolbar_subtitle=3663;
    public static final int Toolbar_subtitleTextAppearance=3664;
    public static final int Toolbar_subtitleTextColor=3665;
    public static final int Toolbar_title=3666;
    public static final int Toolbar_titleMargin=3667;
    public static final int Toolbar_titleMarginBottom=3668;
    public static final int Toolbar_titleMarginEnd=3669;
    public static final int Toolbar_titleMarginStart=3670;
    public static final int Toolbar_titleMarginTop=3671;
    /**
     * Toolbar_titleMargins at 3672 and Toolbar_titleMargin at 3667 are different fields.
     * attr.titleMargins is 542 and attr.titleMargin is 537.
     */
    public static final int Toolbar_titleMargins=3672;
    public static final int Toolbar_titleTextAppearance=3673;
    public static final int Toolbar_titleTextColor=3674;
    /**
     * Five values from 3675 to 3679. View_android_theme at 3676 and View_theme at 3679 are two
     * distinct fields, and attr.theme is 525.
     */
    public static final int View_android_focusable=3675;
    public static final int View_android_theme=3676;
    public static final int View_paddingEnd=3677;
    public static final int View_paddingStart=3678;
    public static final int View_theme=3679;
    /**
     * Three values, 3680 to 3682. ViewBackgroundHelper_backgroundTintMode at 3682 pairs with
     * attr.backgroundTintMode at 82.
     */
    public static final int ViewBackgroundHelper_android_background=3680;
    public static final int ViewBackgroundHelper_backgroundTint=3681;
    public static final int ViewBackgroundHelper_backgroundTintMode=3682;
    /**
     * Three values, 3683 to 3685. ViewStubCompat_android_layout at 3685 is the largest value in
     * styleable; the only larger numbers in R2 are the two id fields, 3700 and 3701.
     */
    public static final int ViewStubCompat_android_id=3683;
    public static final int ViewStubCompat_android_inflatedId=3684;
    public static final int ViewStubCompat_android_layout=3685;
  }


  /**
   * Holds 254 constants numbered 2174 to 2427, consecutive in the order they are listed. Field
   * names use underscores as part of the name. For example, style.CardView_Dark at 2385 is a field
   * of style, and the styleable fields that start with "CardView_" are unrelated. The nested class
   * name always decides which constant is meant.
   */
  public static final class style {
    /**
     * The first style value, 2174. The numbers rise by exactly one per line down to
     * RtlOverlay_Widget_AppCompat_ActionBar_TitleItem at 2427, so a field's position in the list
     * gives its value: 2174 plus the number of style fields above it.
     */
    public static final int ActionBarStyle=2174;
    public static final int ActivityActionContainer=2175;
    public static final int ActivityTitleBarActionButton=2176;
    public static final int ActivityTitleBarActionImageView=2177;
    public static final int ActivityTitleBarContainer=2178;
    public static final int ActivityTitleBarDivider=2179;
    public static final int ActivityTitleBarText=2180;
    /**
     * AlertDialog_AppCompat here is 2181, while the styleable fields whose names begin with
     * "AlertDialog_" run 2788 to 2795. The two nested classes never share a value.
     */
    public static final int AlertDialog_AppCompat=2181;
    public static final int AlertDialog_AppCompat_Light=2182;
    public static final int Animation_AppCompat_Dialog=2183;
    public static final int Animation_AppCompat_DropDownUp=2184;
    public static final int Animation_AppCompat_Tooltip=2185;
    public static final int Animation_Design_BottomSheetDialog=2186;
    public static final int AppBaseCompatTheme=2187;
    public static final int AppBaseTheme=2188;
    /**
     * style.AppCompatTheme is 2189, a single constant, and the 121 styleable fields prefixed
     * "AppCompatTheme_" run from 2846 to 2966.
     */
    public static final int AppCompatTheme=2189;
    public static final int AppTheme=2190;
    public static final int Base_AlertDialog_AppCompat=2191;
    public static final int Base_AlertDialog_AppCompat_Light=2192;
    public static final int Base_Animation_AppCompat_Dialog=2193;
    public static final int Base_Animation_AppCompat_DropDownUp=2194;
    public static final int Base_Animation_AppCompat_Tooltip=2195;
    /**
     * style.Base_CardView is 2196 and style.CardView is 2384, 188 apart, while the styleable
     * CardView_ fields sit at 2988 to 3000.
     */
    public static final int Base_CardView=2196;
    public static final int Base_DialogWindowTitleBackground_AppCompat=2197;
    public static final int Base_DialogWindowTitle_AppCompat=2198;
    public static final int Base_TextAppearance_AppCompat=2199;
    public static final int Base_TextAppearance_AppCompat_Body1=2200;
    public static final int Base_TextAppearance_AppCompat_Body2=2201;
    public static final int Base_TextAppearance_AppCompat_Button=2202;
    public static final int Base_TextAppearance_AppCompat_Caption=2203;
    public static final int Base_TextAppearance_AppCompat_Display1=2204;
    public static final int Base_TextAppearance_AppCompat_Display2=2205;
    public static final int Base_TextAppearance_AppCompat_Display3=2206;
    public static final int Base_TextAppearance_AppCompat_Display4=2207;
    public static final int Base_TextAppearance_AppCompat_Headline=2208;
    public static final int Base_TextAppearance_AppCompat_Inverse=2209;
    public static final int Base_TextAppearance_AppCompat_Large=2210;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=2211;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2212;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2213;
    public static final int Base_TextAppearance_AppCompat_Medium=2214;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2215;
    public static final int Base_TextAppearance_AppCompat_Menu=2216;
    public static final int Base_TextAppearance_AppCompat_SearchResult=2217;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2218;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2219;
    public static final int Base_TextAppearance_AppCompat_Small=2220;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=2221;
    public static final int Base_TextAppearance_AppCompat_Subhead=2222;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2223;
    public static final int Base_TextAppearance_AppCompat_Title=2224;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=2225;
    public static final int Base_TextAppearance_AppCompat_Tooltip=2226;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2227;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2229;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2230;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2231;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2232;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2233;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=2234;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2235;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=2236;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2237;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2238;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2239;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2240;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2241;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=2242;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2243;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2244;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2245;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2246;
    public static final int Base_ThemeOverlay_AppCompat=2247;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=2248;
    public static final int Base_ThemeOverlay_AppCompat_Dark=2249;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2250;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=2251;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2252;
    public static final int Base_ThemeOverlay_AppCompat_Light=2253;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=2254;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2255;
    /**
     * Base_Theme_AppCompat at 2256 follows Base_ThemeOverlay_MaterialComponents_Dialog_Alert at
     * 2255. Here "Base_ThemeOverlay" sorts before "Base_Theme_" in the listing, and the numbers
     * follow that same line order.
     */
    public static final int Base_Theme_AppCompat=2256;
    public static final int Base_Theme_AppCompat_CompactMenu=2257;
    public static final int Base_Theme_AppCompat_Dialog=2258;
    public static final int Base_Theme_AppCompat_DialogWhenLarge=2259;
    public static final int Base_Theme_AppCompat_Dialog_Alert=2260;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=2261;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=2262;
    public static final int Base_Theme_AppCompat_Light=2263;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=2264;
    public static final int Base_Theme_AppCompat_Light_Dialog=2265;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=2266;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=2267;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=2268;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=2269;
    public static final int Base_Theme_MaterialComponents=2270;
    public static final int Base_Theme_MaterialComponents_Bridge=2271;
    public static final int Base_Theme_MaterialComponents_CompactMenu=2272;
    public static final int Base_Theme_MaterialComponents_Dialog=2273;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=2274;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=2275;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=2276;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=2277;
    public static final int Base_Theme_MaterialComponents_Light=2278;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=2279;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=2280;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2281;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=2282;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=2283;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=2284;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=2285;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=2286;
    /**
     * The Base_V fields run from 2287 to 2321 in listing order. Since "Base_V11" through
     * "Base_V28" sort before "Base_V7" by character, Base_V7_ThemeOverlay_AppCompat_Dialog takes
     * 2314, after Base_V28_Theme_AppCompat_Light at 2313.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog=2287;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=2288;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=2289;
    public static final int Base_V12_Widget_AppCompat_EditText=2290;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=2291;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=2292;
    public static final int Base_V14_Theme_MaterialComponents=2293;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=2294;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=2295;
    public static final int Base_V14_Theme_MaterialComponents_Light=2296;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=2297;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2298;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=2299;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=2300;
    public static final int Base_V21_Theme_AppCompat=2301;
    public static final int Base_V21_Theme_AppCompat_Dialog=2302;
    public static final int Base_V21_Theme_AppCompat_Light=2303;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=2304;
    public static final int Base_V22_Theme_AppCompat=2305;
    public static final int Base_V22_Theme_AppCompat_Light=2306;
    public static final int Base_V23_Theme_AppCompat=2307;
    public static final int Base_V23_Theme_AppCompat_Light=2308;
    public static final int Base_V26_Theme_AppCompat=2309;
    public static final int Base_V26_Theme_AppCompat_Light=2310;
    public static final int Base_V26_Widget_AppCompat_Toolbar=2311;
    public static final int Base_V28_Theme_AppCompat=2312;
    public static final int Base_V28_Theme_AppCompat_Light=2313;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=2314;
    public static final int Base_V7_Theme_AppCompat=2315;
    public static final int Base_V7_Theme_AppCompat_Dialog=2316;
    public static final int Base_V7_Theme_AppCompat_Light=2317;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=2318;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=2319;
    public static final int Base_V7_Widget_AppCompat_EditText=2320;
    public static final int Base_V7_Widget_AppCompat_Toolbar=2321;
    public static final int Base_Widget_AppCompat_ActionBar=2322;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=2323;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=2324;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=2325;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=2326;
    public static final int Base_Widget_AppCompat_ActionButton=2327;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=2328;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=2329;
    public static final int Base_Widget_AppCompat_ActionMode=2330;
    public static final int Base_Widget_AppCompat_ActivityChooserView=2331;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=2332;
    public static final int Base_Widget_AppCompat_Button=2333;
    public static final int Base_Widget_AppCompat_ButtonBar=2334;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=2335;
    public static final int Base_Widget_AppCompat_Button_Borderless=2336;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=2337;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=2338;
    public static final int Base_Widget_AppCompat_Button_Colored=2339;
    public static final int Base_Widget_AppCompat_Button_Small=2340;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=2341;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=2342;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=2343;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=2344;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=2345;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=2346;
    public static final int Base_Widget_AppCompat_EditText=2347;
    public static final int Base_Widget_AppCompat_ImageButton=2348;
    public static final int Base_Widget_AppCompat_Light_ActionBar=2349;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=2350;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=2351;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=2352;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=2353;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=2354;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=2355;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=2356;
    public static final int Base_Widget_AppCompat_ListMenuView=2357;
    public static final int Base_Widget_AppCompat_ListPopupWindow=2358;
    public static final int Base_Widget_AppCompat_ListView=2359;
    public static final int Base_Widget_AppCompat_ListView_DropDown=2360;
    public static final int Base_Widget_AppCompat_ListView_Menu=2361;
    public static final int Base_Widget_AppCompat_PopupMenu=2362;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=2363;
    public static final int Base_Widget_AppCompat_PopupWindow=2364;
    public static final int Base_Widget_AppCompat_ProgressBar=2365;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=2366;
    public static final int Base_Widget_AppCompat_RatingBar=2367;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=2368;
    public static final int Base_Widget_AppCompat_RatingBar_Small=2369;
    public static final int Base_Widget_AppCompat_SearchView=2370;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=2371;
    public static final int Base_Widget_AppCompat_SeekBar=2372;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=2373;
    public static final int Base_Widget_AppCompat_Spinner=2374;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=2375;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=2376;
    public static final int Base_Widget_AppCompat_Toolbar=2377;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=2378;
    public static final int Base_Widget_Design_TabLayout=2379;
    public static final int Base_Widget_MaterialComponents_Chip=2380;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=2381;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=2382;
    /**
     * Button at 2383 and CardView at 2384 are the first names here without a prefix-and-underscore
     * pattern. Their order comes from the overall name sort, not from any grouping of related
     * styles.
     */
    public static final int Button=2383;
    public static final int CardView=2384;
    public static final int CardView_Dark=2385;
    public static final int CardView_Light=2386;
    public static final int DialogWindowTitle=2387;
    public static final int EditTextStyle=2388;
    public static final int FooterView=2389;
    public static final int HeaderView=2390;
    public static final int HelpLabelStyle=2391;
    public static final int HorizontalFieldDivider=2392;
    /**
     * The two HorizontalFieldDivider_ fields at 2393 and 2394 are separate constants from
     * HorizontalFieldDivider at 2392, one and two above it. They have no shared value or link
     * other than the name.
     */
    public static final int HorizontalFieldDivider_HorizontalFieldDividerWithMargin=2393;
    public static final int HorizontalFieldDivider_ServiceSummaryDivider=2394;
    public static final int IconStyle=2395;
    public static final int ListViewHeaderView=2396;
    public static final int ListViewHeaderViewContainer=2397;
    public static final int LongRedActionButton=2398;
    public static final int LongSquareGreyButtonStyle=2399;
    public static final int MenuOptionStyle=2400;
    public static final int MyCustomTabLayout=2401;
    /**
     * The Platform_ fields run from 2402 to 2419. Platform_V11 to Platform_V25 take 2411 to 2418
     * in name order, and Platform_Widget_AppCompat_Spinner at 2419 closes the run.
     */
    public static final int Platform_AppCompat=2402;
    public static final int Platform_AppCompat_Light=2403;
    public static final int Platform_MaterialComponents=2404;
    public static final int Platform_MaterialComponents_Dialog=2405;
    public static final int Platform_MaterialComponents_Light=2406;
    public static final int Platform_MaterialComponents_Light_Dialog=2407;
    public static final int Platform_ThemeOverlay_AppCompat=2408;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=2409;
    public static final int Platform_ThemeOverlay_AppCompat_Light=2410;
    public static final int Platform_V11_AppCompat=2411;
    public static final int Platform_V11_AppCompat_Light=2412;
    public static final int Platform_V14_AppCompat=2413;
    public static final int Platform_V14_AppCompat_Light=2414;
    public static final int Platform_V21_AppCompat=2415;
    public static final int Platform_V21_AppCompat_Light=2416;
    public static final int Platform_V25_AppCompat=2417;
    public static final int Platform_V25_AppCompat_Light=2418;
    public static final int Platform_Widget_AppCompat_Spinner=2419;
    public static final int ProfileActionTitle=2420;
    public static final int ProfileIconStyle=2421;
    public static final int ProfileLabelStyle=2422;
    public static final int RadioButtonStyle=2423;
    public static final int ReportFailureOption=2424;
    public static final int ReportFailureText=2425;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=2426;
    /**
     * The last style value, 2427. The next larger number anywhere in R2 is ActionBar_background in
     * styleable at 2749.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2427;
  }


    /**
     * Holds nine constants, 569 to 577, which continue right after attr's last value, 568. In the
     * order anim, array, attr, bool, color (alphabetical by class name) the values run from 1 to
     * 744 with no gap.
     */
    public static final class bool {
        /**
         * Each bool declaration spans two lines, the name on one and the value on the next. This
         * is only formatting; the value is the literal on the following line, here 569.
         */
        public static final int abc_action_bar_embed_tabs =
            569;
        public static final int abc_action_bar_embed_tabs_pre_jb =
            570;
        public static final int abc_action_bar_expanded_action_views_exclusive =
            571;
        /**
         * abc_allow_stacked_button_bar is 572, while the styleable ButtonBarLayout_allowStacking
         * is 2987 and attr.allowStacking is 67, three unrelated numbers.
         */
        public static final int abc_allow_stacked_button_bar =
            572;
        public static final int abc_config_actionMenuItemAllCaps =
            573;
        public static final int abc_config_allowActionMenuItemTextWithIcon =
            574;
        public static final int abc_config_closeDialogWhenTouchOutside =
            575;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent =
            576;
        /**
         * mtrl_btn_textappearance_all_caps takes 577, the last bool value, so
         * color.abc_background_cache_hint_selector_material_dark at 578 starts the next block.
         */
        public static final int mtrl_btn_textappearance_all_caps =
            577;
    }


    /**
     * Holds 167 constants, 578 to 744, in listing order, one per two-line declaration. color is
     * also the name of a field in attr, which affects how the simple name color resolves inside
     * attr.
     */
    public static final class color {
        /**
         * The first color value, 578. Each following declaration adds one, so a field's value is
         * 578 plus the number of color fields listed before it.
         */
        public static final int abc_background_cache_hint_selector_material_dark =
            578;
        public static final int abc_background_cache_hint_selector_material_light =
            579;
        public static final int abc_btn_colored_borderless_text_material =
            580;
        public static final int abc_btn_colored_text_material =
            581;
        public static final int abc_color_highlight_material =
            582;
        public static final int abc_hint_foreground_material_dark =
            583;
        public static final int abc_hint_foreground_material_light =
            584;
        public static final int abc_input_method_navigation_guard =
            585;
        public static final int abc_primary_text_disable_only_material_dark =
            586;
        public static final int abc_primary_text_disable_only_material_light =
            587;
        public static final int abc_primary_text_material_dark =
            588;
        public static final int abc_primary_text_material_light =
            589;
        public static final int abc_search_url_text =
            590;
        public static final int abc_search_url_text_normal =
            591;
        public static final int abc_search_url_text_pressed =
            592;
        public static final int abc_search_url_text_selected =
            593;
        public static final int abc_secondary_text_material_dark =
            594;
        public static final int abc_secondary_text_material_light =
            595;
        public static final int abc_tint_btn_checkable =
            596;
        public static final int abc_tint_default =
            597;
        public static final int abc_tint_edittext =
            598;
        public static final int abc_tint_seek_thumb =
            599;
        public static final int abc_tint_spinner =
            600;
        public static final int abc_tint_switch_track =
            601;
        public static final int accent_material_dark =
            602;
        public static final int accent_material_light =
            603;
        public static final int activity_title_bar_background_color =
            604;
        public static final int background_floating_material_dark =
            605;
        public static final int background_floating_material_light =
            606;
        public static final int background_material_dark =
            607;
        public static final int background_material_light =
            608;
        /**
         * black is 609, 31 fields after the first color at 578, and white at 742 is 133 fields
         * later. Because these are constants, their numbers are fixed at compile time; they say
         * nothing about the order or meaning of the colors.
         */
        public static final int black =
            609;
        public static final int blue =
            610;
        public static final int bright_foreground_disabled_material_dark =
            611;
        public static final int bright_foreground_disabled_material_light =
            612;
        public static final int bright_foreground_inverse_material_dark =
            613;
        public static final int bright_foreground_inverse_material_light =
            614;
        public static final int bright_foreground_material_dark =
            615;
        public static final int bright_foreground_material_light =
            616;
        public static final int bright_red =
            617;
        public static final int brown =
            618;
        public static final int button_material_dark =
            619;
        public static final int button_material_light =
            620;
        public static final int cardview_dark_background =
            621;
        public static final int cardview_light_background =
            622;
        public static final int cardview_shadow_end_color =
            623;
        public static final int cardview_shadow_start_color =
            624;
        public static final int dark_grey =
            625;
        public static final int dark_grey_2 =
            626;
        public static final int dark_pink =
            627;
        public static final int dark_red =
            628;
        public static final int dark_red_2 =
            629;
        /**
         * dashboard_chart_background_color is 630. The names are sorted by character, so
         * dark_red_2 at 629 precedes it and default_selector_color at 631 follows.
         */
        public static final int dashboard_chart_background_color =
            630;
        public static final int default_selector_color =
            631;
        public static final int design_bottom_navigation_shadow_color =
            632;
        public static final int design_default_color_primary =
            633;
        public static final int design_default_color_primary_dark =
            634;
        /**
         * design_error is 635, while attr.colorError is 170 and AppCompatTheme_colorError in
         * styleable is 2900.
         */
        public static final int design_error =
            635;
        public static final int design_fab_shadow_end_color =
            636;
        public static final int design_fab_shadow_mid_color =
            637;
        public static final int design_fab_shadow_start_color =
            638;
        public static final int design_fab_stroke_end_inner_color =
            639;
        public static final int design_fab_stroke_end_outer_color =
            640;
        public static final int design_fab_stroke_top_inner_color =
            641;
        public static final int design_fab_stroke_top_outer_color =
            642;
        public static final int design_snackbar_background_color =
            643;
        public static final int design_tint_password_toggle =
            644;
        public static final int detail_color =
            645;
        public static final int dialog_button_selector_color =
            646;
        public static final int dim_foreground_disabled_material_dark =
            647;
        public static final int dim_foreground_disabled_material_light =
            648;
        public static final int dim_foreground_material_dark =
            649;
        public static final int dim_foreground_material_light =
            650;
        public static final int divider_color =
            651;
        public static final int empty_view_message_background_color =
            652;
        public static final int error_color_material_dark =
            653;
        public static final int error_color_material_light =
            654;
        public static final int foreground_material_dark =
            655;
        public static final int foreground_material_light =
            656;
        public static final int green =
            657;
        public static final int grey =
            658;
        public static final int highlighted_text_material_dark =
            659;
        public static final int highlighted_text_material_light =
            660;
        public static final int hint_foreground_material_dark =
            661;
        public static final int hint_foreground_material_light =
            662;
        /**
         * The four license_fragment fields run from 663 to 666 in name order. The _item variants
         * follow their base names, for example background 663 and background_item 664.
         */
        public static final int license_fragment_background =
            663;
        public static final int license_fragment_background_item =
            664;
        public static final int license_fragment_text_color =
            665;
        public static final int license_fragment_text_color_item =
            666;
        public static final int light_grey =
            667;
        public static final int light_grey_2 =
            668;
        public static final int material_blue_grey_800 =
            669;
        public static final int material_blue_grey_900 =
            670;
        public static final int material_blue_grey_950 =
            671;
        public static final int material_deep_teal_200 =
            672;
        public static final int material_deep_teal_500 =
            673;
        public static final int material_grey_100 =
            674;
        public static final int material_grey_300 =
            675;
        public static final int material_grey_50 =
            676;
        public static final int material_grey_600 =
            677;
        public static final int material_grey_800 =
            678;
        public static final int material_grey_850 =
            679;
        public static final int material_grey_900 =
            680;
        /**
         * The mtrl_ color fields run from 681 to 706, twenty-six consecutive values that follow
         * material_grey_900 at 680.
         */
        public static final int mtrl_bottom_nav_colored_item_tint =
            681;
        public static final int mtrl_bottom_nav_item_tint =
            682;
        public static final int mtrl_btn_bg_color_disabled =
            683;
        public static final int mtrl_btn_bg_color_selector =
            684;
        public static final int mtrl_btn_ripple_color =
            685;
        public static final int mtrl_btn_stroke_color_selector =
            686;
        public static final int mtrl_btn_text_btn_ripple_color =
            687;
        public static final int mtrl_btn_text_color_disabled =
            688;
        public static final int mtrl_btn_text_color_selector =
            689;
        public static final int mtrl_btn_transparent_bg_color =
            690;
        public static final int mtrl_chip_background_color =
            691;
        public static final int mtrl_chip_close_icon_tint =
            692;
        public static final int mtrl_chip_ripple_color =
            693;
        public static final int mtrl_chip_text_color =
            694;
        public static final int mtrl_fab_ripple_color =
            695;
        public static final int mtrl_scrim_color =
            696;
        public static final int mtrl_tabs_colored_ripple_color =
            697;
        public static final int mtrl_tabs_icon_color_selector =
            698;
        public static final int mtrl_tabs_icon_color_selector_colored =
            699;
        public static final int mtrl_tabs_legacy_text_color_selector =
            700;
        public static final int mtrl_tabs_ripple_color =
            701;
        public static final int mtrl_text_btn_text_color_selector =
            702;
        public static final int mtrl_textinput_default_box_stroke_color =
            703;
        public static final int mtrl_textinput_disabled_color =
            704;
        public static final int mtrl_textinput_filled_box_default_background_color =
            705;
        public static final int mtrl_textinput_hovered_box_stroke_color =
            706;
        public static final int notification_action_color_filter =
            707;
        public static final int notification_icon_bg_color =
            708;
        public static final int notification_material_background_media_default_color =
            709;
        public static final int orange =
            710;
        public static final int pink =
            711;
        public static final int primary_dark_material_dark =
            712;
        public static final int primary_dark_material_light =
            713;
        public static final int primary_material_dark =
            714;
        public static final int primary_material_light =
            715;
        public static final int primary_text_default_material_dark =
            716;
        public static final int primary_text_default_material_light =
            717;
        public static final int primary_text_disabled_material_dark =
            718;
        public static final int primary_text_disabled_material_light =
            719;
        /**
         * profile_view_background_color is 720 and sits, by name, between
         * primary_text_disabled_material_light at 719 and purple at 721.
         */
        public static final int profile_view_background_color =
            720;
        public static final int purple =
            721;
        public static final int red =
            722;
        public static final int red_button_selector =
            723;
        public static final int red_text_selector =
            724;
        public static final int ripple_material_dark =
            725;
        public static final int ripple_material_light =
            726;
        public static final int secondary_text_default_material_dark =
            727;
        public static final int secondary_text_default_material_light =
            728;
        public static final int secondary_text_disabled_material_dark =
            729;
        public static final int secondary_text_disabled_material_light =
            730;
        public static final int switch_thumb_disabled_material_dark =
            731;
        public static final int switch_thumb_disabled_material_light =
            732;
        public static final int switch_thumb_material_dark =
            733;
        public static final int switch_thumb_material_light =
            734;
        public static final int switch_thumb_normal_material_dark =
            735;
        public static final int switch_thumb_normal_material_light =
            736;
        public static final int tab_text_color_selector =
            737;
        public static final int tips_close_button_selector_background_color =
            738;
        public static final int title_color =
            739;
        public static final int tooltip_background_dark =
            740;
        public static final int tooltip_background_light =
            741;
        /**
         * white is 742, with white_button_selector at 743 and yellow at 744 after it.
         */
        public static final int white =
            742;
        public static final int white_button_selector =
            743;
        /**
         * yellow at 744 is the highest value in the block that runs 1 to 744 across anim, array,
         * attr, bool and color. The next larger value in R2 is style.ActionBarStyle at 2174.
         */
        public static final int yellow =
            744;
    }


    /**
     * Holds 540 constants, 29 to 568, consecutive in listing order. Many names reappear as
     * suffixes of styleable fields, for example attr.colorAccent 164 and
     * styleable.AppCompatTheme_colorAccent 2894, but no arithmetic rule links the two classes.
     * Each pairing must be looked up by name.
     */
    public static final class attr {
        /**
         * The first attr value is 29, directly after array.recover_user_options_list at 28. The
         * value for any attr field is 29 plus the count of attr fields listed before it.
         */
        public static final int actionBarDivider =
            29;
        public static final int actionBarItemBackground =
            30;
        public static final int actionBarPopupTheme =
            31;
        public static final int actionBarSize =
            32;
        public static final int actionBarSplitStyle =
            33;
        public static final int actionBarStyle =
            34;
        public static final int actionBarTabBarStyle =
            35;
        public static final int actionBarTabStyle =
            36;
        public static final int actionBarTabTextStyle =
            37;
        public static final int actionBarTheme =
            38;
        public static final int actionBarWidgetTheme =
            39;
        public static final int actionButtonStyle =
            40;
        public static final int actionDropDownStyle =
            41;
        public static final int actionLayout =
            42;
        public static final int actionMenuTextAppearance =
            43;
        public static final int actionMenuTextColor =
            44;
        public static final int actionModeBackground =
            45;
        public static final int actionModeCloseButtonStyle =
            46;
        public static final int actionModeCloseDrawable =
            47;
        public static final int actionModeCopyDrawable =
            48;
        public static final int actionModeCutDrawable =
            49;
        public static final int actionModeFindDrawable =
            50;
        public static final int actionModePasteDrawable =
            51;
        public static final int actionModePopupWindowStyle =
            52;
        public static final int actionModeSelectAllDrawable =
            53;
        public static final int actionModeShareDrawable =
            54;
        public static final int actionModeSplitBackground =
            55;
        public static final int actionModeStyle =
            56;
        public static final int actionModeWebSearchDrawable =
            57;
        public static final int actionOverflowButtonStyle =
            58;
        public static final int actionOverflowMenuStyle =
            59;
        public static final int actionProviderClass =
            60;
        public static final int actionViewClass =
            61;
        public static final int activityChooserViewStyle =
            62;
        public static final int alertDialogButtonGroupStyle =
            63;
        public static final int alertDialogCenterButtons =
            64;
        public static final int alertDialogStyle =
            65;
        public static final int alertDialogTheme =
            66;
        public static final int allowStacking =
            67;
        public static final int alpha =
            68;
        public static final int alphabeticModifiers =
            69;
        public static final int arrowHeadLength =
            70;
        public static final int arrowShaftLength =
            71;
        public static final int autoCompleteTextViewStyle =
            72;
        public static final int autoSizeMaxTextSize =
            73;
        public static final int autoSizeMinTextSize =
            74;
        public static final int autoSizePresetSizes =
            75;
        public static final int autoSizeStepGranularity =
            76;
        public static final int autoSizeTextType =
            77;
        /**
         * attr.background is 78. The field named background here is a plain int in attr, separate
         * from ActionBar_background 2749 and ActionMode_background 2780 in styleable.
         */
        public static final int background =
            78;
        public static final int backgroundSplit =
            79;
        public static final int backgroundStacked =
            80;
        public static final int backgroundTint =
            81;
        public static final int backgroundTintMode =
            82;
        public static final int barLength =
            83;
        public static final int barrierAllowsGoneWidgets =
            84;
        public static final int barrierDirection =
            85;
        public static final int behavior_autoHide =
            86;
        public static final int behavior_fitToContents =
            87;
        public static final int behavior_hideable =
            88;
        public static final int behavior_overlapTop =
            89;
        public static final int behavior_peekHeight =
            90;
        public static final int behavior_skipCollapsed =
            91;
        public static final int borderWidth =
            92;
        public static final int borderlessButtonStyle =
            93;
        public static final int bottomAppBarStyle =
            94;
        public static final int bottomNavigationStyle =
            95;
        public static final int bottomSheetDialogTheme =
            96;
        public static final int bottomSheetStyle =
            97;
        public static final int boxBackgroundColor =
            98;
        public static final int boxBackgroundMode =
            99;
        public static final int boxCollapsedPaddingTop =
            100;
        public static final int boxCornerRadiusBottomEnd =
            101;
        public static final int boxCornerRadiusBottomStart =
            102;
        public static final int boxCornerRadiusTopEnd =
            103;
        public static final int boxCornerRadiusTopStart =
            104;
        public static final int boxStrokeColor =
            105;
        public static final int boxStrokeWidth =
            106;
        public static final int buttonBarButtonStyle =
            107;
        public static final int buttonBarNegativeButtonStyle =
            108;
        public static final int buttonBarNeutralButtonStyle =
            109;
        public static final int buttonBarPositiveButtonStyle =
            110;
        public static final int buttonBarStyle =
            111;
        public static final int buttonGravity =
            112;
        public static final int buttonIconDimen =
            113;
        public static final int buttonPanelSideLayout =
            114;
        public static final int buttonStyle =
            115;
        public static final int buttonStyleSmall =
            116;
        public static final int buttonTint =
            117;
        public static final int buttonTintMode =
            118;
        public static final int cardBackgroundColor =
            119;
        public static final int cardCornerRadius =
            120;
        public static final int cardElevation =
            121;
        public static final int cardMaxElevation =
            122;
        public static final int cardPreventCornerOverlap =
            123;
        public static final int cardUseCompatPadding =
            124;
        public static final int cardViewStyle =
            125;
        public static final int chainUseRtl =
            126;
        public static final int checkboxStyle =
            127;
        public static final int checkedChip =
            128;
        public static final int checkedIcon =
            129;
        public static final int checkedIconEnabled =
            130;
        public static final int checkedIconVisible =
            131;
        public static final int checkedTextViewStyle =
            132;
        public static final int chipBackgroundColor =
            133;
        public static final int chipCornerRadius =
            134;
        public static final int chipEndPadding =
            135;
        public static final int chipGroupStyle =
            136;
        public static final int chipIcon =
            137;
        public static final int chipIconEnabled =
            138;
        public static final int chipIconSize =
            139;
        public static final int chipIconTint =
            140;
        public static final int chipIconVisible =
            141;
        public static final int chipMinHeight =
            142;
        public static final int chipSpacing =
            143;
        public static final int chipSpacingHorizontal =
            144;
        public static final int chipSpacingVertical =
            145;
        public static final int chipStandaloneStyle =
            146;
        public static final int chipStartPadding =
            147;
        public static final int chipStrokeColor =
            148;
        public static final int chipStrokeWidth =
            149;
        public static final int chipStyle =
            150;
        public static final int closeIcon =
            151;
        public static final int closeIconEnabled =
            152;
        public static final int closeIconEndPadding =
            153;
        public static final int closeIconSize =
            154;
        public static final int closeIconStartPadding =
            155;
        public static final int closeIconTint =
            156;
        public static final int closeIconVisible =
            157;
        public static final int closeItemLayout =
            158;
        public static final int collapseContentDescription =
            159;
        public static final int collapseIcon =
            160;
        public static final int collapsedTitleGravity =
            161;
        public static final int collapsedTitleTextAppearance =
            162;
        /**
         * Because this int field is named color, inside the attr class the simple name color
         * refers to this field. Java lets a variable name obscure a type name, so code inside attr
         * would have to write R2.color to reach the color class. Code outside attr is unaffected.
         */
        public static final int color =
            163;
        public static final int colorAccent =
            164;
        public static final int colorBackgroundFloating =
            165;
        public static final int colorButtonNormal =
            166;
        public static final int colorControlActivated =
            167;
        public static final int colorControlHighlight =
            168;
        public static final int colorControlNormal =
            169;
        public static final int colorError =
            170;
        public static final int colorPrimary =
            171;
        /**
         * colorPrimaryDark is 172 and colorSecondary at 173 follows. colorSecondary has no
         * AppCompatTheme_ or Theme_ counterpart in styleable, while
         * AppCompatTheme_colorPrimaryDark is 2902.
         */
        public static final int colorPrimaryDark =
            172;
        public static final int colorSecondary =
            173;
        public static final int colorSwitchThumbNormal =
            174;
        public static final int commitIcon =
            175;
        public static final int constraintSet =
            176;
        public static final int constraint_referenced_ids =
            177;
        public static final int content =
            178;
        public static final int contentDescription =
            179;
        public static final int contentInsetEnd =
            180;
        public static final int contentInsetEndWithActions =
            181;
        public static final int contentInsetLeft =
            182;
        public static final int contentInsetRight =
            183;
        public static final int contentInsetStart =
            184;
        public static final int contentInsetStartWithNavigation =
            185;
        public static final int contentPadding =
            186;
        public static final int contentPaddingBottom =
            187;
        public static final int contentPaddingLeft =
            188;
        public static final int contentPaddingRight =
            189;
        public static final int contentPaddingTop =
            190;
        public static final int contentScrim =
            191;
        public static final int controlBackground =
            192;
        public static final int coordinatorLayoutStyle =
            193;
        public static final int cornerRadius =
            194;
        public static final int counterEnabled =
            195;
        public static final int counterMaxLength =
            196;
        public static final int counterOverflowTextAppearance =
            197;
        public static final int counterTextAppearance =
            198;
        public static final int customNavigationLayout =
            199;
        public static final int defaultQueryHint =
            200;
        public static final int dialogCornerRadius =
            201;
        public static final int dialogPreferredPadding =
            202;
        public static final int dialogTheme =
            203;
        public static final int displayOptions =
            204;
        public static final int divider =
            205;
        public static final int dividerHorizontal =
            206;
        public static final int dividerPadding =
            207;
        public static final int dividerVertical =
            208;
        public static final int drawableSize =
            209;
        public static final int drawerArrowStyle =
            210;
        public static final int dropDownListViewStyle =
            211;
        public static final int dropdownListPreferredItemHeight =
            212;
        public static final int editTextBackground =
            213;
        public static final int editTextColor =
            214;
        public static final int editTextStyle =
            215;
        /**
         * elevation is 216, the one attr value behind the five styleable elevation suffixes at
         * 2761, 2811, 2973, 3388 and 3436.
         */
        public static final int elevation =
            216;
        public static final int emptyVisibility =
            217;
        public static final int enforceMaterialTheme =
            218;
        public static final int enforceTextAppearance =
            219;
        public static final int errorEnabled =
            220;
        public static final int errorTextAppearance =
            221;
        public static final int expandActivityOverflowButtonDrawable =
            222;
        public static final int expanded =
            223;
        public static final int expandedTitleGravity =
            224;
        public static final int expandedTitleMargin =
            225;
        public static final int expandedTitleMarginBottom =
            226;
        public static final int expandedTitleMarginEnd =
            227;
        public static final int expandedTitleMarginStart =
            228;
        public static final int expandedTitleMarginTop =
            229;
        public static final int expandedTitleTextAppearance =
            230;
        public static final int fabAlignmentMode =
            231;
        public static final int fabCradleMargin =
            232;
        public static final int fabCradleRoundedCornerRadius =
            233;
        public static final int fabCradleVerticalOffset =
            234;
        public static final int fabCustomSize =
            235;
        public static final int fabSize =
            236;
        public static final int fastScrollEnabled =
            237;
        public static final int fastScrollHorizontalThumbDrawable =
            238;
        public static final int fastScrollHorizontalTrackDrawable =
            239;
        public static final int fastScrollVerticalThumbDrawable =
            240;
        public static final int fastScrollVerticalTrackDrawable =
            241;
        public static final int firstBaselineToTopHeight =
            242;
        public static final int floatingActionButtonStyle =
            243;
        public static final int font =
            244;
        public static final int fontFamily =
            245;
        public static final int fontProviderAuthority =
            246;
        public static final int fontProviderCerts =
            247;
        public static final int fontProviderFetchStrategy =
            248;
        public static final int fontProviderFetchTimeout =
            249;
        public static final int fontProviderPackage =
            250;
        public static final int fontProviderQuery =
            251;
        public static final int fontStyle =
            252;
        public static final int fontVariationSettings =
            253;
        public static final int fontWeight =
            254;
        public static final int foregroundInsidePadding =
            255;
        public static final int gapBetweenBars =
            256;
        public static final int goIcon =
            257;
        public static final int headerLayout =
            258;
        public static final int height =
            259;
        public static final int helperText =
            260;
        public static final int helperTextEnabled =
            261;
        public static final int helperTextTextAppearance =
            262;
        public static final int hideMotionSpec =
            263;
        public static final int hideOnContentScroll =
            264;
        public static final int hideOnScroll =
            265;
        public static final int hintAnimationEnabled =
            266;
        public static final int hintEnabled =
            267;
        public static final int hintTextAppearance =
            268;
        public static final int homeAsUpIndicator =
            269;
        public static final int homeLayout =
            270;
        public static final int hoveredFocusedTranslationZ =
            271;
        public static final int icon =
            272;
        public static final int iconEndPadding =
            273;
        public static final int iconGravity =
            274;
        public static final int iconPadding =
            275;
        public static final int iconSize =
            276;
        public static final int iconStartPadding =
            277;
        public static final int iconTint =
            278;
        public static final int iconTintMode =
            279;
        public static final int iconifiedByDefault =
            280;
        public static final int imageButtonStyle =
            281;
        public static final int indeterminateProgressStyle =
            282;
        /**
         * initialActivityCount is 283, the last of the two-line declarations. From the next field
         * on, each declaration is on one line, but the numbering carries straight on with 284.
         */
        public static final int initialActivityCount =
            283;

        
        /**
         * insetForeground is 284, one past initialActivityCount at 283 above, so the formatting
         * change causes no gap. ScrimInsetsFrameLayout_insetForeground in styleable is 3414.
         */
        public static final int insetForeground=284;

        public static final int isLightTheme=285;

        public static final int itemBackground=286;

        public static final int itemHorizontalPadding=287;

        public static final int itemHorizontalTranslationEnabled=288;

        public static final int itemIconPadding=289;

        public static final int itemIconSize=290;

        public static final int itemIconTint=291;

        public static final int itemPadding=292;

        public static final int itemSpacing=293;

        public static final int itemTextAppearance=294;

        public static final int itemTextAppearanceActive=295;

        public static final int itemTextAppearanceInactive=296;

        public static final int itemTextColor=297;

        public static final int keylines=298;

        public static final int labelVisibilityMode=299;

        public static final int lastBaselineToBottomHeight=300;

        /**
         * layout is 301, distinct from the styleable fields AlertDialog_android_layout 2788,
         * SearchView_layout 3425, TabItem_android_layout 3465 and ViewStubCompat_android_layout
         * 3685.
         */
        public static final int layout=301;

        public static final int layoutManager=302;

        public static final int layout_anchor=303;

        public static final int layout_anchorGravity=304;

        public static final int layout_behavior=305;

        public static final int layout_collapseMode=306;

        public static final int layout_collapseParallaxMultiplier=307;

        public static final int layout_constrainedHeight=308;

        public static final int layout_constrainedWidth=309;

        /**
         * The layout_constraint fields run from 310 to 348, thirty-nine consecutive values in name
         * order, from layout_constraintBaseline_creator to layout_constraintWidth_percent.
         */
        public static final int layout_constraintBaseline_creator=310;

        public static final int layout_constraintBaseline_toBaselineOf=311;

        public static final int layout_constraintBottom_creator=312;

        public static final int layout_constraintBottom_toBottomOf=313;

        public static final int layout_constraintBottom_toTopOf=314;

        public static final int layout_constraintCircle=315;

        public static final int layout_constraintCircleAngle=316;

        public static final int layout_constraintCircleRadius=317;

        public static final int layout_constraintDimensionRatio=318;

        public static final int layout_constraintEnd_toEndOf=319;

        public static final int layout_constraintEnd_toStartOf=320;

        public static final int layout_constraintGuide_begin=321;

        public static final int layout_constraintGuide_end=322;

        public static final int layout_constraintGuide_percent=323;

        public static final int layout_constraintHeight_default=324;

        public static final int layout_constraintHeight_max=325;

        public static final int layout_constraintHeight_min=326;

        public static final int layout_constraintHeight_percent=327;

        public static final int layout_constraintHorizontal_bias=328;

        public static final int layout_constraintHorizontal_chainStyle=329;

        public static final int layout_constraintHorizontal_weight=330;

        public static final int layout_constraintLeft_creator=331;

        public static final int layout_constraintLeft_toLeftOf=332;

        public static final int layout_constraintLeft_toRightOf=333;

        public static final int layout_constraintRight_creator=334;

        public static final int layout_constraintRight_toLeftOf=335;

        public static final int layout_constraintRight_toRightOf=336;

        public static final int layout_constraintStart_toEndOf=337;

        public static final int layout_constraintStart_toStartOf=338;

        public static final int layout_constraintTop_creator=339;

        public static final int layout_constraintTop_toBottomOf=340;

        public static final int layout_constraintTop_toTopOf=341;

        public static final int layout_constraintVertical_bias=342;

        public static final int layout_constraintVertical_chainStyle=343;

        public static final int layout_constraintVertical_weight=344;

        public static final int layout_constraintWidth_default=345;

        public static final int layout_constraintWidth_max=346;

        public static final int layout_constraintWidth_min=347;

        public static final int layout_constraintWidth_percent=348;

        public static final int layout_dodgeInsetEdges=349;

        public static final int layout_editor_absoluteX=350;

        public static final int layout_editor_absoluteY=351;

        public static final int layout_goneMarginBottom=352;

        public static final int layout_goneMarginEnd=353;

        public static final int layout_goneMarginLeft=354;

        public static final int layout_goneMarginRight=355;

        public static final int layout_goneMarginStart=356;

        public static final int layout_goneMarginTop=357;

        public static final int layout_insetEdge=358;

        public static final int layout_keyline=359;

        public static final int layout_optimizationLevel=360;

        public static final int layout_scrollFlags=361;

        public static final int layout_scrollInterpolator=362;

        /**
         * The six lf-prefixed fields run from 363 to 368 in name order, between
         * layout_scrollInterpolator at 362 and liftOnScroll at 369.
         */
        public static final int lfLicenseBackgroundColor=363;

        public static final int lfLicenseChain=364;

        public static final int lfLicenseID=365;

        public static final int lfLicenseTextColor=366;

        public static final int lfTitleBackgroundColor=367;

        public static final int lfTitleTextColor=368;

        public static final int liftOnScroll=369;

        public static final int lineHeight=370;

        public static final int lineSpacing=371;

        public static final int listChoiceBackgroundIndicator=372;

        public static final int listDividerAlertDialog=373;

        public static final int listItemLayout=374;

        public static final int listLayout=375;

        public static final int listMenuViewStyle=376;

        public static final int listPopupWindowStyle=377;

        public static final int listPreferredItemHeight=378;

        public static final int listPreferredItemHeightLarge=379;

        public static final int listPreferredItemHeightSmall=380;

        public static final int listPreferredItemPaddingLeft=381;

        public static final int listPreferredItemPaddingRight=382;

        public static final int logo=383;

        public static final int logoDescription=384;

        public static final int materialButtonStyle=385;

        public static final int materialCardViewStyle=386;

        public static final int maxActionInlineWidth=387;

        public static final int maxButtonHeight=388;

        public static final int maxImageSize=389;

        public static final int measureWithLargestChild=390;

        /**
         * menu is 391, while BottomNavigationView_menu is 2982 and NavigationView_menu is 3396 in
         * styleable.
         */
        public static final int menu=391;

        public static final int multiChoiceItemLayout=392;

        public static final int navigationContentDescription=393;

        public static final int navigationIcon=394;

        public static final int navigationMode=395;

        public static final int navigationViewStyle=396;

        public static final int numericModifiers=397;

        public static final int overlapAnchor=398;

        public static final int paddingBottomNoButtons=399;

        public static final int paddingEnd=400;

        public static final int paddingStart=401;

        public static final int paddingTopNoTitle=402;

        public static final int panelBackground=403;

        public static final int panelMenuListTheme=404;

        public static final int panelMenuListWidth=405;

        public static final int passwordToggleContentDescription=406;

        public static final int passwordToggleDrawable=407;

        public static final int passwordToggleEnabled=408;

        public static final int passwordToggleTint=409;

        public static final int passwordToggleTintMode=410;

        public static final int popupMenuStyle=411;

        public static final int popupTheme=412;

        public static final int popupWindowStyle=413;

        public static final int preserveIconSpacing=414;

        public static final int pressedTranslationZ=415;

        public static final int progressBarPadding=416;

        public static final int progressBarStyle=417;

        public static final int queryBackground=418;

        public static final int queryHint=419;

        public static final int radioButtonStyle=420;

        public static final int ratingBarStyle=421;

        public static final int ratingBarStyleIndicator=422;

        public static final int ratingBarStyleSmall=423;

        public static final int reverseLayout=424;

        public static final int rippleColor=425;

        public static final int scrimAnimationDuration=426;

        public static final int scrimBackground=427;

        public static final int scrimVisibleHeightTrigger=428;

        public static final int searchHintIcon=429;

        public static final int searchIcon=430;

        public static final int searchViewStyle=431;

        public static final int seekBarStyle=432;

        public static final int selectableItemBackground=433;

        public static final int selectableItemBackgroundBorderless=434;

        public static final int showAsAction=435;

        public static final int showDividers=436;

        public static final int showMotionSpec=437;

        public static final int showText=438;

        public static final int showTitle=439;

        public static final int singleChoiceItemLayout=440;

        public static final int singleLine=441;

        public static final int singleSelection=442;

        public static final int snackbarButtonStyle=443;

        public static final int snackbarStyle=444;

        public static final int spanCount=445;

        public static final int spinBars=446;

        public static final int spinnerDropDownItemStyle=447;

        public static final int spinnerStyle=448;

        public static final int splitTrack=449;

        public static final int srcCompat=450;

        public static final int stackFromEnd=451;

        /**
         * The five state_ fields run from 452 to 456. state_above_anchor at 452 pairs with
         * PopupWindowBackgroundState_state_above_anchor at 3400, and the other four pair with
         * AppBarLayoutStates_ at 2814 to 2817.
         */
        public static final int state_above_anchor=452;

        public static final int state_collapsed=453;

        public static final int state_collapsible=454;

        public static final int state_liftable=455;

        public static final int state_lifted=456;

        public static final int statusBarBackground=457;

        public static final int statusBarScrim=458;

        public static final int strokeColor=459;

        public static final int strokeWidth=460;

        public static final int subMenuArrow=461;

        public static final int submitBackground=462;

        public static final int subtitle=463;

        public static final int subtitleTextAppearance=464;

        public static final int subtitleTextColor=465;

        public static final int subtitleTextStyle=466;

        public static final int suggestionRowLayout=467;

        public static final int switchMinWidth=468;

        public static final int switchPadding=469;

        public static final int switchStyle=470;

        public static final int switchTextAppearance=471;

        public static final int tabBackground=472;

        public static final int tabContentStart=473;

        public static final int tabGravity=474;

        public static final int tabIconTint=475;

        public static final int tabIconTintMode=476;

        public static final int tabIndicator=477;

        public static final int tabIndicatorAnimationDuration=478;

        public static final int tabIndicatorColor=479;

        public static final int tabIndicatorFullWidth=480;

        public static final int tabIndicatorGravity=481;

        public static final int tabIndicatorHeight=482;

        public static final int tabInlineLabel=483;

        public static final int tabMaxWidth=484;

        public static final int tabMinWidth=485;

        public static final int tabMode=486;

        public static final int tabPadding=487;

        public static final int tabPaddingBottom=488;

        public static final int tabPaddingEnd=489;

        public static final int tabPaddingStart=490;

        public static final int tabPaddingTop=491;

        public static final int tabRippleColor=492;

        public static final int tabSelectedTextColor=493;

        /**
         * tabStyle is 494 and sits between tabSelectedTextColor 493 and tabTextAppearance 495.
         * Because TabLayout_ has no tabStyle field, the offset between attr and TabLayout_ changes
         * from 2995 above this line to 2994 below it.
         */
        public static final int tabStyle=494;

        public static final int tabTextAppearance=495;

        public static final int tabTextColor=496;

        public static final int tabUnboundedRipple=497;

        public static final int textAllCaps=498;

        public static final int textAppearanceBody1=499;

        public static final int textAppearanceBody2=500;

        public static final int textAppearanceButton=501;

        public static final int textAppearanceCaption=502;

        public static final int textAppearanceHeadline1=503;

        public static final int textAppearanceHeadline2=504;

        public static final int textAppearanceHeadline3=505;

        public static final int textAppearanceHeadline4=506;

        public static final int textAppearanceHeadline5=507;

        public static final int textAppearanceHeadline6=508;

        public static final int textAppearanceLargePopupMenu=509;

        public static final int textAppearanceListItem=510;

        public static final int textAppearanceListItemSecondary=511;

        public static final int textAppearanceListItemSmall=512;

        public static final int textAppearanceOverline=513;

        public static final int textAppearancePopupMenuHeader=514;

        public static final int textAppearanceSearchResultSubtitle=515;

        public static final int textAppearanceSearchResultTitle=516;

        public static final int textAppearanceSmallPopupMenu=517;

        public static final int textAppearanceSubtitle1=518;

        public static final int textAppearanceSubtitle2=519;

        public static final int textColorAlertDialogListItem=520;

        public static final int textColorSearchUrl=521;

        public static final int textEndPadding=522;

        public static final int textInputStyle=523;

        public static final int textStartPadding=524;

        /**
         * theme is 525, while View_theme is 3679 and View_android_theme is 3676 in styleable.
         */
        public static final int theme=525;

        public static final int thickness=526;

        public static final int thumbTextPadding=527;

        public static final int thumbTint=528;

        public static final int thumbTintMode=529;

        public static final int tickMark=530;

        public static final int tickMarkTint=531;

        public static final int tickMarkTintMode=532;

        public static final int tint=533;

        public static final int tintMode=534;

        public static final int title=535;

        public static final int titleEnabled=536;

        public static final int titleMargin=537;

        public static final int titleMarginBottom=538;

        public static final int titleMarginEnd=539;

        public static final int titleMarginStart=540;

        public static final int titleMarginTop=541;

        public static final int titleMargins=542;

        public static final int titleTextAppearance=543;

        public static final int titleTextColor=544;

        public static final int titleTextStyle=545;

        public static final int toolbarId=546;

        public static final int toolbarNavigationButtonStyle=547;

        public static final int toolbarStyle=548;

        public static final int tooltipForegroundColor=549;

        public static final int tooltipFrameBackground=550;

        public static final int tooltipText=551;

        public static final int track=552;

        public static final int trackTint=553;

        public static final int trackTintMode=554;

        public static final int ttcIndex=555;

        public static final int useCompatPadding=556;

        public static final int viewInflaterClass=557;

        public static final int voiceIcon=558;

        public static final int windowActionBar=559;

        public static final int windowActionBarOverlay=560;

        public static final int windowActionModeOverlay=561;

        public static final int windowFixedHeightMajor=562;

        public static final int windowFixedHeightMinor=563;

        public static final int windowFixedWidthMajor=564;

        public static final int windowFixedWidthMinor=565;

        public static final int windowMinWidthMajor=566;

        public static final int windowMinWidthMinor=567;

        /**
         * windowNoTitle is 568, the last attr value. bool.abc_action_bar_embed_tabs continues at
         * 569.
         */
        public static final int windowNoTitle=568;
    }


    /**
     * Holds twenty-six constants, 1 to 26, the smallest values in R2. array continues at 27 and
     * attr at 29, so these three classes together cover 1 to 568 with no gap.
     */
    public static final class anim{
        
        /**
         * abc_fade_in is 1, the lowest value in the file. No field anywhere in R2 is zero or
         * negative.
         */
        public static final int abc_fade_in=1;

        public static final int abc_fade_out=2;

        public static final int abc_grow_fade_in_from_bottom=3;

        public static final int abc_popup_enter=4;

        public static final int abc_popup_exit=5;

        public static final int abc_shrink_fade_out_from_bottom=6;

        public static final int abc_slide_in_bottom=7;

        public static final int abc_slide_in_top=8;

        public static final int abc_slide_out_bottom=9;

        public static final int abc_slide_out_top=10;

        public static final int abc_tooltip_enter=11;

        public static final int abc_tooltip_exit=12;

        /**
         * The activity_transition fields run from 13 to 22 in name order. The stay_ fields at 18
         * and 19 sort between from_right at 17 and to_bottom at 20.
         */
        public static final int activity_transition_fade_in_animation=13;

        public static final int activity_transition_fade_out_animation=14;

        public static final int activity_transition_from_bottom=15;

        public static final int activity_transition_from_left=16;

        public static final int activity_transition_from_right=17;

        public static final int activity_transition_stay_invisible=18;

        public static final int activity_transition_stay_visible=19;

        public static final int activity_transition_to_bottom=20;

        public static final int activity_transition_to_left=21;

        public static final int activity_transition_to_right=22;

        public static final int design_bottom_sheet_slide_in=23;

        public static final int design_bottom_sheet_slide_out=24;

        public static final int design_snackbar_in=25;

        /**
         * design_snackbar_out is 26, the last anim value. array.recover_password_options_list at
         * 27 follows it.
         */
        public static final int design_snackbar_out=26;
    }


    /**
     * Holds two constants, 27 and 28, between anim's last value of 26 and attr's first value of
     * 29.
     */
    public static final class array{
        
        public static final int recover_password_options_list=27;

        public static final int recover_user_options_list=28;
    }

    /**
     * Holds two constants, 3700 and 3701, above the styleable maximum of 3685 and therefore the
     * largest values in R2. Like every other field here they are compile-time constants, so they
     * can serve as case labels. Because no other R2 field shares their values, they never clash
     * with constants from the other nested classes in one switch.
     */
    public static final class id {
        /**
         * wired_service_registration_bill_amount is 3700, the first id value.
         */
        public static final int wired_service_registration_bill_amount = 3700;
        /**
         * wireless_service_registration_sms_code is 3701, one past the field above, and the
         * highest number in R2.
         */
        public static final int wireless_service_registration_sms_code = 3701;
    }
}
