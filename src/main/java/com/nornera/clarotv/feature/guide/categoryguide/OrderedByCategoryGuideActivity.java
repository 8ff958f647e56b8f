/*
 * Shows the guide for a single category. It builds the category from the "category_id" and
 * "category" intent extras and logs a "Show_Categories" analytics event. The toolbar is titled
 * with the category name, and its navigation button closes the activity. reCreateGuide swaps in a
 * new GuideParentFragment in a given mode for the same category.
 */
package com.nornera.clarotv.feature.guide.categoryguide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.guide.GuideParentFragment;
import com.nornera.clarotv.model.category.Category;
import com.nornera.clarotv.utility.enums.GuidebookSources;
import com.flurry.android.FlurryAgent;

public class OrderedByCategoryGuideActivity extends BaseActivity {
    private final String GUIDE_TAG = "guide";
    /**
     * Holds the most recently created guide fragment; it is not set when a recreated activity
     * reuses the restored fragment.
     */
    private Fragment fragment;
    private Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordered_guide);
        // The category id and name come from intent extras and are reused by reCreateGuide.
        category = new Category();
        category.setId(getIntent().getExtras().getInt("category_id"));
       category.setName(getIntent().getExtras().getString("category"));
        FlurryAgent.logEvent("Show_Categories");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(category.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        // The guide fragment is added on a fresh start; a recreated activity keeps the one the
        // system restored.
        if (savedInstanceState == null) {
            fragment = GuideParentFragment.newInstance(GuidebookSources.category,category.getId(),
                    category.getName());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    public void reCreateGuide(GuidebookSources mode) {
        fragment = GuideParentFragment.newInstance(mode,category.getId(), category.getName());
        Fragment currentGuideFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment currently in the container is removed, then the new one is put in under the
        // tag "guide". commitAllowingStateLoss lets the swap run even after the activity state has
        // been saved, but such a change may not survive a later state restore.
        getSupportFragmentManager().beginTransaction().remove(currentGuideFragment).replace(R.id.fragment_container, fragment, "guide").commitAllowingStateLoss();
    }

}
