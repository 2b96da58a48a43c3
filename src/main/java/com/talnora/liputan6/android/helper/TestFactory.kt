/*
 * Builds lists of random fake API responses. Each generator picks a list length from 3 to 10 and
 * fills every item with values from the random helpers, so results are not repeatable between
 * calls.
 */
package com.talnora.liputan6.android.helper

import com.talnora.liputan6.android.response.ArticleImageResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AvatarApiResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CoverApiResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse

private var seed: Long = randomSeed()

fun generateProfiles(): List<ProfileApiResponse> {
    return (1..randomInt(3..10)).map {
        ProfileApiResponse().apply {
            // randomSeed() lies in 0..59999, so toInt() never truncates. Ids are drawn
            // independently and may repeat within one list.
            id = randomSeed().toInt()
            name = randomWord()
            username = randomWord()
            email = randomEmail()
            fullName = randomWords(1..2)
            shortBio = randomWords(5..10)
            phone = randomDigits()

            // Every image field gets its own fresh URL, so avatar and cover images are never made
            // to match one another.
            avatar = AvatarApiResponse().apply {
                original = randomImageUrl()
                thumbnail = randomImageUrl()
            }

            cover = CoverApiResponse().apply {
                big = randomImageUrl()
                medium = randomImageUrl()
                thumbnail = randomImageUrl()
            }
        }
    }
}

fun generateArticleImages(): List<ArticleImageResponse> {
    return (1..randomInt(3..10)).map {
        ArticleImageResponse(
                title = randomWords(1..2),
                description = randomWords(5..10),
                url = randomImageUrl()
        )
    }
}
