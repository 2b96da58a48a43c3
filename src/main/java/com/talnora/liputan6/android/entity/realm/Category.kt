package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Category(
        @PrimaryKey open var id: Long = 0,
        open var name: String = "",
        open var position: Int = 0,
        open var icon: String = "",
        open var isVisible: Boolean = false,
        var articleCount: Long = 0
) : RealmObject() {

  /**
   * This links to another Category row, so a chain of parents needs no extra table.
   */
  open var parent: Category? = null

  /**
   * Id of the parent category as the API sends it; the storage selects the channels of the root by
   * it.
   */
  open var parentId: Long = 0
}
