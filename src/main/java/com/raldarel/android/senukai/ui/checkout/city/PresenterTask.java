/*
 * Wraps one of two presenter calls as an RxJava Action0, chosen by a tag set in the constructor: 0
 * for a CitySelectPresenter, 1 for a LobbyPresenter.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.ui.lobby.LobbyPresenter;
import rx.functions.Action0;

/** A simple convert-to-functional-object class. */
public final class PresenterTask implements Action0 {

  public final int type;
  public final Object target;

  public PresenterTask(LobbyPresenter target) {
    this.type = 1;
    this.target = target;
  }

  @Override
  public final void call() {
    // Any tag other than 0 takes the lobby branch.
    switch (type) {
      case 0:
        ((CitySelectPresenter) target).showContentAfterLoad();
        break;
      default:
        ((LobbyPresenter) target).registerNotifications();
        break;
    }
  }

  public PresenterTask(CitySelectPresenter target) {
    this.type = 0;
    this.target = target;
  }
}
