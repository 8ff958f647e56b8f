/*
 * A Fragment for one intro page. newInstance stores a layout id, a title and an image resource id
 * in the arguments bundle, onCreate reads them back, and onCreateView inflates that layout and
 * fills its title and image views. Because the values live in the arguments, a fragment the
 * platform recreates through the empty constructor shows the same content.
 */
package com.nornera.clarotv.feature.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.nornera.clarotv.R;

public class CustomSlide extends Fragment {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private static final String ARG_TITLE_STRING = "titleString";
    private static final String ARG_IMAGE_DRAWABLE = "imageDrawable";

    /**
     * These keep their defaults of 0 and null when the matching argument is absent; nothing is
     * read at all unless the layout key is present.
     */
    private int layoutResId;
    private String title;
    private int image;

    public static CustomSlide newInstance(int layoutResId, String title, int image) {
        CustomSlide sampleSlide = new CustomSlide();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE_STRING, title);
        args.putInt(ARG_IMAGE_DRAWABLE, image);
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the content
     * comes only from the arguments.
     */
    public CustomSlide() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);


            if (getArguments().containsKey(ARG_TITLE_STRING)) {
                title = getArguments().getString(ARG_TITLE_STRING);
            }


            if (getArguments().containsKey(ARG_IMAGE_DRAWABLE)) {
                image = getArguments().getInt(ARG_IMAGE_DRAWABLE);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutResId must name a layout that holds views with ids title and image of the
        // AppCompat types cast below.
        View view = inflater.inflate(layoutResId, container, false);

        AppCompatTextView txtTitle = (AppCompatTextView) view.findViewById(R.id.title);
        AppCompatImageView imgMain = (AppCompatImageView) view.findViewById(R.id.image);

        txtTitle.setText(title);
        // The image is set as a resource id, so the value passed to newInstance must be a drawable
        // resource.
        imgMain.setImageResource(image);

        return view;
    }
}
