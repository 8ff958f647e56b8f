/*
 * Holds string constants shared across the app: keys, header names and media types, preference
 * file and key names, names with a FLURRY_ prefix, and one embedded JSON document. Only the values
 * matter at runtime, so renaming a constant is harmless but changing a value changes every place
 * it is written or read.
 */
package com.nornera.genericlogin.utils;

public class Constants {

    /**
     * JSON text with a top-level "customer" object and a "subscriptions" array holding one entry.
     * The customer has userId, login, a nested userProfile, and the active, blocked and valid
     * flags. Its keys match constants below, such as CUSTOMER, USER_PROFILE, LOGIN,
     * DOCUMENT_IDENTIFIER, WANTS_EMAIL_NOTIFICATION and SERVICE_NUMBER. Its validationType matches
     * INVOICE_CAP.
     */
    public static final String GOD_ACCOUNT = "{\n" +
            "\t\"customer\": {\n" +
            "\t\t\"userId\": 211811,\n" +
            "\t\t\"login\": \"SampleUser\",\n" +
            "\t\t\"userProfile\": {\n" +
            "\t\t\"name\": \"SAMPLE USER\",\n" +
            "\t\t\"email\": \"sample_user@mail.example\",\n" +
            "\t\t\"documentIdentifier\": \"00000000000\",\n" +
            "\t\t\"wantsEmailNotification\": true\n" +
            "\t},\n" +
            "\t\"active\": true,\n" +
            "\t\"blocked\": false,\n" +
            "\t\"valid\": true\n" +
            "\t},  \"subscriptions\": [\n" +
            "\t\t{\n" +
            "\t\t\t\"active\": true,\n" +
            "\t\t\t\"msisdn\": \"8090000000\",\n" +
            "\t\t\t\"subscriptionCategories\": [\"CLARO_TV\"],\n" +
            "\t\t\"subscriptionCategory\": \"CLARO_TV\",\n" +
            "\t\t\"subscriptionId\": 295538,     \"validationType\": \"INVOICE\"\n" +
            "\t\t}\n" +
            "\t]\n" +
            "}";

    /**
     * Lowercase key strings, such as USERNAME, PASSWORD, GRANT_TYPE and REFRESH_TOKEN, that pair
     * with the form media type in URL_ENCODE.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String GRANT_TYPE = "grant_type";
    public static final String REFRESH_TOKEN = "refresh_token";
    /**
     * The constant name differs from its value: the value is "msisdn", the same key used inside
     * the subscriptions of GOD_ACCOUNT.
     */
    public static final String SERVICE_NUMBER = "msisdn";
    /**
     * APPLICATION_JSON and URL_ENCODE are media-type values, while ACCEPT, CONTENT_TYPE and
     * AUTHORIZATION are standard HTTP header names.
     */
    public static final String APPLICATION_JSON = "application/json; charset=utf-8";
    public static final String ACCEPT = "Accept";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String PLATFORM = "platform";
    public static final String VERSION = "version";
    public static final String APP = "clarotv";
    public static final String AUTHORIZATION = "Authorization";
    public static final String EXTERNAL_ACCOUNT_ID = "externalAccountId";
    public static final String URL_ENCODE = "application/x-www-form-urlencoded";
    public static final String APP_IDENTIFIER = "appIdentifier";
    public static final String APP_KEY = "appKey";
    public static final String COMMENT = "comment";
    public static final String DOCUMENT_IDENTIFIER = "documentIdentifier";
    public static final String ANDROID = "Android";
    public static final String VALUE = "value";
    /**
     * The _CAP constants hold uppercase values, set apart from the lowercase key strings of
     * similar names.
     */
    public static final String INVOICE_CAP = "INVOICE";
    public static final String TOKEN_CAP = "TOKEN";
    public static final String LOGIN_CAP = "LOGIN";
    public static final String DOCUMENT_IDENTIFIER_CAP = "DOCUMENT_IDENTIFIER";
    /**
     * CM_BOX_PREFERENCE has the same value as DEFAULT_BOX further down.
     */
    public static final String CM_BOX_PREFERENCE = "default_box";
    /**
     * BOX_PREFERENCES is the SharedPreferences file name that Utils opens to store the default
     * box.
     */
    public static final String BOX_PREFERENCES = "boxPreferences";
    public static final String BOXES = "boxes";
    public static final String TOKEN = "token";
    public static final String CUSTOMER = "customer";
    public static final String SHOW_VALIDATION = "showValidation";
    public static final String SHOW_SERVICES = "showServices";
    /**
     * The value is "showUnregistered", which is longer than the constant name suggests.
     */
    public static final String SHOW_UNREGISTER = "showUnregistered";
    public static final String CURRENT_PASSWORD = "currentPassword";
    public static final String NEW_PASSWORD = "newPassword";
    public static final String CONTACT_NUMBER = "contactNumber";
    public static final String FEEDBACK_TYPE = "feedbackType";
    public static final String CONTENT = "content";
    /**
     * SUGGESTION and FAILURE are uppercase values listed next to FEEDBACK_TYPE and CONTENT.
     */
    public static final String SUGGESTION = "SUGGESTION";
    public static final String FAILURE = "FAILURE";

