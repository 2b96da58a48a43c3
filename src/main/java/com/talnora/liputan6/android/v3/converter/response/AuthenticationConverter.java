/*
 * Holds no state and no methods; its injectable no-argument constructor is its only member.
 */
package com.talnora.liputan6.android.v3.converter.response;

import javax.inject.Inject;

public class AuthenticationConverter {

    @Inject
    public AuthenticationConverter() {

    }
}
