package com.raldarel.android.senukai.utils.dispatcher;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import rx.Observable;

/**
 * Class used to communicate between app components by sending
 * {@link Action} objects to subscribers.
 * <p>
 * The class uses {@link com.jakewharton.rxrelay.SerializedRelay} to communicate
 * {@link Action}
 */
public class Dispatcher {

  /**
   * Shared instance, created lazily by either get overload. newInstance() builds separate
   * dispatchers that are unrelated to it.
   */
  public static Dispatcher instance;

  public final Relay<Action, Action> subject;

  // CONSTRUCTORS /////////////////////////////////////////////////////////////

  public Dispatcher() {
    // wrap the backing relay and expose it as the action subject
    subject = PublishRelay.<Action>create().toSerialized();
  }

  /**
   * Get a static instance of the dispatcher
   * @return instance
   */
  public static Dispatcher get() {
    // Created on the first call and reused after that.
    if (instance == null) {
      instance = newInstance();
    }

    return instance;
  }

  /**
   * Create a new instance of the {@link Dispatcher}
   * @return new Dispatcher
   */
  public static Dispatcher newInstance() {
    return new Dispatcher();
  }

  // PUBLIC ///////////////////////////////////////////////////////////////////

  /**
   * Determine if the backing {@link Relay} has
   * any subscribers
   * @return true when subscribers are listening for actions, false when not
   */
  public boolean hasObservers() {
    // Lets a sender check whether anyone is subscribed before calling send.
    return subject.hasObservers();
  }

  /**
   * Send an {@link Action} to any subscribers
   * @param action to be send to subscribers
   */
  public void send(Action action) {
    subject.call(action);
  }

  /**
   * Interface for subscribing to {@link Action}
   * @return Observable stream of actions
   */
  public Observable<Action> toObservable() {
    return subject.asObservable();
  }

  /**
   * Same as {@link #get()}; the argument is ignored
   * @return instance
   */
  public static Dispatcher get(int i) {
    // The argument is never read.
    if (instance == null) {
      instance = newInstance();
    }

    return instance;
  }
}
