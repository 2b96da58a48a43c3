package com.talnora.liputan6.android.entity.realm

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse

fun CategoryApiResponse.toCategory(): Category {
  // Named arguments: a hidden category is not visible, and the parent id is kept as parentId. The
  // API may leave the icon out (null).
  return Category(id = id.toLong(), name = name, position = order, icon = icon.orEmpty(), isVisible = !isHidden)
          .also { it.parentId = parentId.toLong() }
}
