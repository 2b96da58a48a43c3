/*
 * Holds one clip's id, HLS stream url and integer position.
 */
package com.talnora.liputan6.android.entity

data class Clip(val id: Long, val hlsUrl: String, val position: Int)
