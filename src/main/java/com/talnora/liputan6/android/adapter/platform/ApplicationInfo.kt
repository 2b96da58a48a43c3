package com.talnora.liputan6.android.adapter.platform

/**
 * This declares no members.
 */
interface ApplicationInfo
