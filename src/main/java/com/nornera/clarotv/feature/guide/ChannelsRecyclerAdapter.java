/*
 * Shows a list of channel cards for the guide and lets each card toggle and report its channel's
 * favorite state. Every view holder gets its own FavoritePresenter, with the holder itself as the
 * FavoriteToggleView that receives results. Binding reads the shared channelList, whose Channel
 * objects the holder callbacks also change: they clear isLoading and set favoriteId, then animate
 * the favorite icon and show a custom toast. A card click opens the vertical guide for its channel
 * through the GuideFragment. In the favorites listing, a removed favorite also asks the fragment
 * to drop the row.
 */
package com.nornera.clarotv.feature.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.Constants;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.favorites.FavoritePresenter;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.enums.GuidebookSources;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.net.NetworkUtility;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.CustomToast;
import com.nornera.genericlogin.Application;

import java.util.List;

public class ChannelsRecyclerAdapter extends RecyclerView.Adapter<ChannelsRecyclerAdapter.ChannelsViewHolder> {

	private List<Channel> channelList;
	private DisplayMetrics displayMetrics;
	private Context context;
	/**
	 * Inflated once without a parent and reused for every toast, so each showToast overwrites the
	 * previous title, text and icon.
	 */
	private View customToastView;

	private ProgramsRecyclerAdapter programsRecyclerAdapter;
	private GuidebookSources guidebookSources;
	private GuideFragment guideView;

