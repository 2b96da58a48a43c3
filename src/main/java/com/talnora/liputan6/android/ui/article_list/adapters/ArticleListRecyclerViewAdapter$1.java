package com.talnora.liputan6.android.ui.article_list.adapters;

import com.talnora.liputan6.android.entity.AdsUnit;

import rx.Subscriber;

class ArticleListRecyclerViewAdapter$1 extends Subscriber {
  final ArticleListRecyclerViewAdapter adapter;

  ArticleListRecyclerViewAdapter$1(ArticleListRecyclerViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onCompleted() {
  }

  @Override
  public final void onError(Throwable throwable) {
  }

  /**
   * Reads adapter.adContainer on delivery, so the unit id goes to the newest container. Null or
   * empty ids are ignored.
   */
  @Override
  public final void onNext(Object object) {
    AdsUnit adsUnit = (AdsUnit) object;
    if ((adsUnit.getAdsUnitId() != null) && (!adsUnit.getAdsUnitId().isEmpty()) &&
        (adapter.adContainer != null)) {
      adapter.adContainer.setAdUnitId(adsUnit.getAdsUnitId());
    }
  }
}
