package com.talnora.liputan6.android.entity

/**
 * List of different type of ads section
 * For AdsList, AdsRead & AdsMultiPage
 */
data class AdsSection (
    val adsList: List<AdsUnit>,
    val adsRead: List<AdsUnit>,
    val adsMultiPage: List<AdsUnit>
)
