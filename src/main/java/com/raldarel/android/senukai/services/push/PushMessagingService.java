/*
 * Handles incoming push messages and token changes for the app. onCreate builds the Dagger
 * component and injects pushManager before the service's callbacks run, so onNewToken can hand
 * registration to it. onMessageReceived takes the title and body from the data entries or the
 * notification payload, builds an intent to the lobby that carries the action string, and posts a
 * notification on the single push channel. Each message gets its own notification id and pending
 * intent request code, so messages don't replace one another.
 */
package com.raldarel.android.senukai.services.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raldarel.android.senukai.data.models.other.NotificationAction;
import com.raldarel.android.senukai.services.DaggerServicesInjection_Component;
import com.raldarel.android.senukai.services.ServicesInjection;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Receives push messages and new push tokens. A message is shown as a notification that opens the
 * lobby; its "action" data entry, a NotificationAction as JSON, goes along as the "action" extra
 * and is read by PushManager.parseNotificationAction.
 */
public class PushMessagingService extends FirebaseMessagingService {

    /**
     * Channel id shared by every notification; on API 26+ the channel is created under this id
     * before each notify.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * Public because PushMessagingService_MembersInjector writes it directly; it stays null until
     * onCreate injects it.
     */
    public PushManager pushManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServicesInjection_Component.builder()
                .servicesModule(new ServicesInjection.ServicesModule(this))
                .applicationComponent(((SenukaiApplication) getApplication()).component())
                .build()
                .inject(this);
    }

    /**
     * A new token is sent to the server at once.
     */
    @Override
    public void onNewToken(String token) {
        // Registration runs on the io scheduler and its result is ignored; a failure is only
        // printed, and nothing here retries it.
        pushManager.register()
                .subscribeOn(Schedulers.io())
                .subscribe(registered -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("body");
        // When the notification payload is present, its title and body win over the data entries.
        if (message.getNotification() != null) {
            title = message.getNotification().getTitle();
            body = message.getNotification().getBody();
        }
        Intent intent = new Intent(this, LobbyActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a lobby already at the top of the task is reused instead
        // of stacked, and it receives the intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The raw JSON string is passed on unparsed; a message without it opens the lobby with no
        // action.
        if (data.get(NotificationAction.SERIALIZABLE_NAME) != null) {
            intent.putExtra(NotificationAction.SERIALIZABLE_NAME,
                    data.get(NotificationAction.SERIALIZABLE_NAME));
        }
        // The truncated millisecond clock is both the request code and the notification id.
        // Distinct request codes keep FLAG_UPDATE_CURRENT from overwriting another message's
        // pending intent extras.
        int id = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists just updates it,
        // so repeating this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Falls back to the platform's default app icon when the application declares none, which
        // shows as an icon id of 0.
        int icon = getApplicationInfo().icon != 0
                ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        // BigTextStyle lets a long body expand past one line, and auto cancel removes the
        // notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build());
    }
}