    public static final String LOGIN = "login";
    public static final String PHONE = "phone";
    public static final String PHONES = "phones";
    public static final String EMAIL = "email";
    public static final String WANTS_EMAIL_NOTIFICATION = "wantsEmailNotification";
    public static final String AUTO_LOGIN = "autoLogin";
    public static final String LOGGED = "logged";
    public static final String AUTO_LOGIN_PREFERENCES = "autoLoginPreferences";
    public static final String AMOUNT_DUE = "amountDue";
    public static final String LOGIN_PREFERENCES = "loginPreferences";
    public static final String ADD_SERVICES = "addServices";
    public static final String LOGIN_ONCE = "loginOnce";
    public static final String TOKEN_BOX = "tokenBox";
    /**
     * Utils uses ASSOCIATED_PROFILE as the key for the JSON of the associated profile inside the
     * USER_DATA_PREFERENCES file.
     */
    public static final String ASSOCIATED_PROFILE = "associatedProfile";
    public static final String PROFILE_ID = "profileId";
    /**
     * USER_DATA_PREFERENCES is the SharedPreferences file name behind the userDataPreference
     * instance in Utils.
     */
    public static final String USER_DATA_PREFERENCES = "userDataPreferences";

    /**
     * Utils uses DEFAULT_BOX as the key under which the default box is stored as JSON. Changing
     * this value makes a box saved earlier unreadable.
     */
    public static final String DEFAULT_BOX = "default_box";
    /**
     * Values of the FLURRY_ constants often differ from their constant names. For example,
     * FLURRY_BOX_TUTORIAL is "Show_Wizard" and FLURRY_ALIAS is "Set_Box_Alias". Search by value
     * when tracing where such a string comes from.
     */
    public static final String FLURRY_LOGIN = "Login";
    public static final String FLURRY_SIGNUP = "SignUp";
    public static final String FLURRY_DEFAULT_BOX_SET = "Set_Default_Box";
    public static final String FLURRY_DEFAULT_BOX_FINISH = "Dafault_Box_Finish";
    public static final String FLURRY_CHANGE_BOXES = "Change_Boxes";
    public static final String FLURRY_BOX_TUTORIAL = "Show_Wizard";
    public static final String FLURRY_AUTOLOGIN_SET = "Auto_Login_Set";
    public static final String FLURRY_CREATE_ASSOCIATED_PROFILE = "Create_Associated_Profile";
    public static final String FLURRY_CHANNEL_DETAIL = "Show_Channel_Details";
    public static final String FLURRY_DELETE_RECORDING = "Delete_Recording";
    public static final String FLURRY_HELP = "Open_Help";
    public static final String FLURRY_HELP_FAQS = "Show_Faqs";
    public static final String FLURRY_HELP_ABOUT = "Show_About";
    public static final String FLURRY_HELP_LICENSES = "Show_Licenses";
    public static final String FLURRY_HELP_REPORT_FAIL = "Report_Failure";
    public static final String FLURRY_HELP_SUGGEST = "Report_Sugerence";
    public static final String FLURRY_HELP_INFORMATION = "Show_Help_Information";
    public static final String FLURRY_PROFILE = "Show_Profile";
    public static final String FLURRY_PASSWORD_UPDATE = "Password_Update";
    public static final String FLURRY_SEARCH = "Search_Program";
    public static final String FLURRY_SHOW_MAIN_GUIDE = "Show_Main_Guide";
    public static final String FLURRY_SHOW_LIVE_CHANNEL = "Show_Live_Channels";
    public static final String FLURRY_SHOW_FAVORITES = "Show_Favorites_Guide";
    public static final String FLURRY_PROGRAM_DETAIL = "Show_Program_Detail";
    public static final String FLURRY_RECORD_PROGRAM = "Record_Program";
    public static final String FLURRY_RECORD_SERIE = "Record_Serie";
    public static final String FLURRY_RECORDING = "Show_Recordings";
    public static final String FLURRY_RECORDING_CALENDAR = "Show_Recordings_Calendar";
    public static final String FLURRY_RECORDING_DETAIL = "Show_Recording_Detail";
    public static final String FLURRY_GUIDE_BY_CATEGORY = "Show_Guide_By_Category";
    public static final String FLURRY_ADD_FAVORITE_CHANNEL = "Add_Favorite_Channel";
    public static final String FLURRY_REMOVE_FAVORITE_CHANNEL = "Remove_Favorite_Channel";
    public static final String FLURRY_CHANGE_CHANNEL = "Change_Channel";
    public static final String FLURRY_ALIAS = "Set_Box_Alias";
    public static final String FLURRY_SHOW_CATEGORIES = "Show_Categories";
    public static final String FLURRY_UPDATE_ASSOCIATED_PROFILE = "Update_Associated_Profile";
    public static final String FLURRY_REMOVE_ASSOCIATED_PROFILE = "Remove_Associated_Profile";
    public static final String FLURRY_SHOW_ASSOCIATED_PROFILE = "Show_Associated_Profile";

    /**
     * These hold the key strings "versionName" and "versionCode". Utils reads those values from
     * PackageInfo directly.
     */
    public static final String VERSION_NAME = "versionName";
    public static final String VERSION_CODE = "versionCode";

    public static final String SUBSCRIPTION = "subscription";

    public static final String USER_PROFILE = "userProfile";
    public static final String USER_NAME = "userName";

    public static final String TOKEN_PREFERENCES = "tokenPreferences";

    public static final String SHOW_WIZARD = "showWizard";
    public static final String AS_POPUP = "asPopup";

    public static final String USER_DATA_VALUES = "userDataValues";

    public static final String SOURCE = "source";

    public static final String TYPE = "type";
    public static final String CATEGORY = "category";

    /**
     * Short key strings "os" and "osv", kept next to each other.
     */
    public static final String OS = "os";
    public static final String OSV = "osv";
}
