/*
 * View contract for a presenter: showing an error tagged with a type code below, prompting a retry
 * and taking its presenter.
 */
package com.nornera.clarotv;

public interface BaseView<T extends BasePresenter> {

    int UNKNOWN_ERROR = 0;
    int NETWORK_ERROR  = 1;
    int API_ERROR = 3;
    int TIMEOUT_ERROR = 4;
    int AUTHENTICATION_ERROR = 5;
    int DUPLICATED_ENTITY_ERROR = 6;

    void showErrorMessage(String message, int errorType);

    void showRetryMessage();

    void setPresenter(T presenter);


}
