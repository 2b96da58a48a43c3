/*
 * Plain holder for a user profile that implements ProfileApi; each getter returns its field as
 * stored, with no checks or defaults. Code typed against ProfileApi can change only the name, full
 * name, short bio and phone; id, username, email, avatar and cover have setters only on this
 * class.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.base.ProfileApi;

/**
 * JSON keys are the field names. Also parsed from the decoded token payload saved as the user JSON
 * (id, username, avatar); the payload's other keys are ignored.
 */
public class ProfileApiResponse implements ProfileApi {
    /**
     * 0 until set, since an int cannot be null.
     */
    private int id;
    private String name;
    private String username;
    private String email;
    private String fullName;
    private String shortBio;
    private String phone;
    /**
     * Null until set; AvatarApiResponse's fallback getters then choose between its original and
     * thumbnail strings.
     */
    private AvatarApiResponse avatar;
    private CoverApiResponse cover;

    /**
     * Leaves every field null or 0.
     */
    public ProfileApiResponse() {
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Not part of ProfileApi, so only code holding this concrete type can change the id.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getShortBio() {
        return shortBio;
    }

    @Override
    public void setShortBio(String shortBio) {
        this.shortBio = shortBio;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public AvatarApiResponse getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarApiResponse avatar) {
        this.avatar = avatar;
    }

    @Override
    public CoverApiResponse getCover() {
        return cover;
    }

    public void setCover(CoverApiResponse cover) {
        this.cover = cover;
    }
}
