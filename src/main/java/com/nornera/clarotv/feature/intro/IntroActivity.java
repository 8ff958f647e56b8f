/*
 * Builds the app intro from five pages that share the slide_main layout, each pairing a string
 * resource with a drawable, then sets a depth page transition, hides the separator and pager
 * indicator, and turns on wizard mode.
 */
package com.nornera.clarotv.feature.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornera.clarotv.R;

public class IntroActivity extends AppIntroClaro {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Slides and setters come after super.onCreate, because the setters look views up in the
        // layout that the base activity sets.
        super.onCreate(savedInstanceState);

        addSlide(CustomSlide.newInstance(R.layout.slide_main, getString(R.string.app_intro_slide_1), R.drawable.ic_slide_login));
        addSlide(CustomSlide.newInstance(R.layout.slide_main, getString(R.string.app_intro_slide_2), R.drawable.ic_slide_guia));
        addSlide(CustomSlide.newInstance(R.layout.slide_main, getString(R.string.app_intro_slide_3), R.drawable.ic_slide_search));
        addSlide(CustomSlide.newInstance(R.layout.slide_main, getString(R.string.app_intro_slide_4), R.drawable.ic_slide_watch));
        addSlide(CustomSlide.newInstance(R.layout.slide_main, getString(R.string.app_intro_slide_5), R.drawable.ic_slide_record));

        setDepthAnimation();
        showSeparator(false);
        // With wizard mode on, AppIntroClaro's setProgressButtonEnabled hides Back and Skip on the
        // first page and shows them on later pages.
        setWizardMode(true);
        showPagerIndicator(false);

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // The base handler runs first, then finish closes the intro so the screen that started it
        // shows again.
        super.onSkipPressed(currentFragment);
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Done, on the last slide, closes the intro the same way.
        finish();
    }

}
