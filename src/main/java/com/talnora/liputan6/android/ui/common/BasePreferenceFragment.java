/*
 * Adds RxLifecycle support to a framework PreferenceFragment by pushing each lifecycle callback
 * into a BehaviorSubject, which lifecycle(), bindUntilEvent and bindToLifecycle read from. Events
 * for start-up callbacks are sent after the superclass call, and events for tear-down callbacks
 * before it, so bound streams end while the fragment is still whole.
 */
package com.talnora.liputan6.android.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BasePreferenceFragment extends PreferenceFragment implements FragmentLifecycleProvider {

  /**
   * Holds the latest event and replays it to new subscribers, which lets bindToLifecycle pick the
   * matching end event.
   */
  protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }


  @Override public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public final Observable<FragmentEvent> lifecycle() {
    // Exposes a read-only view, so callers cannot push events themselves.
    return lifecycleSubject.asObservable();
  }

  @Override
  public final <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event) {
    return RxLifecycle.bindUntilFragmentEvent(lifecycleSubject, event);
  }

  @Override
  public final <T> Observable.Transformer<T, T> bindToLifecycle() {
    // Ends the stream at the counterpart of the latest event: bound after START it ends on STOP,
    // and bound after CREATE_VIEW it ends on DESTROY_VIEW.
    return RxLifecycle.bindFragment(lifecycleSubject);
  }
}
