/*
 * Loads search results through the Retrofit SearchService for the view's current query and passes
 * them to the view. start() issues the request; each new request first cancels the one in flight,
 * so one call stays open at a time. A good response has its program image paths joined with the
 * response's base URL before setResultList; errors go to ErrorHandler. onDestroy cancels any open
 * call.
 */
package com.nornera.clarotv.feature.search;

import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.searchservice.SearchResponse;
import com.nornera.clarotv.api.searchservice.SearchService;
import com.nornera.clarotv.utility.sorting.ListingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends BasePresenter {
    private Call<SearchResponse> searchCall;
    /**
     * Public copy of the view so the callbacks can call SearchView methods without casting the
     * base class's view.
     */
    public SearchView view;

    @Override
    public void start() {
        enqueue();
    }

    public SearchPresenter(SearchView view) {
        super(view);
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return super.getView();
    }

    private void enqueue() {

        if (searchCall != null) {
            searchCall.cancel();
        }

        searchCall = ApiServiceProvider.getInstance().getService(SearchService.class).getSearchList(view.getSearch());
        searchCall.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // Only when ErrorHandler finds no error in the body are the results processed and
                // delivered.
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    ListingUtil.concatenateProgramBaseUrl(response.body().getResultList(), response.body().getBaseUrl());
                    view.setResultList(response.body().getResultList());
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (searchCall != null) {
            searchCall.cancel();
        }
    }
}
