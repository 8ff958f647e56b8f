/*
 * Receives the fetched category list from CategoryPresenter, plus the error and retry callbacks of
 * BaseView.
 */
package com.nornera.clarotv.feature.category;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.category.Category;

import java.util.List;

public interface CategoryView extends BaseView<CategoryPresenter> {
    void setCategoryList(List<Category> categoryList);
}
