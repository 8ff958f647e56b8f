/*
 * Decodes the error body of a failed Retrofit response into an ApiError. It uses the converter
 * from ApiClient's shared client, so error JSON is read by the same converter setup as normal
 * bodies. If reading the body fails, it returns an empty ApiError rather than throwing.
 */
package com.nornera.genericlogin.utils;

import com.nornera.genericlogin.models.ApiError;
import com.nornera.genericlogin.rest.ApiClient;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    public ErrorUtils() {
    }

    public static ApiError parseError(Response<?> response) {
        // No method annotations apply to a plain error body, so an empty array is passed.
        Converter<ResponseBody, ApiError> converter =
                ApiClient.getClient().responseBodyConverter(ApiError.class, new Annotation[0]);

        ApiError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new ApiError();
        }

        return error;
    }
}
