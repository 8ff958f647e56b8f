/*
 * Contract between SearchPresenter and the screen: the presenter reads the query from it and sends
 * back results or errors.
 */
package com.nornera.clarotv.feature.search;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Program;

import java.util.List;

public interface SearchView extends BaseView<SearchPresenter> {
    void clearResults();

    String getSearch();

    void setResultList(List<Program> list);

    @Override
    void showErrorMessage(String message, int code);


}
