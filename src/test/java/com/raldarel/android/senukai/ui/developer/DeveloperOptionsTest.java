/*
 * Opens DeveloperOptionsActivity, submits a new server address with stray spaces, and checks three
 * results. The address is saved trimmed to Prefs, the process is killed, and an alarm is scheduled
 * whose intent relaunches LobbyActivity.
 */
package com.raldarel.android.senukai.ui.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Process;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

/** Developer options, from the More tab in development builds: switching the API server. */
public class DeveloperOptionsTest extends ServerTest {

  @Test
  public void savedServerAddressIsUsedAfterTheAppRestarts() {
    DeveloperOptionsActivity activity = Robolectric.buildActivity(DeveloperOptionsActivity.class,
        DeveloperOptionsActivity.createIntent(app)).setup().get();
    // The field starts out filled with the address of the server currently in use.
    assertEquals(server.url(), activity.serverAddressInput.getText().toString());

    // Leading and trailing spaces are there to show they are trimmed before saving.
    activity.serverAddressInput.setText("  http://127.0.0.1:8181/ ");
    activity.findViewById(ee.krauta.android.app.R.id.submit).performClick();

    assertEquals("http://127.0.0.1:8181/", new Prefs(app).getServerUrl());
    // The restart is seen only through Robolectric's shadows: the killed pid and the next
    // scheduled alarm's saved intent.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf((AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE)).getNextScheduledAlarm();
    Intent restart = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(LobbyActivity.class.getName(), restart.getComponent().getClassName());
  }
}
