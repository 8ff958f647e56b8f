package com.nornera.genericlogin;

// Integer resource IDs for the color, bool and attr resource types.
public final class R2 {

    /**
     * Every field here and in the other nested classes is a static final int set from a literal,
     * so it is a compile-time constant. Classes compiled against it copy the number into their own
     * bytecode, and a changed value reaches them only once they are recompiled.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs =
            569;
        public static final int abc_action_bar_embed_tabs_pre_jb =
            570;
        public static final int abc_action_bar_expanded_action_views_exclusive =
            571;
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
         * Names beginning mtrl_ sort after every abc_ name, so this entry takes the highest bool
         * value, 577. A bool appended after it would get 578, which is already color's first ID. A
         * name inserted earlier in the order would push this entry up to 578 as well.
         */
        public static final int mtrl_btn_textappearance_all_caps =
            577;
    }

    /**
     * Color IDs run from 578 to 744, 167 consecutive entries in name order. An entry's position in
     * the class is its value minus 578. For example, black is 609, so 609 - 578 = 31: it is the
     * thirty-second entry, counting from zero.
     */
    public static final class color {
        /**
         * This is the lowest color value, one above the highest bool value, so the two ranges
         * touch but do not overlap.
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
        /**
         * A name sorts before any longer name that starts with it. So abc_search_url_text takes
         * 590, and its _normal, _pressed and _selected variants follow at 591 to 593.
         */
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
        /**
         * The order compares whole names, not groups of names sharing a prefix. This entry falls
         * between accent_material_light and background_floating_material_dark because of its
         * leading letters alone.
         */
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
        /**
         * The names sort as text, one character at a time, not by the numbers inside them. So
         * material_grey_50 comes after material_grey_300 ('5' after '3') and before
         * material_grey_600 ('5' before '6'), taking 676 between 675 and 677.
         */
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
        public static final int white =
            742;
        public static final int white_button_selector =
            743;
        /**
         * At 744, this is the highest value in any of the three classes.
         */
        public static final int yellow =
            744;
    }

    /**
     * Attr IDs run from 29 to 283, 255 consecutive entries in name order. The whole range lies
     * below bool's 569, so no two constants in R2 share a value. Constants from different nested
     * classes can therefore appear together as case labels in one switch without a duplicate-label
     * compile error.
     */
    public static final class attr {
        /**
         * An attr's position in the class is its value minus 29. For example, alpha is 68, so 68 -
         * 29 = 39: it is entry 39, counting from zero.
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
        /**
         * The order is case-sensitive and compares character codes. Uppercase 'W' (87) ranks
         * before lowercase 'l' (108), so borderWidth (92) comes before borderlessButtonStyle (93).
         */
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
         * This int has the same simple name as the nested class R2.color. Java keeps fields and
         * types in separate namespaces, so both compile. Inside attr, however, a bare `color`
         * resolves to this field, because a variable obscures a type of the same name. Code there
         * must write R2.color to reach the color class; `color.black` would be read as a member
         * access on an int and fail to compile.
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
        public static final int colorPrimaryDark =
            172;
        public static final int colorSecondary =
            173;
        public static final int colorSwitchThumbNormal =
            174;
        public static final int commitIcon =
            175;
        /**
         * The underscore (95) sorts after uppercase 'S' (83). So constraintSet takes 176, ahead of
         * constraint_referenced_ids at 177.
         */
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
        /**
         * Uppercase 'D' sorts before lowercase 'd'. So dropDownListViewStyle (211) comes before
         * dropdownListPreferredItemHeight (212), even though both start with the same letters
         * ignoring case.
         */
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
        /**
         * iconTintMode (279) sorts before this name because uppercase 'T' (84) is below lowercase
         * 'i' (105). Under a case-insensitive order the two would swap.
         */
        public static final int iconifiedByDefault =
            280;
        public static final int imageButtonStyle =
            281;
        public static final int indeterminateProgressStyle =
            282;
        /**
         * At 283, this is the highest attr value. Nothing in R2 uses 284 through 568, so attr
         * entries appended after this one can grow into that span without reaching the bool range.
         */
        public static final int initialActivityCount =
            283;
    }
}
