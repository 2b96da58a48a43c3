/*
 * Unchecked exception that carries a registration message plus separate error lists for name,
 * username, email and password. Each getter hands its field to ObjectUtils.firstNonNull with
 * EmptyList.EMPTY_STRING_LIST as the fallback for a null list, and hasErrors reads the lists only
 * through those getters.
 */
package com.talnora.liputan6.android.v3.exception;

import com.talnora.liputan6.android.etc.EmptyList;
import com.talnora.liputan6.android.etc.ObjectUtils;

import java.util.List;

public class RegistrationFailureException extends RuntimeException {
    private List<String> emailErrors;
    private List<String> nameErrors;
    private List<String> passwordErrors;
    private List<String> usernameErrors;

    /**
     * Parameter order is name, username, email, password, which differs from the field order;
     * swapping two lists still compiles because all four are List<String>.
     */
    public RegistrationFailureException(String message, List<String> nameErrors, List<String> usernameErrors, List<String> emailErrors, List<String> passwordErrors, Throwable cause) {
        super(message, cause);
        this.nameErrors = nameErrors;
        this.usernameErrors = usernameErrors;
        this.emailErrors = emailErrors;
        this.passwordErrors = passwordErrors;
    }

    @Override
    public String getMessage() {
        return ObjectUtils.firstNonNull(super.getMessage(), "");
    }

    public final List<String> getNameErrors() {
        return ObjectUtils.firstNonNull(this.nameErrors, EmptyList.EMPTY_STRING_LIST);
    }

    public final List<String> getEmailErrors() {
        return ObjectUtils.firstNonNull(this.emailErrors, EmptyList.EMPTY_STRING_LIST);
    }

    public final List<String> getPasswordErrors() {
        return ObjectUtils.firstNonNull(this.passwordErrors, EmptyList.EMPTY_STRING_LIST);
    }

    public final List<String> getUsernameErrors() {
        return ObjectUtils.firstNonNull(this.usernameErrors, EmptyList.EMPTY_STRING_LIST);
    }

    /**
     * Checks the lists in the order name, email, password, username and stops at the first
     * non-empty one; e.g. emailErrors = ["taken"] returns true without consulting password or
     * username.
     */
    public final boolean hasErrors() {
        return getNameErrors().size() > 0 || getEmailErrors().size() > 0 || getPasswordErrors().size() > 0 || getUsernameErrors().size() > 0;
    }
}
