// Stand-in for the AppIntro library (com.github.paolorotolo.appintro): its only served release, 4.1.0, lacks
// wizard mode, isRtl, showPagerIndicator and util.CustomFontCache. An activity that pages through the slides
// added to it, with the members this app calls only, written from its callers. The layout of getLayoutId()
// holds the views with the library's ids: view_pager, indicator_container, next, done, skip and back.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntroBase extends AppCompatActivity {

    protected AppIntroViewPager pager;
    protected View nextButton, doneButton, skipButton, backButton;
    protected int slidesNumber;
    protected boolean isWizardMode, showBackButtonWithDone;
    protected boolean skipButtonEnabled = true, progressButtonEnabled = true;
    private final List<Fragment> fragments = new ArrayList<>();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        pager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.next);
        doneButton = findViewById(R.id.done);
        skipButton = findViewById(R.id.skip);
        backButton = findViewById(R.id.back);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setProgressButtonEnabled(progressButtonEnabled);
            }
        });
        nextButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        backButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        skipButton.setOnClickListener(v -> onSkipPressed(fragments.get(pager.getCurrentItem())));
        doneButton.setOnClickListener(v -> onDonePressed(fragments.get(pager.getCurrentItem())));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setProgressButtonEnabled(progressButtonEnabled);
    }

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        slidesNumber = fragments.size();
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Called when Skip is tapped, with the slide on screen. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /** Called when Done is tapped, with the slide on screen. */
    public void onDonePressed(Fragment currentFragment) {
    }

    public void setProgressButtonEnabled(boolean progressButtonEnabled) {
        this.progressButtonEnabled = progressButtonEnabled;
    }

    protected void setButtonState(View button, boolean show) {
        button.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    protected boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setWizardMode(boolean wizardMode) {
        isWizardMode = wizardMode;
    }

    public void showPagerIndicator(boolean show) {
        findViewById(R.id.indicator_container).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The leaving slide fades and shrinks behind the one coming in. */
    public void setDepthAnimation() {
        pager.setPageTransformer(true, (page, position) -> {
            boolean leaving = position > 0 && position < 1;
            float scale = leaving ? 0.75f + 0.25f * (1 - position) : 1;
            page.setAlpha(leaving ? 1 - position : 1);
            page.setTranslationX(leaving ? page.getWidth() * -position : 0);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }
}