	public ChannelsRecyclerAdapter(List<Channel> channelList, Context context, GuidebookSources guidebookSources, GuideFragment guideFragment) {

		this.channelList = channelList;
		this.displayMetrics = context.getResources().getDisplayMetrics();
		this.context = context;
		this.customToastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, false);
		this.guidebookSources = guidebookSources;
		this.guideView = guideFragment;
	}

	public void setProgramsRecyclerAdapter(ProgramsRecyclerAdapter programsRecyclerAdapter) {
		this.programsRecyclerAdapter = programsRecyclerAdapter;
	}

	@Override
	public ChannelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.recycler_channels_item, parent, false);

		ChannelsViewHolder holder = new ChannelsViewHolder(view, guideView);

		// The presenter is created per holder and given the holder as its view, so the results of
		// its requests come back to that same holder.
		FavoritePresenter favoritePresenter = new FavoritePresenter(holder);
		holder.setPresenter(favoritePresenter);

		return holder;

	}

	@Override
	public void onBindViewHolder(ChannelsViewHolder holder, int position) {

		final Channel channel = getItem(position);


		GlideUtil.loadImage(context, holder.channel_imageView, R.drawable.ic_image_placeholder, channel.getLogo());
		holder.channel_name_textView.setText(String.valueOf(channel.getChannelName()));
		holder.channel_number_textView.setText(String.valueOf(channel.getChannelNumber()));

		// based on min width of 100dp
		int minWidth = (int) ((displayMetrics.density) * 100.0F);

		// minWidth converts 100 dp to pixels, for example density 2.0 gives 200 and 1.5 gives 150;
		// it serves as both the layout's minimum and the card's fixed width.
		holder.channel_linearLayout.setMinimumWidth(minWidth);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			minWidth,  // width
			LinearLayout.LayoutParams.MATCH_PARENT  // height
		);

		// Before Lollipop the card uses the kitkat margin and the logo gets a fixed height from
		// ancho_miniatura_kitkat; otherwise only the regular card_margin is applied.
		if (!Utility.getInstance().getVersionUtility().isLollipop()) {

			layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.card_margin_kitkat),
				(int) context.getResources().getDimension(R.dimen.card_margin_kitkat),
				(int) context.getResources().getDimension(R.dimen.card_margin_kitkat),
				(int) context.getResources().getDimension(R.dimen.card_margin_kitkat));

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				(int) context.getResources().getDimension(R.dimen.ancho_miniatura_kitkat));

			holder.channel_imageView.setLayoutParams(params);
		} else {

			layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.card_margin),
				(int) context.getResources().getDimension(R.dimen.card_margin),
				(int) context.getResources().getDimension(R.dimen.card_margin),
				(int) context.getResources().getDimension(R.dimen.card_margin));

		}

		holder.channel_cardView.setLayoutParams(layoutParams);


		// While a favorite request is pending, the spinner replaces the icon. Otherwise the icon
		// shows only for a positive favoriteId and is set INVISIBLE rather than GONE, so it keeps
		// its space in the row.
		if (channel.isLoading) {
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.favorite_imageView.setVisibility(View.GONE);
		} else {
			holder.favorite_imageView.setVisibility(channel.getFavoriteId() > 0 ? View.VISIBLE : View.INVISIBLE);
			holder.progressBar.setVisibility(View.GONE);
		}


		// Set on every bind, so a recycled holder does not keep the state of its previous channel.
		holder.channel_cardView.setEnabled(channel.isVisible());
		// placeholder channel entries are kept but not shown
		if (channel.getChannelId() == -10) {
			holder.channel_cardView.setVisibility(View.INVISIBLE);
			holder.channel_cardView.setClickable(false);
		} else {
			// Required because the holder constructor leaves the card INVISIBLE, and a holder that
			// showed a placeholder left it unclickable.
			holder.channel_cardView.setVisibility(View.VISIBLE);
			holder.channel_cardView.setClickable(true);
		}
		if (channel.isArrow()) {
			holder.arrow_imageView.setVisibility(View.VISIBLE);
		} else {
			holder.arrow_imageView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return channelList.size();
	}

	public Channel getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return channelList.get(position).getChannelId();
	}

	@Override
	public void onViewDetachedFromWindow(ChannelsViewHolder holder) {
		// Stops any animation still running on the logo when the row leaves the window.
		holder.channel_imageView.clearAnimation();
	}

	public class ChannelsViewHolder extends RecyclerView.ViewHolder
		implements FavoriteToggleView {

		@BindView(R.id.channel_imageView)
		public AppCompatImageView channel_imageView;

		@BindView(R.id.channel_number)
		public AppCompatTextView channel_number_textView;

		@BindView(R.id.channel_name)
		public AppCompatTextView channel_name_textView;

		@BindView(R.id.favorite_imageView)
		public AppCompatImageView favorite_imageView;

		@BindView(R.id.favorite_progress)
		public ProgressBar progressBar;

		@BindView(R.id.arrow_imageView)
		public AppCompatImageView arrow_imageView;

		@BindView(R.id.channel_linearLayout)
		public LinearLayout channel_linearLayout;

		@BindView(R.id.channel_cardView)
		public CardView channel_cardView;

		private Animation animationIn;
		private Animation animationOut;
		private ProgressDialog dialog;
		/**
		 * Adapter position captured on the last card click; the favorite callbacks and
		 * showErrorMessage act on this index.
		 */
		private int position;

		public ChannelsViewHolder(View itemView, final GuideFragment guideFragment) {

			super(itemView);
			ButterKnife.bind(this, itemView);

			animationIn = AnimationUtils.loadAnimation(context, R.anim.scale_in);
			animationOut = AnimationUtils.loadAnimation(context, R.anim.scale_out);

			// One progress dialog per holder; every result callback below dismisses it.
			dialog = AlertUtility.build().getProgressDialog(context, null, Application.getContext().getResources().getString(R.string.espera_un_momento), false);

			channel_cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks are ignored while working offline or while the channel's favorite
					// request is pending.
					if (NetworkUtility.WORKING_OFFLINE)
						return;
					if (getItem(getAdapterPosition()).isLoading)
						return;
					position = getAdapterPosition();

					Intent verticalGuideIntent = new Intent(context, GuideVerticalActivity.class);
					verticalGuideIntent.putExtra("channel", getItem(position));
					// The result is delivered to guideFragment under RESULT_ACTIVITY_VERTICAL_GUIDE.
					guideFragment.startActivityForResult(verticalGuideIntent,Constants.RESULT_ACTIVITY_VERTICAL_GUIDE);

				}
			});
			channel_cardView.setVisibility(View.INVISIBLE);
		}


		/**Called when the channel has been added to the favorites; updates the item and shows the toast.
		 * */
		@Override
		public void onSetFavorite(int favoriteId) {

			dialog.dismiss();

			// The size check skips the update on an empty list; channel and
			// channelList.get(position) are the same object, so both writes hit the stored click
			// position.
			if (channelList.size() > 0) {
				Channel channel = getItem(position);
				channel.isLoading = false;
				channelList.get(position).setFavoriteId(favoriteId);
				showToast(channel);
			}

		}

		@Override
		public void onUnsetFavorite() {

			dialog.dismiss();

			if (channelList.size() > 0) {
				Channel channel = getItem(position);
				channel.isLoading = false;
				// Setting favoriteId to 0 is what makes showToast pick the removal animation and
				// text.
				channel.setFavoriteId(0);
				showToast(channel);

				// In the favorites listing, the fragment removes the row at the stored position
				// once the channel is no longer a favorite.
				if (guidebookSources == GuidebookSources.favorite) {
					guideView.removeRecyclerItemByPosition(position);
				}
			}

		}

		private void showToast(Channel channel) {

			progressBar.setVisibility(View.GONE);
			// favoriteId decides everything here: above 0 picks the scale-in animation, a visible
			// icon and the added text, while 0 picks scale-out, an invisible icon and the removed
			// text.
			favorite_imageView.startAnimation(channel.getFavoriteId() > 0 ? animationIn : animationOut);
			favorite_imageView.setVisibility(channel.getFavoriteId() > 0 ? View.VISIBLE : View.INVISIBLE);

			// For example, channel 105 named News gives the title "105 - News".
			String title = String.valueOf(channel.getChannelNumber()) + " - " + channel.getChannelName();
			String description = String.valueOf(channel.getChannelName()) + (channel.getFavoriteId() > 0 ?
				Application.getContext().getResources().getString(R.string.ha_sido_agregado_a_tus_favoritos) : Application.getContext().getResources().getString(R.string.ha_sido_eliminado_de_tus_favoritos));

			((TextView) customToastView.findViewById(R.id.title)).setText(title);
			((TextView) customToastView.findViewById(R.id.description)).setText(description);

			GlideUtil.loadImage(context, (ImageView) customToastView.findViewById(R.id.icon), channel.getLogo());

			CustomToast.makeView(Application.getContext(), customToastView).show();
		}


		@Override
		public void showErrorMessage(String message, int errorType) {
			dialog.dismiss();

			// The alert is shown only while the adapter has a context; the spinner, icon and
			// loading flag are reset either way, and the icon follows the channel's unchanged
			// favoriteId.
			if (ChannelsRecyclerAdapter.this.context != null) {
				AlertUtility.build().showAlertWindow(ChannelsRecyclerAdapter.this.context,
					Application.getContext().getResources().getString(R.string.ops),
					message,
					true,
					Application.getContext().getResources().getString(R.string.aceptar),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
						}
					}).show();
			}

			progressBar.setVisibility(View.GONE);
			favorite_imageView.setVisibility(getItem(position).getFavoriteId() > 0 ? View.VISIBLE : View.INVISIBLE);
			getItem(position).isLoading = false;
		}


		/**
		 * Favorite requests use plain Callbacks, so there is no retry to report here.
		 */
		@Override
		public void showRetryMessage() {

		}

		@Override
		public void setPresenter(FavoritePresenter presenter) {

		}
	}
}
