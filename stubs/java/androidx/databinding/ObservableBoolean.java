// Stand-in for androidx.databinding.ObservableBoolean (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves).
package androidx.databinding;

/**
 * An observable boolean. set notifies property id 0 when the value changes.
 */
public class ObservableBoolean extends BaseObservable {

  private boolean value;

  public ObservableBoolean() {
  }

  public ObservableBoolean(boolean value) {
    this.value = value;
  }

  public boolean get() {
    return value;
  }

  public void set(boolean value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
