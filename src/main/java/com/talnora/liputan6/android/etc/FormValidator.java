package com.talnora.liputan6.android.etc;

import android.widget.EditText;

import com.talnora.bola.android.R;

public class FormValidator {
    /**
     * Valid when the field holds at least minLength characters. An invalid field gets an error
     * message, a valid one has its error cleared.
     */
    public static boolean validate(EditText editText, int minLength) {
        boolean valid = editText.getText().length() >= minLength;
        editText.setError(valid ? null
                : editText.getContext().getString(R.string.validation_min_length, minLength));
        return valid;
    }
}
