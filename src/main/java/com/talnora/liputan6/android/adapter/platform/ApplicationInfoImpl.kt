package com.talnora.liputan6.android.adapter.platform

/**
 * This adds nothing to ApplicationInfo.
 */
class ApplicationInfoImpl : ApplicationInfo
