/*
 * Marker interface with no members, implemented by PromotedContentTrackerImpl.
 */
package com.talnora.liputan6.android.tracker

interface PromotedContentTracker
