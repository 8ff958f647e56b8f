package com.nornera.clarotv.utility.validation;

public class ValidatorUtility {

    private ValidatorUtility() {
    }

    public static ValidatorUtility build() {
        return new ValidatorUtility();
    }

    /**
     * Keeps letters, digits and spaces.
     */
    public String getStringWithoutSpecialCharacters(String text) {
        return text.replaceAll("[^\\p{L}\\p{N} ]", "");
    }
}
