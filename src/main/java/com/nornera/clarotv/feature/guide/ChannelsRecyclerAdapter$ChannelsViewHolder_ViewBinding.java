/*
 * Binds the view fields of a ChannelsViewHolder to the views of an inflated channel row and clears
 * them again. The constructor looks up each field's view by resource id in the source view and
 * casts it to the field's type. unbind sets every field back to null and detaches the target, so
 * it may be called only once. ButterKnife.bind finds this class by the holder's nested class name
 * with _ViewBinding appended.
 */
package com.nornera.clarotv.feature.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class ChannelsRecyclerAdapter$ChannelsViewHolder_ViewBinding implements Unbinder{

	private ChannelsRecyclerAdapter.ChannelsViewHolder target;

	public ChannelsRecyclerAdapter$ChannelsViewHolder_ViewBinding(ChannelsRecyclerAdapter.ChannelsViewHolder target, View source){
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted field name appears in that error.
		target.channel_imageView = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channel_imageView'", AppCompatImageView.class);
		target.channel_number_textView = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channel_number_textView'", AppCompatTextView.class);
		target.channel_name_textView = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channel_name_textView'", AppCompatTextView.class);
		target.favorite_imageView = Utils.findRequiredViewAsType(source, R.id.favorite_imageView, "field 'favorite_imageView'", AppCompatImageView.class);
		target.arrow_imageView = Utils.findRequiredViewAsType(source, R.id.arrow_imageView, "field 'arrow_imageView'", AppCompatImageView.class);
		target.channel_linearLayout = Utils.findRequiredViewAsType(source, R.id.channel_linearLayout, "field 'channel_linearLayout'", LinearLayout.class);
		target.channel_cardView = Utils.findRequiredViewAsType(source, R.id.channel_cardView, "field 'channel_cardView'", CardView.class);
		// The progressBar field is bound to the favorite_progress id, not to an id matching its
		// own name.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.favorite_progress, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	public void unbind(){
		ChannelsRecyclerAdapter.ChannelsViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of silently succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.channel_imageView = null;
		target.channel_number_textView = null;
		target.channel_name_textView = null;
		target.favorite_imageView = null;
		target.arrow_imageView = null;
		target.channel_linearLayout = null;
		target.channel_cardView = null;
		target.progressBar = null;

		this.target = null;
	}
}
