// Stand-in for the AppIntro library's pager (see AppIntroBase): the ViewPager the slides page with.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AppIntroViewPager extends ViewPager {

    public AppIntroViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
