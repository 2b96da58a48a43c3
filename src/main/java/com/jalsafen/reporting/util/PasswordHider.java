/*
 * Masks the value of a "password" field in a request payload with "*". The payload is first parsed
 * as JSON, and hidePassword falls back to form encoding only when that parse throws a syntax
 * error. Payloads without a password field come back from the JSON path unchanged.
 */
package com.jalsafen.reporting.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class PasswordHider {
    public static String hidePassword(String payload) {
        // Because the parameter is declared as String, this check only rejects null.
        if (!(payload instanceof String)) {
            throw new IllegalArgumentException("Argument should be String");
        }

        String gotoClause;

        try {
            gotoClause = hidePasswordInJson(payload);
        } catch (JsonSyntaxException e) {
            gotoClause = hidePasswordInForm(payload);
        }

        return gotoClause;
    }

    private static String hidePasswordInJson(String payload) throws JsonSyntaxException {
        final Gson gson = new Gson();
        try {
            // Only a top-level JSON object becomes a Map. An array makes the cast fail, and the
            // payload is returned as is. Only a top-level "password" key is masked.
            Map map = (Map) gson.fromJson(payload, Object.class);
            if (map != null && map.containsKey("password")) {
                map.put("password", "*");
                payload = gson.toJson(map);
            }
        } catch (ClassCastException cce) {
            //ignore this exception for Json Array
        }

        return payload;
    }

    private static String hidePasswordInForm(String payload) {

        final StringBuilder stringBuilderPayload = new StringBuilder();
        final String[] splitPayload = payload.split("&");

        for (String formItem : splitPayload) {
            // With a split limit of 2, any later "=" stays in the value, so "password=a=b" becomes
            // "password=*". Items without "=" are copied unchanged.
            final String[] splitFormItem = formItem.split("=", 2);

            if (stringBuilderPayload.length() > 0) {
                stringBuilderPayload.append("&");
            }

            if (splitFormItem.length != 2) {
                // don't split form (may be without parameter)
                stringBuilderPayload.append(formItem);
            } else {
                if ("password".equals(splitFormItem[0])) {
                    splitFormItem[1] = "*"; // set value password in query string with "*"
                }
                stringBuilderPayload.append(splitFormItem[0]).append("=").append(splitFormItem[1]);
            }
        }

        return stringBuilderPayload.toString();
    }
}
