/*
 * Declares reactive reads, writes and removals for the saved auth token and user profile.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Profile

import kotlin.Unit

import rx.Observable

interface UserStorage {
    fun getToken(): Observable<String>
    fun saveToken(token: String): Observable<Unit>
    fun clearToken(): Observable<Unit>
    fun getUserProfile(): Observable<Profile>
    fun saveUser(userJson: String): Observable<Unit>
    fun clearUser(): Observable<Unit>

    companion object {
        // Preference keys: USER holds the profile JSON, TOKEN the token string.
        const val USER = "user"
        const val TOKEN = "token"
    }
}
