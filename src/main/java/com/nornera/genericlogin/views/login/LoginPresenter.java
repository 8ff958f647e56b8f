/*
 * Runs the two login flows behind LoginView and reports through onLoginSuccess or onLoginFail.
 * Account login goes from token to user data to the IPTV phone check to account creation. Each
 * step either continues or falls to onComplete, which decides the result from the login state and
 * a subscription check. threadCount makes onComplete wait for the optional
 * unregistered-subscriptions request. PIN login is a single request that reports to the view
 * directly. Results go to AppConfig, Application and preferences that LoginActivity reads
 * afterwards.
 */
package com.nornera.genericlogin.views.login;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.AccountHandler;
import com.nornera.genericlogin.handlers.AssociatedProfileHandler;
import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.Token;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.PhoneEndpointInterface;
import com.nornera.genericlogin.utils.Utils;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginPresenter extends MvpBasePresenter<LoginView> {

    private final static String TAG = LoginPresenter.class.getSimpleName();

    private LoginHandler loginHandler;
    private Context context;
    private PhoneEndpointInterface phoneService;
    private boolean logged;
    /**
     * Count of pending checks for onComplete. A value of 1 means the subscription check has not
     * settled; 0 lets onComplete report to the view.
     */
    private int threadCount;

    LoginPresenter(Context context) {
        this.logged = false;
        loginHandler = LoginHandler.getInstance();
        this.context = context;
        threadCount = 1;
    }

    /**
     * Clears the old token and unregistered subscriptions and resets threadCount, so an earlier
     * attempt cannot affect this one. A successful credentials response stores the token and
     * requests user data. A non-success code or a network failure goes straight to onComplete,
     * where the login state picks the message.
     */
    void performLogin(String username, String password) {
        threadCount = 1;
        AppConfig.setToken(null);
        Application.setUnregisteredSubscriptions(null);
        FlurryAgent.logEvent("Login");
        // The username DemoUser skips the credentials request. A fixed profile with one CLARO_TV
        // subscription is saved and an empty Token is set. Account creation then starts as if user
        // data had arrived.
        if (username.equals("DemoUser")) {
            UserData.fromJson("{\n" +
                    "\t\"customer\": {\n" +
                    "\t\t\"userId\": 211811,\n" +
                    "\t\t\"login\": \"DemoUser\",\n" +
                    "\t\t\"userProfile\": {\n" +
                    "\t\t\"name\": \"DEMO USER\",\n" +
                    "\t\t\"email\": \"demo.user@mail.example\",\n" +
                    "\t\t\"documentIdentifier\": \"00000000000\",\n" +
                    "\t\t\"wantsEmailNotification\": true\n" +
                    "\t},\n" +
                    "\t\"active\": true,\n" +
                    "\t\"blocked\": false,\n" +
                    "\t\"valid\": true\n" +
                    "\t}, " +
                    " \"subscriptions\": [\n" +
                    "\t\t{\n" +
                    "\t\t\t\"active\": true,\n" +
                    "\t\t\t\"msisdn\": \"8095550100\",\n" +
                    "\t\t\t\"subscriptionCategories\": [\"CLARO_TV\"],\n" +
                    "\t\t\"subscriptionCategory\": \"CLARO_TV\",\n" +
                    "\t\t\"subscriptionId\": 295538,    " +
                    " \"validationType\": \"INVOICE\"\n" +
                    "\t\t}\n" +
                    "\t]\n" +
                    "}").saveInSecurePreference();

            AppConfig.setToken(new Token());
            performAccountCreation();
        } else {
            loginHandler.setCallBack(new Callback<Token>() {
                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {

                    if (response.isSuccessful()) {
                        //normal flow
                        Token userToken = response.body();
                        AppConfig.setToken(userToken);
                        LoginPresenter.this.requestUserData();
                    } else {
                        onComplete();
                    }
                }

                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t.toString());
                    onComplete();
                }
            }).performLoginWithCredentials(username, password);
        }
    }

    /**
     * Stores a non-empty subscriptions array in Application; an empty or absent array leaves it
     * null. On success or failure, threadCount drops to 0 and onComplete runs again, now able to
     * report.
     */
    private void getUnregisteredSubscriptions() {
        UserDataHandler.getInstance().withJsonCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    JsonArray arrayData = jsonObject.getAsJsonArray("subscriptions");
                    if (arrayData != null && arrayData.size() > 0) {
                        Application.setUnregisteredSubscriptions(
                                new Gson().fromJson(
                                        arrayData,
                                        new TypeToken<List<Subscription>>() {}.getType()
                                )
                        );
                    }
                }

                threadCount --;
                onComplete();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                threadCount --;
                onComplete();
            }
        }).requestUsersSubscriptions("unregistered");
    }

    /**
     * Posts the phones under the key phones and reads back the list in phs. A non-empty list goes
     * on to createAccount. An empty list fails with no_iptv_number, and any other outcome fails
     * with error_processing_request. These failures go to the view directly and skip onComplete.
     */
    public void validateIsIPTVNumbers(List<String> clarotvPhoneList) {
        phoneService = ApiClient.getBoxClient().create(PhoneEndpointInterface.class);
        Map<String,List<String>> items = new HashMap<>();
        items.put("phones", clarotvPhoneList);
        final List<String> phonesWithIPTV = new ArrayList<>();
        phoneService.phonesWithIPTV(items).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (response.isSuccessful() && jsonObject != null && jsonObject.has("phs")) {
                    JsonElement list = response.body().get("phs");

                    Type type = new TypeToken<List<String>>() {
                    }.getType();

                    List<String> phoneList = new Gson().fromJson(list, type);
                    if (!phoneList.isEmpty()) {
                        phonesWithIPTV.addAll(phoneList);
                        createAccount(phonesWithIPTV);
                    } else if (isViewAttached()) {
                        getView().onLoginFail(context.getString(R.string.no_iptv_number));
                    }

                } else if (isViewAttached()) {
                    getView().onLoginFail(context.getString(R.string.error_processing_request));
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("validateIsIPTVNumbers", t.toString());
                if (isViewAttached()) {
                    getView().onLoginFail(context.getString(R.string.error_processing_request));
                }
            }
        });

    }

    /**
     * The IPTV check runs only when the saved user has at least one phone. With none, onComplete
     * decides from login state and subscriptions alone.
     */
    private void performAccountCreation() {
        UserData userData = UserData.loadFromSecurePreference();
        List<String> phones = userData.getClarotvPhoneList();
        if(phones.size() > 0){
            validateIsIPTVNumbers(phones);
        } else {
            onComplete();
        }
    }

    /**
     * A successful creation sets the logged preference and saves the customer's login as userName,
     * which LoginActivity later puts into the username field. onComplete runs in every case.
     */
    public void createAccount(List<String> phones) {
        AccountHandler.getInstance().setCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "Account successfully created");
                    Utils.setBooleanPreference("logged", true);
                    FlurryAgent.endTimedEvent("Login");
                    //for saving username to shared pref
                    UserData userData = UserData.loadFromSecurePreference();
                    Utils.setStringPreference(
                            "userName",
                            userData.getCustomer().getLogin()
                    );
                }
                LoginPresenter.this.onComplete();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                LoginPresenter.this.onComplete();
            }
        }).performAccountCreate(phones);
    }

    /**
     * Sends the PIN in upper case and accepts the returned profile only when its pid equals the
     * PIN, ignoring case. On a match, pid and externalAccountId are saved and the profile is set
     * in Utils before onLoginSuccess. A missing pf, a different pid or an exception in that block
     * reports a failure instead. This path never goes through onComplete.
     */
    public void performProfileLogin(String pin) {
        AssociatedProfileHandler.getInstance().setCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    if(response.isSuccessful()){
                        if(response.body().has("pf")){
                            try{
                                JsonObject profileJson = response.body().get("pf").getAsJsonObject();
                                if(profileJson.get("pid").getAsString().toLowerCase().equals(pin.toLowerCase())){
                                    UserData.saveUserProfileId(profileJson.get("pid").getAsString());
                                    UserData.saveUserExternalAccountId(profileJson.get("externalAccountId").getAsString());
                                    Utils.setAssociatedProfile(new Gson().fromJson(profileJson, AssociatedProfile.class));
                                    if (Utils.getAssociatedProfile() != null && isViewAttached()){ // have profile
                                        getView().onLoginSuccess();
                                    }
                                }else if(isViewAttached()){
                                    getView().onLoginFail("Perfil incorrecto");
                                }
                            }catch(Exception ignored){
                                if(isViewAttached()) getView().onLoginFail("Error desconocido");
                            }
                        }else if(isViewAttached()){
                            getView().onLoginFail("Error buscando el perfil");
                        }
                    }else{
                        getView().onLoginFail("Error buscando el perfil");
                    }
                }else if(isViewAttached()){
                    getView().onLoginFail("Error desconocido");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(isViewAttached()) getView().onLoginFail("Error desconocido");
            }
        }).getAssociatedProfile(pin.toUpperCase());
    }

    /**
     * Uses the token stored by performLogin. The body is saved to secure preferences because
     * performAccountCreation reads the user back from there.
     */
    private void requestUserData() {
        UserDataHandler.getInstance().withCallback(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response.isSuccessful()) {
                    UserData userData = response.body();
                    userData.saveInSecurePreference();
                    performAccountCreation();
                } else {
                    onComplete();
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete();
            }
        }).requestProfileAndServices();
    }

    /**
     * Returns whether the saved user has a CLARO_TV subscription, registered or unregistered, and
     * advances threadCount. Trace: with threadCount 1, no cached unregistered list and no CLARO_TV
     * subscription, it starts the extra request and leaves the count at 1. Any other case with a
     * count above zero drops it to 0. At 0 with still no match, the user is logged out.
     */
    private boolean isValidUser(){

        UserData userData = UserData.loadFromSecurePreference();
        boolean clarotvSubscription = false;

        if(userData != null){

            clarotvSubscription = hasClaroTvService(userData.getSubscriptions());

            if(threadCount > 0 && Application.getUnregisteredSubscriptions() == null && !clarotvSubscription){
                getUnregisteredSubscriptions();
            }else if(threadCount > 0){
                threadCount --;
            }

            boolean unregisteredSubscription = false;
            try{
                // A null unregistered list makes hasClaroTvService throw. The exception is caught
                // here and counts as no match.
                unregisteredSubscription = hasClaroTvService(Application.getUnregisteredSubscriptions());
            }catch(Exception ignored){}

            if(clarotvSubscription || unregisteredSubscription){
                clarotvSubscription = true;
            }

            if(!clarotvSubscription && threadCount == 0){
                LoginHandler.getInstance().logout();
            }
        }
        return clarotvSubscription;
    }

    /**
     * Stops at the first CLARO_TV category and, as a side effect, saves that subscription's
     * service number as the external account id. A null list throws NullPointerException.
     */
    private boolean hasClaroTvService(List<Subscription> subscriptions) throws NullPointerException{
        for (Subscription subscription : subscriptions) {
            for(String serviceCat : subscription.getServiceCategories()){
                if(serviceCat.equals("CLARO_TV")){
                    UserData.saveUserExternalAccountId(subscription.getServiceNumber());
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Login state is read before isValidUser, so a logout inside it does not change this decision.
     * Example: a logged-in user without CLARO_TV makes the first call start the extra request and
     * report nothing. When that request finds none, the second call logs out and reports
     * invalid_subscription_category. A user who is not logged in gets a failure at once.
     */
    private void onComplete() {
        FlurryAgent.endTimedEvent("Login");
        if (isViewAttached()) {
            boolean logged = loginHandler.userIsLogged();
            boolean isValidSubcription = isValidUser();
            if (logged) {
                if(threadCount == 0){
                    if (isValidSubcription) {
                        getView().onLoginSuccess();
                    }else{
                        getView().onLoginFail(context.getString(R.string.invalid_subscription_category));
                    }
                }
            } else {
                getView().onLoginFail(context.getString(R.string.invalid_username_password));
            }
        }
    }
}
