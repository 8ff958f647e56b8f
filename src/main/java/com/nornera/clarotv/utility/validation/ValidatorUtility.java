package com.nornera.clarotv.utility.validation;

public class ValidatorUtility {

    private ValidatorUtility() {
    }

    public static ValidatorUtility build() {
        return new ValidatorUtility();
    }

    /** Ten digits as "(809) 555-0101"; anything else as it is. */
    public static String formatStringAsPhoneNumber(String phone) {
        return phone.replaceFirst("^(\\d{3})(\\d{3})(\\d{4})$", "($1) $2-$3");
    }

    /**
     * Keeps letters, digits and spaces.
     */
    public String getStringWithoutSpecialCharacters(String text) {
        return text.replaceAll("[^\\p{L}\\p{N} ]", "");
    }
}
