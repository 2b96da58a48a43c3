package com.talnora.liputan6.android.entity.realm

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse

fun CategoryApiResponse.toCategory(): Category {
  // These arguments are positional, so reordering Category's constructor parameters changes which
  // field each value lands in.
  return Category(id, name, order, icon, isHidden, parentId)
}
