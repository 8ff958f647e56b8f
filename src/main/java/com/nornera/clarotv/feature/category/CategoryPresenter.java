/*
 * Loads the category list for the current associated profile and reports the outcome to a
 * CategoryView. start() builds a Retrofit call, keeps it in call and enqueues it with a
 * RetryableCallback: each retry shows the view's retry message, a final failure goes to
 * ErrorHandler, and a response either sets the categories or shows an error. onDestroy() cancels
 * the stored call, so it relies on start() having run first.
 */
package com.nornera.clarotv.feature.category;

import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.categoryservice.CategoryListResponse;
import com.nornera.clarotv.api.categoryservice.CategoryService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryPresenter extends BasePresenter {

    /**
     * The same fragment passed to the constructor, kept under its CategoryView type for the
     * callbacks.
     */
    private CategoryView view;
    /**
     * Replaced on each start(), so onDestroy() cancels only the latest request.
     */
    private Call<CategoryListResponse> call;

    public CategoryPresenter(CategoryFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        // With no associated profile the request is sent with an empty profile id.
        call = ApiServiceProvider.getInstance().getService(CategoryService.class).getCategories(Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : "");
        call.enqueue(new RetryableCallback<CategoryListResponse>(call) {
            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                // An unsuccessful body shows the server's error message with type 3 when it has an
                // error object; an HTTP error status, which has no body, or a body without one
                // shows a generic message with type 0.
                if (response.body() != null && response.body().isSuccessful())
                    view.setCategoryList(response.body().getCategories());
                else {
                    if (response.body() != null && response.body().getError() != null) {
                        view.showErrorMessage(response.body().getError().getMessage(), BaseView.API_ERROR);
                    } else {
                        view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
                    }
                }
            }

            @Override
            public void onFinalFailure(Call<CategoryListResponse> call, Throwable t) {
                // Reached once RetryableCallback stops retrying; the throwable and the view are
                // passed to ErrorHandler to report the connection failure.
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void onDestroy() {
        call.cancel();
    }
}
