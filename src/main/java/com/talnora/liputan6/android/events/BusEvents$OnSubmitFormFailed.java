package com.talnora.liputan6.android.events;

/**
 * Generic over the form type EF. reason and form are set only in the constructor.
 */
public class BusEvents$OnSubmitFormFailed<EF> {

    private String reason;
    private EF form;

    public BusEvents$OnSubmitFormFailed(String reason, EF form) {
        this.reason = reason;
        this.form = form;
    }

    public final EF getForm() {
        return form;
    }
}
