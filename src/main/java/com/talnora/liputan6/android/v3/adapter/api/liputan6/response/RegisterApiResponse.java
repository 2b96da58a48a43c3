/*
 * Carries the outcome of registering an account: a token on success, or an error with per-field
 * messages on rejection, all stored and returned unchanged.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import java.util.List;

/**
 * A successful registration carries the token; a rejected one (HTTP 422) carries error and the
 * messages per form field.
 */
public class RegisterApiResponse {
    private String token;
    private String error;
    /**
     * Null when never set; callers check it before asking for any field's messages.
     */
    private ErrorFields errorFields;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ErrorFields getErrorFields() {
        return errorFields;
    }

    public void setErrorFields(ErrorFields errorFields) {
        this.errorFields = errorFields;
    }

    /**
     * Holds the messages for the four sign-up inputs. Unlike EditProfileApiResponse.ErrorFields,
     * its getters return the raw field, so a field without messages reads as null rather than an
     * empty list, and callers must null-check each list before iterating it.
     */
    public static class ErrorFields {
        private List<String> fullName;
        private List<String> username;
        private List<String> email;
        private List<String> password;

        public List<String> getFullName() {
            return fullName;
        }

        public void setFullName(List<String> fullName) {
            this.fullName = fullName;
        }

        public List<String> getUsername() {
            return username;
        }

        public void setUsername(List<String> username) {
            this.username = username;
        }

        public List<String> getEmail() {
            return email;
        }

        public void setEmail(List<String> email) {
            this.email = email;
        }

        public List<String> getPassword() {
            return password;
        }

        public void setPassword(List<String> password) {
            this.password = password;
        }
    }
}
