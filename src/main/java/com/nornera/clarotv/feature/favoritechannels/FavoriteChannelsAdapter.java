/*
 * Feeds a RecyclerView of channels that can be filtered by a search string, and lets each row add
 * or remove its channel as a favorite. The adapter keeps two lists: channels, which the rows show
 * and which is filtered in place, and channelsCopy, the full set that search() rebuilds channels
 * from; add() and addAll() extend both. Each ChannelHolder owns a FavoritePresenter and is that
 * presenter's view: a tap stores the row's position and channel, a confirmation dialog calls the
 * presenter, and its callbacks update the stored channel, redraw every row and mark the fragment's
 * favorites as updated.
 */
package com.nornera.clarotv.feature.favoritechannels;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.favorites.FavoritePresenter;
import com.nornera.clarotv.feature.guide.FavoriteToggleView;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.List;

public class FavoriteChannelsAdapter extends RecyclerView.Adapter<FavoriteChannelsAdapter.ChannelHolder> {

    /**
     * Supplies the activity used for image loading, holder dialogs and error alerts, and receives
     * the favorites-updated flag.
     */
    private FavoriteChannelsFragment fragment;
    /**
     * The list object handed in by the caller, not a copy, so search() and add() change the
     * caller's list too.
     */
    private List<Channel> channels;
    /**
     * Holds the same Channel objects as channels, so a favorite change made through either list
     * shows in both.
     */
    private List<Channel> channelsCopy;
    /**
     * Adapter position of the last tapped row, shared by all holders; each holder keeps the channel
     * its favorite results update.
     */
    private int position;

