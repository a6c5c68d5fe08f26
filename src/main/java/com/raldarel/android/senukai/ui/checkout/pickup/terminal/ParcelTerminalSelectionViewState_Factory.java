/*
 * Supplies ParcelTerminalSelectionViewState instances through the javax.inject Provider interface.
 * create returns one shared factory held in InstanceHolder, which is built when InstanceHolder is
 * first accessed. get and newInstance build a fresh view state on every call, though all of them
 * still share the static terminal list.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import javax.inject.Provider;

public final class ParcelTerminalSelectionViewState_Factory implements Provider<ParcelTerminalSelectionViewState> {
  @Override
  public ParcelTerminalSelectionViewState get() {
    return newInstance();
  }

  public static ParcelTerminalSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelTerminalSelectionViewState newInstance() {
    return new ParcelTerminalSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final ParcelTerminalSelectionViewState_Factory INSTANCE = new ParcelTerminalSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
