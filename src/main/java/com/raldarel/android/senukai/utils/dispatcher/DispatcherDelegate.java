package com.raldarel.android.senukai.utils.dispatcher;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Object for subscribing a view to actions received from
 * the passed in dispatcher. Keeps a {@link Subscription} for maintaining
 * the subscription and unsubscribing when the view
 * no longer receives events.
 */
public class DispatcherDelegate implements RequestedDispatch {

  /**
   * Holds the requester id the filter reads. A null id means every non-null action is delivered.
   */
  public final RequestedDispatch requestedDispatch;
  /**
   * Replaced on each startDelegation. endDelegation unsubscribes but keeps the reference, so
   * isDelegated then returns false.
   */
  public Subscription subscription;

  // CONSTRUCTORS /////////////////////////////////////////////////////////////

  private DispatcherDelegate(Dispatcher dispatcher, DispatcherDelegation delegation) {
    // Must exist before startDelegation, because the filter calls getRequesterId through it for
    // each action.
    requestedDispatch = BaseRequestedDispatch.create();
    // initiate and maintain the delegation
    startDelegation(dispatcher, delegation);
  }

  // PUBLIC ///////////////////////////////////////////////////////////////////

  /**
   * Delegate {@link Action} to an object using the
   * passed in delegation. Be sure to call {@link #endDelegation()}
   * when your delegate expects to no longer receive methods like
   * {@link DispatcherDelegation#onAction(Action)} when a
   * delegate is no longer in use.
   * @param dispatcher delegates the actions to
   * @param delegation that receives actions and errors
   * @return a delegate that requires management of {@link #endDelegation()}
   */
  public static DispatcherDelegate delegate(Dispatcher dispatcher,
                                            DispatcherDelegation delegation) {
    return new DispatcherDelegate(dispatcher, delegation);
  }

  /**
   * Update a cached delegate with current dispatcher and delegation,
   * automatically handles populating a new delegate if nothing has been
   * initialized previously.
   * @param delegate current existing delegate
   * @param dispatcher source of the actions
   * @param delegation receiver of the actions
   * @return a delegate that requires management of {@link #endDelegation()}
   */
  public static DispatcherDelegate updateDelegate(DispatcherDelegate delegate,
                                                  Dispatcher dispatcher,
                                                  DispatcherDelegation delegation) {
    // Rebinds only when there is no active subscription. An active delegate keeps its old
    // dispatcher and delegation even when different ones are passed in.
    if (delegate == null || !delegate.isDelegated()) {
      if (delegate != null) {
        delegate.changeDelegation(dispatcher, delegation);
      } else {
        delegate = new DispatcherDelegate(dispatcher, delegation);
      }
    }

    return delegate;
  }

  /**
   * Matches a delegate' {@link #getRequesterId()} to the action's
   * {@link Action#getRequester()}
   * @param delegate with requester id
   * @param action with an optional requester id
   * @return true when requesters match, false when there is a mismatch
   */
  public static Boolean matchesRequester(DispatcherDelegate delegate, Action action) {
    // A null action never matches. Once an id is set, only an action with the same requester
    // passes. For example, id 5 accepts requester 5 and rejects null or 6. The delegate must not
    // be null.
    boolean matches = false;
    // Ensure that we received an action
    if (action != null) {
      // When we do not require a requester, deliver everything
      if (delegate.getRequesterId() == null) {
        matches = true;
      } else if (delegate.getRequesterId().equals(action.getRequester())) { // Do we match the delegate
        matches = true;
      }
    }

    return matches;
  }


  /**
   * Deliver {@link Action} to the delegator
   * @param delegation delegates the action to a class/object
   */
  public static void deliverAction(DispatcherDelegation delegation, Action action) {
    if (delegation != null && action != null) {
      delegation.onAction(action);
    }
  }

  /**
   * Deliver an {@link Action} error to the delegator
   * @param delegation delegates the error to a class/object
   */
  public static void deliverError(DispatcherDelegation delegation, Throwable error) {
    // The error is forwarded even when it is null.
    if (delegation != null) {
      delegation.onError(error);
    }

  }

  /**
   * Change this objects delegation from one {@see DispatcherDelegation}
   * to another
   * @param dispatcher source of the actions
   * @param delegation delegates to
   */
  public void changeDelegation(Dispatcher dispatcher, DispatcherDelegation delegation) {
    // Ends the old subscription first, so the previous delegation does not keep receiving actions
    // alongside the new one.
    endDelegation();
    startDelegation(dispatcher, delegation);
  }

  /**
   * Removes delegation
   */
  public void endDelegation() {
    // Safe to call repeatedly or before any delegation has started.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override
  public Long getRequesterId() {
    return requestedDispatch.getRequesterId();
  }

  /**
   * @return true when this delegate is actively delegating, false otherwise
   */
  public boolean isDelegated() {
    return subscription != null && !subscription.isUnsubscribed();
  }

  /**
   * Listen for {@link Action} only when this id
   * is requested
   * @param requesterId id of the requester
   */
  @Override
  public void setRequesterId(long requesterId) {
    // Takes a primitive, so this method cannot clear the id back to null.
    requestedDispatch.setRequesterId(requesterId);
  }

  /**
   * Start delegation if it is not active, if a delegation is already
   * started this call will no-op
   * @param dispatcher source of the actions
   * @param delegation receiver of the actions
   */
  public void updateDelegation(Dispatcher dispatcher, DispatcherDelegation delegation) {
    // Unlike changeDelegation, an active subscription is kept even if the arguments differ.
    if (isDelegated()) {
      return;
    }

    // initiate and maintain the delegation
    startDelegation(dispatcher, delegation);
  }

  // PRIVATE //////////////////////////////////////////////////////////////////

  /**
   * Subscribe the delegation to the actions of the dispatcher
   * @param dispatcher source of the actions
   * @param delegation delegates to
   */
  private void startDelegation(Dispatcher dispatcher, DispatcherDelegation delegation) {
    // store a reference to the subscription so that we can determine
    // delegate state as well as end delegation when needed
    subscription = dispatcher
        // track any triggered actions
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        // where the action has a requester id and its matching
        // this instance's requester id, if there is no requester
        // deliver it
        .filter(action -> matchesRequester(this, action))
        // dispatch the actions to its delegation
        .subscribe(action -> deliverAction(delegation, action),
            error -> deliverError(delegation, error));
  }

  /**
   * Callbacks are reached only through deliverAction and deliverError, so onAction never receives
   * null.
   */
  public interface DispatcherDelegation {

    void onAction(Action action);

    void onError(Throwable throwable);
  }
}
