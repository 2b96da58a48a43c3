/*
 * Adds no behaviour of its own; it only forwards the context and VideoManager to
 * ArticleListController.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;

import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;

public abstract class ArticleListRawController extends ArticleListController {

    public ArticleListRawController(Context context, VideoManager manager) {
        super(context, manager);
    }

}
