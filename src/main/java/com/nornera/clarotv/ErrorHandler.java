package com.nornera.clarotv;

import android.content.Context;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.utility.net.AuthInterceptor;
import com.nornera.genericlogin.Application;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ErrorHandler {

    /**
     * Checks a response for errors and shows the matching message on the view.
     *
     * @param baseResponse the response to check
     * @param view the view that shows the message
     * @return true if the response is missing, carries an error or is not successful
     */
    public static boolean isResponseError(BaseResponse baseResponse,
                                                         BaseView view) {
        // A null response shows the generic unknown-error message with API_ERROR and counts as an
        // error.
        if(baseResponse == null){
            view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido),
                    BaseView.API_ERROR);
            return true;
        }
        // The error object is checked first, so isSuccessful is read only when getError is null.
        if (baseResponse.getError() != null) {
            // getCode must not be null here, or equals throws; DUPLICATED_ENTITY_ERROR gets a
            // local message, while other codes show the server's message.
            if (baseResponse.getError().getCode().equals("DUPLICATED_ENTITY_ERROR")) {
                view.showErrorMessage(Application.getContext().getResources().getString(R.string.api_duplicated_program_message),
                        BaseView.DUPLICATED_ENTITY_ERROR);
            } else {
                view.showErrorMessage(baseResponse.getError().getMessage(), BaseView.API_ERROR);
            }
            return true;
        } else if (!baseResponse.isSuccessful()) {
            view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido),
                    BaseView.API_ERROR);
            return true;
        }
        return false;
    }

    /**
     * To handle connection error
     *
     * @param error the failure of the request
     * @param view the view that shows the message
     */
    public static void handleConnectionError(Throwable error, BaseView view) {
        if (view == null) {
            return;
        }
        Context context = Application.getContext();
        // Checked in this order; any other Throwable falls through to the generic unknown-error
        // message with API_ERROR.
        if (error instanceof ConnectException) {
            view.showErrorMessage(context.getResources().getString(R.string.ops_no_tienes_conexion_a_internet),
                    BaseView.NETWORK_ERROR);
        }
        else if (error instanceof SocketTimeoutException) {
            view.showErrorMessage(context.getResources().getString(R.string.ops_no_se_ha_podido_establecer_la_conexion_con_el_servidor),
                    BaseView.TIMEOUT_ERROR);
        }
        else if (error instanceof MalformedJsonException) {
            view.showErrorMessage(context.getResources().getString(R.string.mensaje_error_desconocido),
                    BaseView.API_ERROR);
        }
        else if (error instanceof AuthInterceptor.AuthenticationFailedException) {
            view.showErrorMessage(context.getResources().getString(R.string.authentication_failed_message),
                    BaseView.AUTHENTICATION_ERROR);
        }
        else{
            view.showErrorMessage(context.getResources().getString(R.string.mensaje_error_desconocido),
                    BaseView.API_ERROR);
        }
    }
}
