/*
 * Resolves a section's display name through BaseController's category lookup, giving an empty
 * string for an unknown id; the constructor also creates a GcmManager from the given context.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;

import com.talnora.liputan6.android.gcm.GcmManager;

public class ArticleSectionContainerController extends BaseController {

    private GcmManager gcmManager;

    public ArticleSectionContainerController(Context context) {
        super(context);
        gcmManager = new GcmManager(context);
    }

    public final String getSectionName(int sectionId) {
        return super.getCategoryName(sectionId);
    }

}
