/*
 * Shared request codes and string keys, kept in one place so the code that writes an entry and the
 * code that reads it use the same text.
 */
package com.nornera.clarotv;

public class Constants {

    // Activity Result Id
    public static final int RESULT_ACTIVITY_VERTICAL_GUIDE = 1212;
    /**
     * The two request codes must differ, since a result is matched to its request by this value
     * alone.
     */
    public static final int RESULT_ACTIVITY_PROGRAM = 333;

    // Account Key
    public static final String ACCOUNTS = "accounts";
    public static final String BOX_KEY = "box_key";
    public static final String PHONE_NUMBER_KEY = "phone_number_key";

    // Program Key
    public static final String PROGRAM = "program";

    public static final String POSITION = "position";

    // Epg Key
    public static final String FROM = "from";
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY = "category";
    public static final String CHANNEL = "channel";
    public static final String PROGRAM_STATUS = "program_status";

    // Program Detail
    public static final String ACQUIRE_PLAN = "acquire_plan";
    public static final String INFORMATION = "information";

    // Recording Detail
    public static final String RECORDING_DETAIL = "recording_detail";
    public static final String SERIES_POSITION = "series_position";
    /**
     * The key text is parcel_extra, not derived from the constant's name, so look it up through
     * the constant.
     */
    public static final String RECORDING_EXTRA = "parcel_extra";
    public static final String RECORDING_ID = "recording_id";
    public static final String RECORD_ID = "recordId";

    public static final String CLIENT_PHONE_NUMBER = "client_phone_number";

}
