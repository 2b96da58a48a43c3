package com.talnora.liputan6.android.v3.exception;

import java.util.List;

/**
 * A rejected profile edit with the server's messages per field. The lists are named after the form
 * inputs that show them: emailErrors holds the full-name messages and addressErrors the short-bio
 * messages.
 */
public class EditProfileFailureException extends RuntimeException {
    private List<String> emailErrors;
    private List<String> phoneErrors;
    private List<String> addressErrors;
    private List<String> avatarErrors;
    private List<String> coverErrors;

    public EditProfileFailureException(String message, List<String> emailErrors, List<String> phoneErrors, List<String> addressErrors, List<String> avatarErrors, List<String> coverErrors, Throwable cause) {
        super(message, cause);
        this.emailErrors = emailErrors;
        this.phoneErrors = phoneErrors;
        this.addressErrors = addressErrors;
        this.avatarErrors = avatarErrors;
        this.coverErrors = coverErrors;
    }

    public final List<String> getEmailErrors() {
        return emailErrors;
    }

    public final List<String> getPhoneErrors() {
        return phoneErrors;
    }

    public final List<String> getAddressErrors() {
        return addressErrors;
    }

    public final List<String> getAvatarErrors() {
        return avatarErrors;
    }

    public final List<String> getCoverErrors() {
        return coverErrors;
    }
}
