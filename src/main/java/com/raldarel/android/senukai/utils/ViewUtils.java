/*
 * Holds view-level helpers: finding the hosting activity from a view's context chain, one-shot
 * view-tree listeners, synchronous fragment add and remove, padding, and bottom-sheet sizing.
 * startActivityForResult ties several of them together. It attaches a headless AuxiliaryFragment
 * under the "RESULT_FRAGMENT" tag and launches the intent from that fragment. The fragment later
 * forwards the result as an Action through the Dispatcher, and removeResultFragment detaches it by
 * the same tag. The fragment helpers all go through getActivity, so the view's context must lead
 * to a BaseDaggerActivity or they throw.
 */
package com.raldarel.android.senukai.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Dimension;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class ViewUtils {

  @NonNull
  public static AppCompatActivity getActivity(@NonNull View view) {
    Context context = view.getContext();
    if (context instanceof BaseDaggerActivity) {
      return (AppCompatActivity) context;
    }
    if (context instanceof ContextThemeWrapper) {
      return getActivityFromThemeWrapper((ContextThemeWrapper) context);
    }
    throw new IllegalStateException("View must be placed in Activity!");
  }

  @NonNull
  private static AppCompatActivity getActivityFromThemeWrapper(@NonNull ContextThemeWrapper context) {
    Context baseContext = context.getBaseContext();
    if (baseContext instanceof BaseDaggerActivity) {
      return (AppCompatActivity) baseContext;
    }
    if (baseContext instanceof ContextThemeWrapper) {
      return getActivityFromThemeWrapper((ContextThemeWrapper) baseContext);
    }
    throw new IllegalStateException("View must be placed in Activity!");
  }

  @Nullable
  public static <T> T getMenuItem(@Nullable Menu menu, @IdRes int menuId, @NonNull Class<T> clazz) {
    if (menu != null) {
      MenuItem menuItem = menu.findItem(menuId);
      if (menuItem != null) {
        View view = menuItem.getActionView();
        if (clazz.isInstance(view)) {
          return clazz.cast(view);
        }
      }
    }
    return null;
  }

  /**
   * Runs func on every global layout pass until it returns true, then unregisters itself. If func
   * never returns true, it keeps running on each layout.
   */
  public static void onGlobalLayoutListener(@NonNull final View view, @NonNull final Func1 func) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (func.call()) {
          removeOnGlobalLayoutListener(view, this);
        }
      }
    });
  }

  public static void removeOnGlobalLayoutListener(@NonNull View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
  }

  /**
   * Same one-shot pattern for pre-draw. onPreDraw always returns true, so the draw goes ahead
   * whatever func returns.
   */
  public static void onPreDrawListener(@NonNull final View view, @NonNull final Func1 func) {
    view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        if (func.call()) {
          removeOnPreDrawListener(view, this);
        }
        return true;
      }
    });
  }

  public static void removeOnPreDrawListener(@NonNull View view, ViewTreeObserver.OnPreDrawListener listener) {
    view.getViewTreeObserver().removeOnPreDrawListener(listener);
  }

  /**
   * commit only schedules the transaction, so executePendingTransactions runs it at once. The
   * fragment is therefore attached when this returns, which startActivityForResult needs before it
   * launches from the fragment.
   */
  public static void addFragment(@NonNull View view, @NonNull Fragment fragment, @NonNull String tag) {
    FragmentManager fm = getActivity(view)
        .getSupportFragmentManager();
    fm.beginTransaction()
        .add(fragment, tag)
        .commit();
    fm.executePendingTransactions();
  }

  /**
   * Finds the fragment by tag in the activity's support fragment manager and removes it
   * synchronously, matching addFragment.
   */
  public static void removeFragment(@NonNull View view, @NonNull String tag) {
    FragmentManager fm = getActivity(view)
        .getSupportFragmentManager();
    fm.beginTransaction()
        .remove(fm.findFragmentByTag(tag))
        .commit();
    fm.executePendingTransactions();
  }

  public static void removeResultFragment(@NonNull View view) {
    removeFragment(view, "RESULT_FRAGMENT");
  }

  public static void setPadding(@NonNull View view, @Dimension int padding) {
    view.setPadding(padding, padding, padding, padding);
  }

  /**
   * Converts padding from the given unit to pixels with Utils.convert2Pixels, then applies it to
   * all four sides.
   */
  public static void setPadding(@NonNull View view, int padding, int unit) {
    setPadding(view, Utils.convert2Pixels(view.getContext(), padding, unit));
  }

  /**
   * Sets the sheet height to 80% of the screen height with integer division, e.g. 1920 px gives
   * (1920*8)/10 = 1536. The behavior is read from the sheet's parent, so bottomSheet must already
   * sit inside a view carrying a BottomSheetBehavior. setSkipCollapsed(true) makes the sheet skip
   * the collapsed state when it is hidden.
   */
  public static BottomSheetBehavior setBottomSheetBehaviorFullScreen(Dialog dialog, @NonNull View bottomSheet) {
    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    DisplayMetrics displayMetrics = bottomSheet.getContext().getResources().getDisplayMetrics();
    params.height = (displayMetrics.heightPixels * 8) / 10;
    bottomSheet.setLayoutParams(params);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheet.getParent());
    bottomSheetBehavior.setSkipCollapsed(true);
    return bottomSheetBehavior;
  }

  /**
   * The action string is stored in the fragment's arguments and becomes the Action name once the
   * result arrives. The fragment stays attached until removeResultFragment is called.
   */
  public static void startActivityForResult(@NonNull View view, @NonNull Intent intent, int requestCode, String action) {
    Fragment fragment = AuxiliaryFragment.newInstance(action);
    addFragment(view, fragment, "RESULT_FRAGMENT");
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Callback for the view-tree listeners above. Returning true means the work is done and the
   * listener detaches.
   */
  public interface Func1 {
    boolean call();
  }

  /**
   * Headless fragment that receives the activity result and holds the action name to report it
   * under.
   */
  public static class AuxiliaryFragment extends Fragment {

    public static AuxiliaryFragment newInstance(Bundle args) {
      AuxiliaryFragment fragment = new AuxiliaryFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public static AuxiliaryFragment newInstance(String action) {
      Bundle args = new Bundle();
      args.putString("key.action", action);
      return newInstance(args);
    }

    private String getAction() {
      // Falls back to an empty action when no arguments were set.
      Bundle args = getArguments();
      if (args != null) {
        return args.getString("key.action");
      }
      return "";
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Every result is sent as an Action built from the stored action and the result intent.
      // requestCode and resultCode are not included, so receivers can tell calls apart only by
      // action.
      Dispatcher.get().send(Action.create(getAction(), data));
    }
  }
}
