/*
 * Extends the AppIntro library's base activity with setters that restyle the bottom bar,
 * separator, Skip, Done and Next controls, and with an override that decides which navigation
 * buttons show on each page. Each setter looks its view up by id in the layout from getLayoutId,
 * so it can only run once the base activity has set that layout. setProgressButtonEnabled reads
 * the pager position, slide count, wizard flag and text direction kept by the base class.
 */
package com.nornera.clarotv.feature.intro;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.nornera.clarotv.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroBase;
import com.github.paolorotolo.appintro.util.CustomFontCache;
import com.github.paolorotolo.appintro.util.LogHelper;

public class AppIntroClaro extends AppIntroBase {

    private static final String TAG = LogHelper.makeLogTag(AppIntro.class);

    /**
     * Looks the bar up on every call rather than caching it, so each setter works on the layout
     * the activity currently shows.
     */
    public void setBarColor(@ColorInt int barColor) {
        LinearLayout bottomBar = (LinearLayout) findViewById(R.id.bottom);
        bottomBar.setBackgroundColor(barColor);
    }

    public void setNextArrowColor(@ColorInt int nextArrowColor) {
        ImageButton nextImage = (ImageButton) findViewById(R.id.next);
        nextImage.setColorFilter(nextArrowColor);
    }

    public void setSeparatorColor(@ColorInt int separatorColor) {
        TextView separator = (TextView) findViewById(R.id.bottom_separator);
        separator.setBackgroundColor(separatorColor);
    }

    public void setSkipText(CharSequence skipText) {
        TextView skipTextView = (TextView) findViewById(R.id.skip);
        skipTextView.setText(skipText);
    }

    /**
     * The font comes from CustomFontCache, keyed by the asset path; if the lookup gives null, the
     * Skip label keeps its current typeface.
     */
    public void setSkipTextTypeface(String assetsPathName) {
        TextView skipTextView = (TextView) findViewById(R.id.skip);
        if (CustomFontCache.get(assetsPathName, this) != null)
            skipTextView.setTypeface(CustomFontCache.get(assetsPathName, this));
    }

    public void setDoneText(CharSequence doneText) {
        TextView doneTextView = (TextView) findViewById(R.id.done);
        doneTextView.setText(doneText);
    }

    public void setDoneTextTypeface(String assetsPathName) {
        TextView doneTextView = (TextView) findViewById(R.id.done);
        if (CustomFontCache.get(assetsPathName, this) != null)
            doneTextView.setTypeface(CustomFontCache.get(assetsPathName, this));
    }

    public void setColorDoneText(@ColorInt int colorDoneText) {
        TextView doneTextView = (TextView) findViewById(R.id.done);
        doneTextView.setTextColor(colorDoneText);
    }

    public void setColorSkipButton(@ColorInt int colorSkipButton) {
        TextView skipTextView = (TextView) findViewById(R.id.skip);
        skipTextView.setTextColor(colorSkipButton);
    }

    public void setImageNextButton(Drawable imageNextButton) {
        ImageView nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setImageDrawable(imageNextButton);
    }

    /**
     * Only forwards to setProgressButtonEnabled, so passing false hides Next, Back and Skip along
     * with Done.
     */
    @Deprecated
    public void showDoneButton(boolean b) {
        setProgressButtonEnabled(b);
    }

    /**
     * INVISIBLE rather than GONE keeps the separator's space, so hiding it does not shift the
     * other bottom-bar views.
     */
    public void showSeparator(boolean b) {
        TextView separator = (TextView) findViewById(R.id.bottom_separator);
        if(b)
            separator.setVisibility(View.VISIBLE);
        else
            separator.setVisibility(View.INVISIBLE);
    }

    /**
     * Control the visibility of the Next / Done button.
     *
     * @param progressButtonEnabled true to enable the button, false otherwise.
     */
    @Override
    public void setProgressButtonEnabled(boolean progressButtonEnabled) {
        // The base implementation runs first; the field is then stored, and the states set below
        // are the ones left on screen.
        super.setProgressButtonEnabled(progressButtonEnabled);

        this.progressButtonEnabled = progressButtonEnabled;
        if (progressButtonEnabled) {
            // The last page depends on direction: index slidesNumber - 1 in left-to-right, index 0
            // in right-to-left. With five slides in left-to-right, item 4 takes this branch and
            // items 0 to 3 take the else branch.
            if ((!isRtl() && pager.getCurrentItem() == slidesNumber - 1) || (isRtl() && pager.getCurrentItem() == 0)) {
                // On the last page Done takes the place of Next. In wizard mode Back ends up
                // visible, and otherwise Skip is hidden.
                setButtonState(nextButton, false);
                setButtonState(doneButton, true);
                if(isWizardMode){
                    setButtonState(backButton, showBackButtonWithDone);
                    setButtonState(backButton, true);
                }else{
                    setButtonState(skipButton, false);
                }
            } else {
                setButtonState(nextButton, true);
                setButtonState(doneButton, false);
                // Wizard mode hides Back and Skip on the first page and shows both on later pages;
                // isWizardMode is true inside this branch, so Back is always shown there.
                if(isWizardMode){
                    if(pager.getCurrentItem() == 0){
                        setButtonState(backButton, false);
                        setButtonState(skipButton, false);
                    }else{
                        setButtonState(backButton, isWizardMode);
                        setButtonState(skipButton, true);
                    }
                }else{
                    // Outside wizard mode, Skip follows the skipButtonEnabled flag kept by the
                    // base class.
                    setButtonState(skipButton, skipButtonEnabled);
                }
            }
        } else {
            setButtonState(nextButton, false);
            setButtonState(doneButton, false);
            setButtonState(backButton, false);
            setButtonState(skipButton, false);
        }
    }

    /**
     * Layout used for the intro screen.
     *
     * @return A layout id
     */
    @Override
    protected int getLayoutId() {
        // The setters above look up bottom, next, skip, done and bottom_separator, so this layout
        // has to contain views with those ids.
        return R.layout.intro_layout_custom;
    }

}
