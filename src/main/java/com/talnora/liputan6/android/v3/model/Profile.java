/*
 * Holds a user's profile: a numeric user number, several text fields and nested Avatar and Cover
 * objects for its images. Every setter stores its argument unchanged and every getter returns it.
 * The nested Avatar and Cover are kept by reference and stay null until set, so a chained call
 * such as getAvatar().getSmallUrl() throws a NullPointerException on a Profile whose setAvatar was
 * never called.
 */
package com.talnora.liputan6.android.v3.model;

public class Profile {

    /**
     * An int, so it reads as 0 until setUserNumber is called.
     */
    private int userNumber;

    private String fullName;

    private String username;

    private String email;

    private String phone;

    private String bio;

    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String birthday;

    private Avatar avatar;

    private Cover cover;

    public final int getUserNumber() {
        return userNumber;
    }

    public final void setUserNumber(final int userNumber) {
        this.userNumber = userNumber;
    }

    public final String getFullName() {
        return fullName;
    }

    public final void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

    public final String getBio() {
        return bio;
    }

    public final void setBio(final String bio) {
        this.bio = bio;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored reference itself, so edits to the returned Avatar change this Profile's
     * avatar.
     */
    public final Avatar getAvatar() {
        return avatar;
    }

    public final void setAvatar(final Avatar avatar) {
        this.avatar = avatar;
    }

    public final Cover getCover() {
        return cover;
    }

    public final void setCover(final Cover cover) {
        this.cover = cover;
    }
}
