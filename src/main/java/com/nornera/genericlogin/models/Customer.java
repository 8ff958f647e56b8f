/*
 * Holds an account holder's id, login and password, plus a nested UserProfile with name, email and
 * document identifier. Every field is private with a getter, and every field except userId also
 * has a setter, so code using these accessors can read userId but never change it.
 */
package com.nornera.genericlogin.models;

/**
 * The account holder as the account API answers it in customers/profile.
 */
public class Customer {

    private String userId;
    private String login;
    private String password;
    private UserProfile userProfile;

    public String getUserId() {
        return userId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * UserProfile is static, so it can be created and filled without a Customer instance.
     */
    public static class UserProfile {

        private String name;
        private String email;
        private String documentIdentifier;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDocumentIdentifier() {
            return documentIdentifier;
        }

        public void setDocumentIdentifier(String documentIdentifier) {
            this.documentIdentifier = documentIdentifier;
        }
    }
}
