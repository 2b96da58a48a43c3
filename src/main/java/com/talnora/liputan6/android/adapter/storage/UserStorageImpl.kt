/*
 * Keeps the auth token and raw user JSON in shared preferences and exposes each read, write and
 * removal as an observable. Every method goes through storageAction, so no preference is touched
 * before subscription. getUserProfile turns the stored JSON back into a Profile through
 * ProfileApiResponse.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.converter.toProfile
import com.talnora.liputan6.android.entity.Profile
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse

import kotlin.Unit

import rx.Observable
import rx.lang.kotlin.deferredObservable
import rx.lang.kotlin.emptyObservable
import rx.lang.kotlin.toSingletonObservable
import rx.schedulers.Schedulers

class UserStorageImpl(private val preference: SharedPreferences) : UserStorage {
    override fun getUserProfile(): Observable<Profile> =
        storageAction {
            preference.getString(UserStorage.USER, "")
        }
            .map { Gson().fromJson<ProfileApiResponse>(it, object : TypeToken<ProfileApiResponse>() {}.type) }
            .map { it!!.toProfile() }
            .onErrorResumeNext { emptyObservable() }

    override fun getToken(): Observable<String> = storageAction {
        preference.getString(UserStorage.TOKEN, "")
    }

    override fun saveToken(token: String): Observable<Unit> = storageAction {
        preference
            .edit()
            .putString(UserStorage.TOKEN, token).commit()
    }.map { Unit }

    override fun clearToken(): Observable<Unit> = storageAction {
        preference
            .edit()
            .remove(UserStorage.TOKEN).commit()
    }.map { Unit }

    override fun saveUser(userJson: String): Observable<Unit> = storageAction {
        preference
            .edit()
            .putString(UserStorage.USER, userJson).commit()
    }.map { Unit }

    override fun clearUser(): Observable<Unit> = storageAction {
        preference
            .edit()
            .remove(UserStorage.USER).commit()
    }.map { Unit }

    /**
     * Deferring runs the read or commit only when subscribed, on the IO scheduler, and again on
     * every subscription.
     */
    private fun <T> storageAction(function: () -> T): Observable<T> = deferredObservable { function().toSingletonObservable() }
            .subscribeOn(Schedulers.io())
}
