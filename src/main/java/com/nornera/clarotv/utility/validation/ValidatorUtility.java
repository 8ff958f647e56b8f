package com.nornera.clarotv.utility.validation;

public class ValidatorUtility {

    private ValidatorUtility() {
    }

    public static ValidatorUtility build() {
        return new ValidatorUtility();
    }
}
