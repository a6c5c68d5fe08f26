// Stand-in for androidx.databinding.ViewDataBinding (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves). It carries the members the
// generated *Binding / *BindingImpl classes call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings. Rebinding is deferred: requestRebind may be called from any
 * thread and schedules one executePendingBindings on the main thread, once the root view is
 * attached and the lifecycle owner (if any) is started.
 */
public abstract class ViewDataBinding extends BaseObservable {

  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

  private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

  /**
   * Runs the pending rebind once a detached root view is attached again.
   */
  private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          final ViewDataBinding binding = getBinding(v);
          v.removeOnAttachStateChangeListener(this);
          if (binding != null) {
            binding.rebindRunnable.run();
          }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  private final Runnable rebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      // Unlike the library, no reference queue of listeners whose bindings were collected is
      // drained here first; in this stub such listeners unregister only when they next fire.
      if (!rootView.isAttachedToWindow()) {
        // Bindings run when the view is attached again.
        rootView.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        rootView.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        return;
      }
      executePendingBindings();
    }
  };

  private final DataBindingComponent bindingComponent;

  private final View rootView;

  private final FieldListener[] localFieldObservers;

  private boolean pendingRebind = false;

  private boolean isExecutingPendingBindings;

  private boolean inLiveDataRegisterObserver;

  private ViewDataBinding containingBinding;

  private LifecycleOwner lifecycleOwner;

  private OnStartListener onStartListener;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // Unlike the library, this constructor does not check that the calling thread has a Looper;
    // the library throws IllegalStateException when it has none.
    this.bindingComponent = bindingComponent;
    this.localFieldObservers = new FieldListener[localFieldCount];
    this.rootView = root;
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
          + " instance of DataBindingComponent.");
    }
    return (DataBindingComponent) bindingComponent;
  }

  public static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Attaches this binding to its root view, so the view can be recognised as bound.
   */
  protected void setRootTag(View view) {
    // The tag is keyed by the app's own dataBinding id resource; the library keys it by the id
    // declared in its own resources.
    view.setTag(ee.krauta.android.app.R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View v) {
    if (v != null) {
      Object binding = v.getTag(ee.krauta.android.app.R.id.dataBinding);
      if (binding instanceof ViewDataBinding) {
        return (ViewDataBinding) binding;
      }
    }
    return null;
  }

  /**
   * Sets the LifecycleOwner that LiveData in this binding is observed with; rebinds wait until it
   * is started.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (this.lifecycleOwner == lifecycleOwner) {
      return;
    }
    if (this.lifecycleOwner != null) {
      this.lifecycleOwner.getLifecycle().removeObserver(onStartListener);
    }
    this.lifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (onStartListener == null) {
        onStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(onStartListener);
    }
    for (FieldListener listener : localFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /**
   * Evaluates the pending bindings now. Must run on the main thread.
   */
  public void executePendingBindings() {
    if (containingBinding == null) {
      executeBindingsInternal();
    } else {
      containingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (isExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // The library notifies registered OnRebindCallbacks before this pass, lets them halt it and
    // notifies them after it; this stub has no rebind callbacks.
    isExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      isExecutingPendingBindings = false;
    }
  }

  /**
   * Runs the pending bindings of an included layout within its parent's pass.
   */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Marks an included binding as owned by this one; its rebinds go through this binding.
   */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    final LifecycleOwner owner = this.lifecycleOwner;
    if (owner != null) {
      Lifecycle.State state = owner.getLifecycle().getCurrentState();
      if (!state.isAtLeast(Lifecycle.State.STARTED)) {
        // Runs from the owner's ON_START.
        return;
      }
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    // This stub always posts to a main-looper Handler; the library posts a Choreographer frame
    // callback on API 16 and up and uses a Handler only below that.
    UI_THREAD_HANDLER.post(rebindRunnable);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (inLiveDataRegisterObserver) {
      // Registering a LiveData delivers its current value, which executeBindings reads anyway.
      return;
    }
    boolean result = onFieldChange(localFieldId, object, fieldId);
    if (result) {
      requestRebind();
    }
  }

  /**
   * Listens to the observable in the given slot, replacing whatever that slot listened to.
   *
   * @return true when the registration changed.
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    // Only Observable and LiveData registration exist in this stub; the library also has
    // updateRegistration overloads for ObservableList and ObservableMap.
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    FieldListener listener = localFieldObservers[localFieldId];
    if (listener != null && listener.getTarget() == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    listener = new PropertyListener(this, localFieldId, observable);
    localFieldObservers[localFieldId] = listener;
    listener.register();
    return true;
  }

  /**
   * Observes the LiveData in the given slot with this binding's LifecycleOwner (from
   * setLifecycleOwner on, if none is set yet), replacing whatever that slot observed.
   *
   * @return true when the registration changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    inLiveDataRegisterObserver = true;
    try {
      if (observable == null) {
        return unregisterFrom(localFieldId);
      }
      FieldListener listener = localFieldObservers[localFieldId];
      if (listener != null && listener.getTarget() == observable) {
        return false;
      }
      unregisterFrom(localFieldId);
      listener = new LiveDataListener(this, localFieldId, observable);
      localFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(lifecycleOwner);
      return true;
    } finally {
      inLiveDataRegisterObserver = false;
    }
  }

  private boolean unregisterFrom(int localFieldId) {
    FieldListener listener = localFieldObservers[localFieldId];
    if (listener != null) {
      localFieldObservers[localFieldId] = null;
      listener.unregister();
      return true;
    }
    return false;
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /**
   * Walks the layout from its root and collects the views (and included bindings) the generated
   * binding needs, by root tag, "binding_N" tag or id. The first view found for a slot keeps it.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    final int indexInIncludes;
    final ViewDataBinding existingBinding = getBinding(view);
    if (existingBinding != null) {
      // A view bound on its own (by a custom view during inflation) keeps its binding.
      return;
    }
    Object objTag = view.getTag();
    final String tag = (objTag instanceof String) ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      final int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        final int index = parseTagInt(tag, underscoreIndex + 1);
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      } else {
        indexInIncludes = -1;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
      if (bindings[tagIndex] == null) {
        bindings[tagIndex] = view;
      }
      isBound = true;
      indexInIncludes = includes == null ? -1 : tagIndex;
    } else {
      indexInIncludes = -1;
    }
    if (!isBound) {
      final int id = view.getId();
      if (id > 0) {
        int index;
        if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
            && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }

    if (view instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) view;
      final int count = viewGroup.getChildCount();
      int minInclude = 0;
      for (int i = 0; i < count; i++) {
        final View child = viewGroup.getChildAt(i);
        boolean isInclude = false;
        if (indexInIncludes >= 0 && child.getTag() instanceof String) {
          String childTag = (String) child.getTag();
          if (childTag.endsWith("_0") && childTag.startsWith("layout")
              && childTag.indexOf('/') > 0) {
            int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
            if (includeIndex >= 0) {
              isInclude = true;
              minInclude = includeIndex + 1;
              final int index = includes.indexes[indexInIncludes][includeIndex];
              final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
              // This binds just the one child; the library also takes the following siblings that
              // came from the same included merge layout and binds them together as a View array,
              // which this stub never does.
              bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            }
          }
        }
        if (!isInclude) {
          mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
      }
    }
  }

  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
      int includedIndex) {
    final int slashIndex = tag.indexOf('/');
    final String layoutName = tag.substring(slashIndex + 1, tag.length() - 2);
    final String[] layouts = included.layouts[includedIndex];
    if (layouts == null) {
      return -1;
    }
    for (int i = minInclude; i < layouts.length; i++) {
      if (layoutName.equals(layouts[i])) {
        return i;
      }
    }
    return -1;
  }

  private static boolean isNumeric(String tag, int startIndex) {
    int length = tag.length();
    if (length == startIndex) {
      return false;
    }
    for (int i = startIndex; i < length; i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static int parseTagInt(String str, int startIndex) {
    final int end = str.length();
    int val = 0;
    for (int i = startIndex; i < end; i++) {
      val *= 10;
      char c = str.charAt(i);
      val += (c - '0');
    }
    return val;
  }

  /**
   * The layouts included under each binding slot: their names, target slots and layout ids.
   */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /**
   * One registration slot's listener.
   */
  private interface FieldListener {
    Object getTarget();

    void register();

    void unregister();

    void setLifecycleOwner(LifecycleOwner owner);
  }

  /**
   * Forwards property changes of an Observable to the binding, held weakly so that a longer-lived
   * observable does not keep the views.
   */
  private static final class PropertyListener extends Observable.OnPropertyChangedCallback
      implements FieldListener {
    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    private final Observable target;

    PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @Override
    public Object getTarget() {
      return target;
    }

    @Override
    public void register() {
      target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void unregister() {
      target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = this.binding.get();
      if (binding == null) {
        unregister();
        return;
      }
      if (target != sender) {
        return;
      }
      binding.handleFieldChange(localFieldId, sender, propertyId);
    }
  }

  /**
   * Observes a LiveData with the binding's LifecycleOwner and reports each value as a change of
   * property 0.
   */
  private static final class LiveDataListener implements Observer<Object>, FieldListener {
    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    private final LiveData<?> target;
    private LifecycleOwner owner;

    LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @Override
    public Object getTarget() {
      return target;
    }

    @Override
    public void register() {
      if (owner != null) {
        observe(owner);
      }
    }

    @Override
    public void unregister() {
      target.removeObserver(this);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
      if (this.owner == owner) {
        return;
      }
      target.removeObserver(this);
      this.owner = owner;
      if (owner != null) {
        observe(owner);
      }
    }

    @SuppressWarnings("unchecked")
    private void observe(LifecycleOwner owner) {
      ((LiveData<Object>) target).observe(owner, this);
    }

    @Override
    public void onChanged(Object value) {
      ViewDataBinding binding = this.binding.get();
      if (binding == null) {
        unregister();
        return;
      }
      binding.handleFieldChange(localFieldId, target, 0);
    }
  }

  /**
   * Runs the bindings that waited for the lifecycle owner to start.
   */
  private static final class OnStartListener implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> binding;

    OnStartListener(ViewDataBinding binding) {
      this.binding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
        ViewDataBinding binding = this.binding.get();
        if (binding != null) {
          binding.executePendingBindings();
        }
      }
    }
  }
}
