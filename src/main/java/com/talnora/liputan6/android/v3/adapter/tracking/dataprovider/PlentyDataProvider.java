/*
 * Supplies app, device and visit identifiers to the analytics reporter. The Context provides the
 * version name, and AhoyUtil provides the visit and visitor ids and decides whether a visit should
 * be posted.
 */
package com.talnora.liputan6.android.v3.adapter.tracking.dataprovider;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.etc.AhoyUtil;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.v3.util.PlentyIDGenerator;

import java.net.URL;

public class PlentyDataProvider implements AnalisisDotIoReporter.IAnalisisDotIoDataProvider {
    private Context context;
    private AhoyUtil ahoyUtil;

    public PlentyDataProvider(Context context, AhoyUtil ahoyUtil) {
        this.context = context;
        this.ahoyUtil = ahoyUtil;
    }

    @Override
    public final String getUrlId(URL url) {
        return PlentyIDGenerator.generateId(url);
    }

    @Override
    public final String getAppName() {
        // A fixed app name, independent of the context.
        return "liputan6";
    }

    @Override
    public final String getAppVersion() {
        return AndroidUtils.getVersionName(context);
    }

    @Override
    public final String getOsVersion() {
        return AndroidUtils.getOsVersion();
    }

    @Override
    public final String getVisitToken() {
        // The visit id, created if absent.
        return ahoyUtil.getOrCreateVisitId().getUUID();
    }

    @Override
    public final String getVisitorToken() {
        // The visitor id, created if absent.
        return ahoyUtil.getOrCreateVisitorId().getUUID();
    }

    @Override
    public final boolean shouldPostVisit() {
        // The answer comes from saveLastIdsIfChanged on the shared AhoyUtil, so whatever that call
        // stores happens on every check, and consecutive calls may answer differently.
        return ahoyUtil.saveLastIdsIfChanged();
    }
}
