// Stand-in for androidx.databinding.BaseObservable (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves).
package androidx.databinding;

import androidx.annotation.NonNull;

/**
 * An Observable that keeps its callbacks in a CallbackRegistry, whose methods are synchronized, so
 * callbacks may be added, removed and notified from any thread.
 */
public class BaseObservable implements Observable {

  private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>
      NOTIFIER_CALLBACK =
      new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
            int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> propertyCallbacks;

  public BaseObservable() {
  }

  @Override
  public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (propertyCallbacks == null) {
        propertyCallbacks = new CallbackRegistry<>(NOTIFIER_CALLBACK);
      }
    }
    propertyCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (propertyCallbacks == null) {
        return;
      }
    }
    propertyCallbacks.remove(callback);
  }

  /**
   * Notifies listeners that all properties of this instance have changed (property id 0).
   */
  public void notifyChange() {
    synchronized (this) {
      if (propertyCallbacks == null) {
        return;
      }
    }
    propertyCallbacks.notifyCallbacks(this, 0, null);
  }

  /**
   * Notifies listeners that the property with the given BR id has changed.
   */
  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (propertyCallbacks == null) {
        return;
      }
    }
    propertyCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
