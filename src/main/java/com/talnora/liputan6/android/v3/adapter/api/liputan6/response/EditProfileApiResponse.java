/*
 * Extends the profile reply with the outcome of an edit: a success fills the inherited profile
 * fields plus token and message, while a rejection fills error and errorFields. Unlike the other
 * reply types, its ErrorFields never hands back null lists, so callers can iterate any field's
 * messages without a null check. getErrorFields itself still returns null when that field was
 * never set.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import java.util.Collections;
import java.util.List;

/**
 * The profile answered by a profile edit or a password change, with a fresh token. A rejected form
 * (HTTP 422) carries error and errorFields instead.
 */
public class EditProfileApiResponse extends ProfileApiResponse {
    /**
     * Null when never set; a success hands the token back together with the profile fields.
     */
    private String token;
    private String message;
    private String error;
    private ErrorFields errorFields;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
     * The messages per form field. A field the server did not name reads as an empty list.
     */
    public static class ErrorFields {
        /**
         * One list per form input; each stays null until set and becomes an empty list only on the
         * way out through its getter.
         */
        private List<String> fullName;
        private List<String> email;
        private List<String> phone;
        private List<String> shortBio;
        private List<String> gender;
        private List<String> birthDate;
        private List<String> avatar;
        private List<String> cover;
        private List<String> currentPassword;
        private List<String> newPassword;

        /**
         * Returns the given list itself, not a copy, or the shared immutable empty list for null,
         * so adding to a returned empty list throws UnsupportedOperationException. For example,
         * getEmail() with email never set returns a list of size 0, while after setEmail(list) it
         * returns that same list.
         */
        private static List<String> orEmpty(List<String> list) {
            return list != null ? list : Collections.<String>emptyList();
        }

        public List<String> getFullName() {
            return orEmpty(fullName);
        }

        public void setFullName(List<String> fullName) {
            this.fullName = fullName;
        }

        public List<String> getEmail() {
            return orEmpty(email);
        }

        public void setEmail(List<String> email) {
            this.email = email;
        }

        public List<String> getPhone() {
            return orEmpty(phone);
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        public List<String> getShortBio() {
            return orEmpty(shortBio);
        }

        public void setShortBio(List<String> shortBio) {
            this.shortBio = shortBio;
        }

        public List<String> getGender() {
            return orEmpty(gender);
        }

        public void setGender(List<String> gender) {
            this.gender = gender;
        }

        public List<String> getBirthDate() {
            return orEmpty(birthDate);
        }

        public void setBirthDate(List<String> birthDate) {
            this.birthDate = birthDate;
        }

        public List<String> getAvatar() {
            return orEmpty(avatar);
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public List<String> getCover() {
            return orEmpty(cover);
        }

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        /**
         * The two password lists sit beside the profile inputs because a password change answers
         * with this same type.
         */
        public List<String> getCurrentPassword() {
            return orEmpty(currentPassword);
        }

        public void setCurrentPassword(List<String> currentPassword) {
            this.currentPassword = currentPassword;
        }

        public List<String> getNewPassword() {
            return orEmpty(newPassword);
        }

        public void setNewPassword(List<String> newPassword) {
            this.newPassword = newPassword;
        }
    }
}
