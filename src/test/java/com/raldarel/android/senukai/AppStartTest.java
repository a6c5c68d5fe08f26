/*
 * Starts the lobby activity against the local API server and checks that catalogue categories
 * loaded from it appear, along with the "Search products" text. It first waits for a category
 * title, because the data arrives on background threads. It then prints everything visible.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The start: the launcher activity from the manifest, with the app it belongs to. */
public class AppStartTest extends ServerTest {

  @Test
  public void lobbyOpensWithTheCatalogueFromTheServer() {
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
    View root = lobby.getWindow().getDecorView();
    waitFor("the categories", () -> shows(root, "Garden"));
    List<String> texts = texts(root);
    System.out.println("First screen: " + texts);
    // Passing the collected texts as the message shows the whole screen if the check fails.
    assertTrue(texts.toString(), shows(root, "Search products"));
  }
}
