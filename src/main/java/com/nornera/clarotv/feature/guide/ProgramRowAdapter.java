/*
 * Feeds one channel's programs to a row of the guide as cards whose pixel width follows each
 * entry's remaining minutes. The date constructor pads the list in place through configureList,
 * adding blank filler entries with schedule id -1, so the row spans up to 04:00 of the next day.
 * Binding sets each card's title, time range and record icons. Clicking a real program asks the
 * holder's own ProgramPresenter for the detail, shows a loading dialog meanwhile, then opens
 * ProgramActivity with that detail and the adapter's channel id. That means setChannel has to be
 * called before a card is clicked.
 */
package com.nornera.clarotv.feature.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.Constants;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.feature.program.ProgramPresenter;
import com.nornera.clarotv.feature.program.ProgramView;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.widget.AlertUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProgramRowAdapter extends RecyclerView.Adapter<ProgramRowAdapter.RowHolder> {
	/**
	 * Values for RowHolder.visibility, not Android view visibility constants.
	 */
	public static final String VISIBLE = "visible";
	public static final String INVISIBLE = "invisible";
	/**
	 * onBindViewHolder and the click check test the literal -1, so they must agree with this
	 * value.
	 */
	private static final int FILLER_SCHEDULE_ID = -1;
	private List<Program> list;
	private BaseFragment fragment;
	private String channelImage;
	private String channelNumber;
	private String channelName;
	/**
	 * Screen density, multiplied into each card's width.
	 */
	private DisplayMetrics metrics;
	private Utility utility;
	/**
	 * The channel id passed to ProgramActivity is read from this on click.
	 */
	private Channel channel;

	/**
	 * Uses the list exactly as given, with no padding.
	 */
	public ProgramRowAdapter(List<Program> list, BaseFragment fragment) {
		this.list = list;
		this.fragment = fragment;
		this.metrics = fragment.getResources().getDisplayMetrics();
		this.utility = Utility.getInstance();
	}

	/**
	 * The caller's list is padded in place here, so the caller sees the fillers too.
	 */
	public ProgramRowAdapter(List<Program> list, Calendar date, BaseFragment fragment) {
		this.list = list;
		this.fragment = fragment;
		this.metrics = fragment.getResources().getDisplayMetrics();
		this.utility = Utility.getInstance();
		configureList(list, date);
	}

	/**
	 * Mutates list. It prepends a filler for the gap before the first program. It then pads or
	 * trims the end so the minutes sum to the span from the guide hour to hour 28 (04:00 next
	 * day). The leading gap compares hours of the day (Calendar.HOUR_OF_DAY); a first program that
	 * began the day before counts as hour -1, so it gets no gap.
	 */
	public void configureList(List<Program> list, Calendar date) {
		Program program;
		Calendar calendar = date;

		if (list.size() > 0) {
			int scheduleId, duration, start_hour, start_minute;

			// Only the first program's start decides the leading gap.
			Calendar start = utility.getDateUtility().startTimeToCalendar(list.get(0).getStartTime());
			start_hour = start.get(Calendar.DATE) == calendar.get(Calendar.DATE) ? start.get(Calendar.HOUR_OF_DAY) : -1;
			start_minute = start.get(Calendar.MINUTE);

			// Example: guide at 10:00 and first program at 12:20 give (12-10)*60+20 = 140 minutes.
			// The guide's minute is not used in this case. The three gap checks exclude one
			// another, so at most one leading filler is added.
			if (start_hour > calendar.get(Calendar.HOUR_OF_DAY)) {
				duration = ((start_hour - calendar.get(Calendar.HOUR_OF_DAY)) * 60) + start_minute;

				list.add(0, new Program(-1, "", 0L, 0L, duration, duration, "", ""));
			}

			// Both on hour 0: the filler equals the start minute, e.g. 00:15 gives 15.
			if (start_hour == 0 && (start_minute > 0 && calendar.get(Calendar.HOUR_OF_DAY) == 0)) {
				duration = start_minute;
				list.add(0, program = new Program(-1, "", 0L, 0L, duration, duration, "", ""));
			}

			// Example: guide at 14:00 and first program at 14:25 add a 25-minute filler. A program
			// that starts on the guide's own minute gets none.
			if (start_hour == calendar.get(Calendar.HOUR_OF_DAY) && start_hour != 0 && (start_minute > 0 && calendar.get(Calendar.MINUTE) != start_minute)) {
				duration = start_minute;

				list.add(0, new Program(-1, "", 0L, 0L, duration, duration, "", ""));
			}

			// Sums remaining minutes over every entry, fillers included.
			int gridTotal = 0;
			for (int i = 0; i < list.size(); i++) {
				program = list.get(i);
				scheduleId = program.getScheduleId();
				// An entry with schedule id -10 ends configureList at once, so the end is neither
				// trimmed nor padded.
				if (scheduleId == -10) return;

				gridTotal = gridTotal + program.getRemainingTime();
			}

			int dayTotal = 0;
			// Both branches equal (28 - hour) * 60; for example, hour 20 gives 480 and hour 0
			// gives 1680.
			if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
				dayTotal = 28 * 60;
			}
			else {
				dayTotal = (28 - calendar.get(Calendar.HOUR_OF_DAY)) * 60;
			}

			if (gridTotal > dayTotal) {
				// Only the last entry absorbs the excess; a total of 500 against 480 cuts it by 20
				// minutes.
				program = list.get(list.size() - 1);
				program.setRemainingTime(program.getRemainingTime() - (gridTotal - dayTotal));
			}
			else if (dayTotal > gridTotal) {
				// A shortfall gets one trailing filler; 450 against 480 adds 30 minutes.
				list.add(new Program(FILLER_SCHEDULE_ID, "", 0L, 0L, dayTotal - gridTotal, dayTotal - gridTotal, "", ""));
			}
		}
		else if (list.size() == 0) {
			// An empty list gets a single filler sized from the date utility's remaining hours,
			// not from the date argument.
			list.add(new Program(FILLER_SCHEDULE_ID, "", 0L, 0L, Utility.getInstance().getDateUtility().getRemainingHours() * 60, Utility.getInstance().getDateUtility().getRemainingHours() * 60, "", ""));
		}
	}

	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.recycler_schedule_item, parent, false);
		// The activity supplies the context for the loading dialog; when it is null the holder
		// builds no dialog.
		RowHolder rowHolder = new RowHolder(view, fragment.getActivity());
		// Each holder gets its own presenter, which reports back to that holder as its
		// ProgramDetailView.
		rowHolder.setPresenter(new ProgramPresenter(rowHolder));

		return rowHolder;
	}

	@Override
	public void onBindViewHolder(final RowHolder holder, final int position) {
		// Example: density 2 and a duration value of 120 from the UI utility give a 240-pixel
		// card.
		int width = (int) ((metrics.density) * utility.getUiUtility().getProgramDuration(list.get(position).getRemainingTime()));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// Below Lollipop, separate margin dimensions apply and the inner layout gets new params;
		// otherwise only the card margins change.
		if (!utility.getVersionUtility().isLollipop()) {
			lp.setMargins(0, (int) fragment.getResources().getDimension(R.dimen.card_margin_kitkat), 0, (int) fragment.getResources().getDimension(R.dimen.card_margin_kitkat));
			fp.setMargins(0, (int) fragment.getResources().getDimension(R.dimen.card_kitkat), 0, (int) fragment.getResources().getDimension(R.dimen.card_margin));
			holder.linearLayout.setLayoutParams(fp);
		}
		else {
			lp.setMargins(0, (int) fragment.getResources().getDimension(R.dimen.card_margin), 0, (int) fragment.getResources().getDimension(R.dimen.card_margin));
		}

		holder.schedule_item_cardView.setLayoutParams(lp);
		holder.schedule_item_cardView.setMinimumWidth(width);
		holder.program_title_textView.setText(list.get(position).getProgramTitle() + "");

		holder.program_hour_textView.setText(utility.getDateUtility().formatScheduleDateInTimeStamp(list.get(position).getStartTime(), list.get(position).getEndTime()) + "");
		// Icons show for a recording that is not one-time. record1 is then set again from the
		// recording id alone, so a one-time recording shows just record1.
		if (list.get(position).getRecordingId() > 0 && !list.get(position).isOnce()) {
			holder.record1.setVisibility(View.VISIBLE);
			holder.record2.setVisibility(View.VISIBLE);
			holder.record3.setVisibility(View.VISIBLE);
		}
		else {
			holder.record1.setVisibility(View.INVISIBLE);
			holder.record2.setVisibility(View.INVISIBLE);
			holder.record3.setVisibility(View.INVISIBLE);
		}

		holder.record1.setVisibility(list.get(position).getRecordingId() > 0 ? View.VISIBLE : View.INVISIBLE);
		// Fillers stay visible but blank, drop the listener a recycled holder may carry and return
		// before a new one is set.
		if (list.get(position).getScheduleId() == -1) {
			holder.schedule_item_cardView.setOnClickListener(null);
			holder.record1.setVisibility(View.INVISIBLE);
			holder.record2.setVisibility(View.INVISIBLE);
			holder.record3.setVisibility(View.INVISIBLE);

			holder.program_hour_textView.setText("");
			holder.program_title_textView.setText("");
			holder.schedule_item_cardView.setVisibility(View.VISIBLE);
			return;
		}
		else {
			// An entry with id -10 keeps its width in the row but hides its card.
			if (list.get(position).getScheduleId() == -10) {
				holder.schedule_item_cardView.setVisibility(View.INVISIBLE);
			}
			else {
				holder.schedule_item_cardView.setVisibility(View.VISIBLE);
			}
		}

		// The listener keeps the bound position and reads the list entry at that index when
		// clicked.
		holder.schedule_item_cardView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Entries where isMosaico is true open nothing; the -1 test matches the
						// filler return above.
						if (list.get(position).getScheduleId() != -1 && !list.get(position).isMosaico())
							holder.getProgramDetail(list.get(position).getScheduleId(), new RowHolder.OnProgramLoaded() {
								@Override
								public void onProgramLoaded(Program program) {
									Intent intent = new Intent(fragment.getActivity(), ProgramActivity.class);
									// Recording state and channel id come from the adapter's
									// entry, not from the fetched detail.
									program.setRecordingId(list.get(position).getRecordingId());
									program.setOnce(list.get(position).isOnce());
									program.setChannelId(channel.getChannelId());
									intent.putExtra("program", program);
									intent.putExtra("information", program.getInformation());
									// The cast holds only if getWhereBelongs returns an ArrayList
									// at runtime.
									intent.putStringArrayListExtra("acquire_plan", (ArrayList<String>) program.getWhereBelongs());
									// The request code identifies this result in the fragment.
									fragment.startActivityForResult(intent, Constants.RESULT_ACTIVITY_PROGRAM);
								}
							});
					}
				});
		// The tag lets code that holds only the item view reach its holder.
		holder.itemView.setTag(holder);
	}

	public void setChannelImage(String channelImage) {
		this.channelImage = channelImage;
	}


	public void setChannelNumber(String channelNumber) {
		this.channelNumber = channelNumber;
	}


	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public int getItemViewType(int position) {
		// One view type for every entry, matching the single card layout inflated in
		// onCreateViewHolder.
		return 0;
	}

	/**
	 * Holds one card's views and, as a ProgramDetailView, receives the detail its presenter loads
	 * and passes it to the pending OnProgramLoaded.
	 */
	public static class RowHolder extends RecyclerView.ViewHolder implements ProgramView.ProgramDetailView {
		@BindView(R.id.program_title_textView)
		AppCompatTextView program_title_textView;
		@BindView(R.id.program_hour_textView)
		AppCompatTextView program_hour_textView;
		@BindView(R.id.record1_imageView)
		AppCompatImageView record1;
		@BindView(R.id.record2_imageView)
		AppCompatImageView record2;
		@BindView(R.id.record3_imageView)
		AppCompatImageView record3;
		@BindView(R.id.schedules_item_cardView)
		CardView schedule_item_cardView;
		@BindView(R.id.linear_pogramacion)
		LinearLayout linearLayout;
		/**
		 * Set by onCreateViewHolder right after construction; getProgramDetail needs it.
		 */
		private ProgramPresenter controller;
		private ProgressDialog dialog;
		/**
		 * Only the latest request's callback is kept, and setProgram delivers to it.
		 */
		private OnProgramLoaded callBack;
		private final Context context;
		/**
		 * Records whether the title is on screen; it is recomputed on every global layout of the
		 * card's tree.
		 */
		private String visibility = VISIBLE;

		RowHolder(final View itemView, Context context) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			this.context = context;

			if (context != null)
				this.dialog = AlertUtility.build().getProgressDialog(context, "", com.nornera.genericlogin.Application.getContext().getResources().getString(R.string.cargando), false);


			linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					checkVisibility();
				}

			});

			// Cards start hidden until onBindViewHolder sets their visibility.
			schedule_item_cardView.setVisibility(View.INVISIBLE);
		}

		/**
		 * The reply arrives later through setProgram or showErrorMessage, both of which close the
		 * dialog.
		 */
		public void getProgramDetail(int scheduleId, RowHolder.OnProgramLoaded callBack) {
			dialog.show();
			this.callBack = callBack;
			controller.getScheduledProgramDetail(scheduleId);
		}


		@Override
		public void setProgram(Program program) {
			dialog.dismiss();
			callBack.onProgramLoaded(program);
		}

		@Override
		public void setPresenter(ProgramPresenter controller) {
			this.controller = controller;
		}

		@Override
		public void showErrorMessage(String message, int messageType) {
			// On error only the dialog closes; the stored callback is not called.
			dialog.dismiss();
		}

		@Override
		public void showRetryMessage() {

		}

		public String getVisibility() {
			return visibility;
		}

		public void checkVisibility() {
			Rect bounds = new Rect();
			linearLayout.getHitRect(bounds);
			// True when some part of the title view is visible on screen.
			if (program_title_textView.getLocalVisibleRect(bounds)) {
				visibility = VISIBLE;
			}
			else {
				visibility = INVISIBLE;
			}
		}

		interface OnProgramLoaded {
			void onProgramLoaded(Program program);
		}
	}
}