    /**
     * Entries already in channels at construction are copied into channelsCopy; later ones must
     * come through add() or addAll() to survive a search.
     */
    public FavoriteChannelsAdapter(List<Channel> channels, FavoriteChannelsFragment fragment) {
        this.channels = channels;
        this.channelsCopy = new ArrayList<>();
        channelsCopy.addAll(channels);
        this.fragment = fragment;
        this.position = 0;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent
        // only supplies layout parameters.
        View channelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_channel_favorite_item, parent, false);
        ChannelHolder holder = new ChannelHolder(channelView, fragment.getActivity());
        // Each holder gets its own FavoritePresenter with the holder as its view, so results come
        // back to the row that sent the request.
        holder.setPresenter(new FavoritePresenter(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ChannelHolder holder, int position) {
        holder.channelName.setText(channels.get(position).getChannelName());
        holder.channelNumber.setText(String.valueOf(channels.get(position).getChannelNumber()));
        GlideUtil.loadImage(fragment.getActivity(), holder.channelImage, R.drawable.image_logo, channels.get(position).getLogo());
        // A favoriteId above zero marks a favorite; onUnsetFavorite writes 0, which shows the
        // empty star.
        if (getItem(position).getFavoriteId() > 0) {
            holder.favoriteImage.setImageResource(R.drawable.ic_star_full);
        } else {
            holder.favoriteImage.setImageResource(R.drawable.ic_star_empty);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Neither add() nor addAll() notifies the RecyclerView; the caller must call
     * notifyDataSetChanged afterwards, as setChannelList in the fragment does.
     */
    public void add(Channel channel) {
        channels.add(channel);
        channelsCopy.add(channel);
    }

    public void addAll(List<Channel> channelList) {
        channels.addAll(channelList);
        channelsCopy.addAll(channelList);
    }

    public Channel getItem(int position) {
        return channels.get(position);
    }

    /**
     * Name matching ignores case, but the number must match whole: filter "News" matches the name
     * "Tele News 24" through contains, while filter "12" matches channel number 12 but not 120
     * unless "12" is in the name. The equals test on the name is already covered by contains. An
     * empty filter restores every channel from channelsCopy.
     */
    public void search(String filter) {
        channels.clear();
        if (filter.isEmpty())
            channels.addAll(channelsCopy);
        else {
            String matchfilter = filter.toLowerCase();
            for (Channel channel : channelsCopy) {
                if (channel.getChannelName().toLowerCase().equals(matchfilter) ||
                        channel.getChannelName().toLowerCase().contains(matchfilter) ||
                        String.valueOf(channel.getChannelNumber()).equals(matchfilter)) {
                    channels.add(channel);
                }
            }
        }
        // The whole list is redrawn since any number of rows may have been removed or restored.
        notifyDataSetChanged();
    }

    public class ChannelHolder extends RecyclerView.ViewHolder implements FavoriteToggleView {

        @BindView(R.id.channel_imageView)
        AppCompatImageView channelImage;
        @BindView(R.id.channel_number)
        AppCompatTextView channelNumber;
        @BindView(R.id.channel_name)
        AppCompatTextView channelName;
        @BindView(R.id.favorite_imageView)
        AppCompatImageView favoriteImage;

        private FavoritePresenter controller;
        /**
         * The progress dialog built on the latest tap; showErrorMessage dismisses it.
         */
        private ProgressDialog dialog;
        // The channel of this holder's last tap, which its favorite results update.
        private Channel channel;

        public ChannelHolder(View itemView, final Context context) {
            super(itemView);
            // Fills the four @BindView fields from the row view through the generated binding.
            ButterKnife.bind(this, itemView);
            // agregar o quitar favorito
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A fresh progress dialog is built on every tap, replacing the reference from
                    // any earlier tap.
                    dialog = AlertUtility.build().getProgressDialog(context, null,
                            Application.getContext().getResources().getString(R.string.espera_un_momento), false);
                    // Stored before the confirmation dialog so onSetFavorite and onUnsetFavorite
                    // update this channel, wherever a later search or tap leaves its row.
                    position = getAdapterPosition();
                    channel = getItem(position);
                    if (context != null) {
                        // The current favoriteId picks the dialog: above zero asks to remove the
                        // channel, otherwise asks to add it.
                        if (getItem(position).getFavoriteId() > 0) {
                            // eliminar de favoritos
                            AlertDialog favoriteAlertDialog = AlertUtility.build().showAlertWindow(context, context.getString(R.string.atencion_alerta), String.format(context.getString(R.string.delete_favorite_confirm_message), getItem(ChannelHolder.this.getAdapterPosition()).getChannelName()), true, context.getString(R.string.confirmar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Only the removal path sets isLoading, on the item at the
                                    // position stored at tap time.
                                    getItem(position).isLoading = true;
                                    // The favorite id is read from the row's adapter position at
                                    // the moment confirm is pressed.
                                    controller.unsetChannelFavorite(getItem(ChannelHolder.this.getAdapterPosition()).getFavoriteId());
                                }
                            }, context.getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                            favoriteAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            favoriteAlertDialog.show();
                        } else {
                            // agregar a favoritos
                            AlertDialog favoriteAlertDialog = AlertUtility.build().showAlertWindow(context, context.getString(R.string.atencion_alerta), String.format(context.getString(R.string.add_favorite_confirm_message), getItem(ChannelHolder.this.getAdapterPosition()).getChannelName()), true, context.getString(R.string.confirmar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Adding sends the channel id; the new favorite id arrives
                                    // later through onSetFavorite.
                                    controller.setChannelFavorite(getItem(ChannelHolder.this.getAdapterPosition()).getChannelId());
                                }
                            }, context.getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                            favoriteAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            });

                            favoriteAlertDialog.show();
                        }
                    }
                }
            });
        }

        @Override
        public void setPresenter(FavoritePresenter presenter) {
            this.controller = presenter;
        }

        /**
         * Rows show nothing while a favorite request is retried.
         */
        @Override
        public void showRetryMessage() {
            // do nothing
        }

        @Override
        public void showErrorMessage(String message, int type) {
            // Dismisses the tap's progress dialog before the error alert opens over the fragment's
            // activity.
            dialog.dismiss();
            if (fragment != null)
                AlertUtility.build().showAlertWindow(fragment.getActivity(),
                        Application.getContext().getResources().getString(R.string.ops),
                        message,
                        true,
                        Application.getContext().getResources().getString(R.string.aceptar),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
        }

        @Override
        public void onSetFavorite(int favoriteId) {
            // Updates the Channel object itself, which channels and channelsCopy share, so the
            // full star survives a later search.
            channel.setFavoriteId(favoriteId);
            // Every row is redrawn because the tapped channel's row may have moved since the tap.
            notifyDataSetChanged();
            fragment.setFavoritesHasBeenUpdated(true);

        }

        @Override
        public void onUnsetFavorite() {
            // Zero is the not-favorite value that onBindViewHolder tests with favoriteId > 0.
            channel.setFavoriteId(0);
            notifyDataSetChanged();
            fragment.setFavoritesHasBeenUpdated(true);

        }
    }
}
