package com.nornera.clarotv.api.categoryservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.category.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse extends BaseResponse {

    @SerializedName("cts")
    public List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
