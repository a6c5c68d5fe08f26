package com.raldarel.android.senukai;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  private ApiServer server;

  @Before
  public void startServer() throws Exception {
    server = ApiServer.start();
    new Prefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
  }

  @After
  public void stopServer() throws Exception {
    server.close();
  }

  @Test
  public void lobbyOpensFromTheLauncher() {
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    List<String> texts = new ArrayList<>();
    collect(lobby.getWindow().getDecorView(), texts);
    System.out.println("First screen: " + texts);
    assertFalse(texts.isEmpty());
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
