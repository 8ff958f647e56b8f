package com.nornera.genericlogin;

/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. javac copies the number into every class that reads it rather than loading this class
 * at run time. If a value changes, every class that uses it must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {

  /**
   * Values run from 2174 to 2427 with a step of one in declaration order, which gives 254 distinct
   * ids. Because they are constants, they can serve as switch case labels and annotation
   * arguments. Two fields sharing a number would make any switch that names both fail to compile
   * with a duplicate case label.
   */
  public static final class style {
    /**
     * Names use '_' where a resource name has '.', because a Java identifier cannot contain a dot.
     * A name with '.' must be written with '_' to match a field here.
     */
    public static final int ActionBarStyle=2174;
    public static final int ActivityActionContainer=2175;
    public static final int ActivityTitleBarActionButton=2176;
    public static final int ActivityTitleBarActionImageView=2177;
    public static final int ActivityTitleBarContainer=2178;
    public static final int ActivityTitleBarDivider=2179;
    public static final int ActivityTitleBarText=2180;
    public static final int AlertDialog_AppCompat=2181;
    public static final int AlertDialog_AppCompat_Light=2182;
    public static final int Animation_AppCompat_Dialog=2183;
    public static final int Animation_AppCompat_DropDownUp=2184;
    public static final int Animation_AppCompat_Tooltip=2185;
    public static final int Animation_Design_BottomSheetDialog=2186;
    public static final int AppBaseCompatTheme=2187;
    public static final int AppBaseTheme=2188;
    public static final int AppCompatTheme=2189;
    public static final int AppTheme=2190;
    public static final int Base_AlertDialog_AppCompat=2191;
    public static final int Base_AlertDialog_AppCompat_Light=2192;
    public static final int Base_Animation_AppCompat_Dialog=2193;
    public static final int Base_Animation_AppCompat_DropDownUp=2194;
    public static final int Base_Animation_AppCompat_Tooltip=2195;
    public static final int Base_CardView=2196;
    public static final int Base_DialogWindowTitleBackground_AppCompat=2197;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (2197) comes before
     * Base_DialogWindowTitle_AppCompat (2198). In character order, 'B' (66) is lower than '_'
     * (95), so a longer name can precede a shorter one with the same stem. Do not reorder by
     * length or by eye.
     */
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
    /**
     * Base_ThemeOverlay_* (2247–2255) precedes Base_Theme_* (2256–2286) for the same reason: 'O'
     * sorts below '_'. The two groups are separate, consecutive blocks, not interleaved.
     */
    public static final int Base_ThemeOverlay_AppCompat=2247;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=2248;
    public static final int Base_ThemeOverlay_AppCompat_Dark=2249;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2250;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=2251;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2252;
    public static final int Base_ThemeOverlay_AppCompat_Light=2253;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=2254;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2255;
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
     * The V11, V12, V14, V21, V22, V23, V26 and V28 entries each have their own id, even where the
     * rest of the name matches an unversioned entry. For example, Base_V21_Theme_AppCompat (2301)
     * differs from Base_Theme_AppCompat (2256).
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
    /**
     * Names are compared character by character, not by version number. Base_V7_* therefore sorts
     * after Base_V28_*, because '7' is greater than '2'. The numbering follows that order:
     * Base_V28_Theme_AppCompat_Light is 2313 and Base_V7_ThemeOverlay_AppCompat_Dialog is 2314.
     */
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
     * Short names such as Button and CardView are style constants in this class. They are not
     * class references, so Button here is only the int 2383.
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
     * The names HorizontalFieldDivider_HorizontalFieldDividerWithMargin and
     * HorizontalFieldDivider_ServiceSummaryDivider only share a prefix with
     * HorizontalFieldDivider. All three are independent constants (2392–2394), and nothing in this
     * class links their values.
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
     * RtlOverlay_Widget_AppCompat_ActionBar_TitleItem (2427) is the last style value. Any new
     * style constant that must stay unique has to avoid 2174–2427 and 3662–3685.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2427;
  }
  /**
   * Values run from 3662 to 3685, which gives 24 ids. None of them overlaps the style range, so a
   * number identifies its field across both nested classes. These are distinct identifiers, not
   * positions counted from zero, so none of them can index an array of 24 entries.
   */
  public static final class styleable {
    /**
     * The Toolbar_* block (3662–3674) is in declaration order, so 3662 + k is the k-th Toolbar
     * name listed here. For example, Toolbar_title is 3662 + 4 = 3666.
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
    public static final int Toolbar_titleMargins=3672;
    public static final int Toolbar_titleTextAppearance=3673;
    public static final int Toolbar_titleTextColor=3674;
    /**
     * View_android_* and View_* are separate fields. For example, View_android_theme (3676) and
     * View_theme (3679) have different numbers despite the shared attribute name.
     */
    public static final int View_android_focusable=3675;
    public static final int View_android_theme=3676;
    public static final int View_paddingEnd=3677;
    public static final int View_paddingStart=3678;
    public static final int View_theme=3679;
    /**
     * Here ViewBackgroundHelper_* follows View_*, whereas the style class puts an uppercase letter
     * before '_'. The two nested classes therefore do not share one name ordering. Do not infer a
     * number from the alphabet of the other class.
     */
    public static final int ViewBackgroundHelper_android_background=3680;
    public static final int ViewBackgroundHelper_backgroundTint=3681;
    public static final int ViewBackgroundHelper_backgroundTintMode=3682;
    /**
     * ViewStubCompat_android_id, _inflatedId and _layout take the last three numbers, 3683–3685.
     * The constant 3685 is the highest value in the class.
     */
    public static final int ViewStubCompat_android_id=3683;
    public static final int ViewStubCompat_android_inflatedId=3684;
    public static final int ViewStubCompat_android_layout=3685;
  }
}
