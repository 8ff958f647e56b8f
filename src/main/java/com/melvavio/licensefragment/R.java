package com.melvavio.licensefragment;

public final class R {
    private R() {}

    public static final class attr {
        public static final int layoutManager = 2130968889;
        public static final int lfLicenseBackgroundColor = 2130968950;
        public static final int lfLicenseChain = 2130968951;
        public static final int lfLicenseID = 2130968952;
        public static final int lfLicenseTextColor = 2130968953;
        public static final int lfTitleBackgroundColor = 2130968954;
        public static final int lfTitleTextColor = 2130968955;
        public static final int reverseLayout = 2130969011;
        public static final int spanCount = 2130969032;
        public static final int stackFromEnd = 2130969038;

        private attr() {}
    }

    public static final class color {
        public static final int license_fragment_background = 2131099789;
        public static final int license_fragment_background_item = 2131099790;
        public static final int license_fragment_text_color = 2131099791;
        public static final int license_fragment_text_color_item = 2131099792;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165260;
        public static final int activity_vertical_margin = 2131165264;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165427;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165428;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165429;

        private dimen() {}
    }

    public static final class id {
        public static final int GSON = 2131296261;
        public static final int LICENSE_FRAGMENT = 2131296262;
        public static final int OKHTTP = 2131296264;
        public static final int OTTO = 2131296265;
        public static final int PICASSO = 2131296266;
        public static final int RETROFIT = 2131296267;
        public static final int item_touch_helper_previous_elevation = 2131296523;
        public static final int listView = 2131296545;
        public static final int recyclerView = 2131296674;
        public static final int scrollView = 2131296702;
        public static final int tvItemLicense = 2131296806;
        public static final int tvItemTitle = 2131296807;
        public static final int tvLicense = 2131296808;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_list_view_license = 2131492973;
        public static final int fragment_recycler_view_license = 2131492985;
        public static final int fragment_scroll_view_license = 2131492987;
        public static final int layout_item_license = 2131493008;

        private layout() {}
    }

    public static final class raw {
        public static final int apache_license_v20 = 2131755008;
        public static final int bsd_2_clause = 2131755009;
        public static final int bsd_3_clause = 2131755010;
        public static final int epl_v10 = 2131755012;
        public static final int gpl_30 = 2131755013;
        public static final int mit_license = 2131755014;

        private raw() {}
    }

    public static final class string {
        public static final int license_fragment_library = 2131820778;

        private string() {}
    }

    public static final class styleable {
        public static final int LicenseFragment_lfLicenseBackgroundColor = 0;
        public static final int LicenseFragment_lfLicenseChain = 1;
        public static final int LicenseFragment_lfLicenseID = 2;
        public static final int LicenseFragment_lfLicenseTextColor = 3;
        public static final int LicenseFragment_lfTitleBackgroundColor = 4;
        public static final int LicenseFragment_lfTitleTextColor = 5;
        public static final int[] LicenseFragment = {
                R.attr.lfLicenseBackgroundColor,
                R.attr.lfLicenseChain,
                R.attr.lfLicenseID,
                R.attr.lfLicenseTextColor,
                R.attr.lfTitleBackgroundColor,
                R.attr.lfTitleTextColor
        };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] RecyclerView = {
                16842948,
                16842993,
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                R.attr.layoutManager,
                R.attr.reverseLayout,
                R.attr.spanCount,
                R.attr.stackFromEnd
        };

        private styleable() {}
    }
}
