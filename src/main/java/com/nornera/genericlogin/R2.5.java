package com.nornera.genericlogin;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Javac copies the number into every class that reads it instead of loading it at run time.
 * Changing a value therefore only reaches readers that are recompiled; already built readers keep
 * the old number.
 */
public final class R2 {

    /**
     * Values run from 1 to 26, rising by one per field in name order, so there is one value for
     * each of the 26 names. Inserting a name in the middle while keeping that order moves every
     * later value up by one.
     */
    public static final class anim{
        
        /**
         * Lowest value in this file is 1. No field in any nested class uses 0.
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
         * Value 26 is the top of this class. The array class starts right after it at 27, so the
         * numbering continues across nested classes rather than restarting in each one.
         */
        public static final int design_snackbar_out=26;
    }

    /**
     * Both values, 27 and 28, follow straight on from anim. A new entry here that reused any value
     * from 1 to 28, or one from attr, would share a number with another field.
     */
    public static final class array{
        
        public static final int recover_password_options_list=27;

        public static final int recover_user_options_list=28;
    }

    /**
     * Values run from 284 to 568 in steps of one: 568 - 284 + 1 = 285 fields. None falls in the 1
     * to 28 range used by anim and array, so every value shown in this file is distinct.
     */
    public static final class attr{
        
        /**
         * First value of this class. Readers that compiled against 284 keep it even if this line
         * later changes, until they are rebuilt.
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
         * layout (301) sorts before layoutManager (302), because a name sorts before any longer
         * name it begins. layoutManager in turn comes before layout_anchor (303), because 'M' (77)
         * has a lower character code than '_' (95). A new name starting with layout must follow
         * the same rule if this ordering is to hold.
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
         * The lf names come after layout_scrollInterpolator because 'f' (102) sorts after 'a'
         * (97). After them the list resumes with names starting li.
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

        /**
         * stackFromEnd (451) is followed by state_above_anchor (452). 'c' (99) sorts before 't'
         * (116) at the fourth letter, and only then does the underscore matter.
         */
        public static final int stackFromEnd=451;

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

        public static final int tabStyle=494;

        public static final int tabTextAppearance=495;

        public static final int tabTextColor=496;

        public static final int tabUnboundedRipple=497;

        /**
         * textAllCaps (498) comes before textAppearanceBody1 (499) because 'l' sorts before 'p' at
         * the fifth letter. Here the field name and its value coincide by chance: both read 498.
         */
        public static final int textAllCaps=498;

        public static final int textAppearanceBody1=499;

        /**
         * textAppearanceBody2 (500) comes before textAppearanceButton (501) because 'o' sorts
         * before 'u'. The digit suffix only decides order between Body1 and Body2.
         */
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
         * Value 568 is the highest in this file. A field added after windowNoTitle in name order
         * would take 569 if the one-step sequence is kept.
         */
        public static final int windowNoTitle=568;
    }
}
