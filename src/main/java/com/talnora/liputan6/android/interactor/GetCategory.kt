package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Category

interface GetCategory {
    /**
     * Returns the stored category, or null when none has this id. Blocks until storage answers.
     */
    operator fun invoke(categoryId: Long): Category?
}
