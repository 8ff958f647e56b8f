package com.nornera.clarotv.model.account;

/**
 * The TV API's OAuth token: the same reply as the login module's.
 */
public class Token extends com.nornera.genericlogin.models.Token {
}
