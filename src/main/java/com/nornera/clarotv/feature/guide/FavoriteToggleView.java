/*
 * Reports to a view with a FavoritePresenter that a favorite was set, with its id, or unset.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.feature.favorites.FavoritePresenter;

public interface FavoriteToggleView extends BaseView<FavoritePresenter> {

    void onSetFavorite(int favoriteId);

    void onUnsetFavorite();

}
