/*
 * Wraps Firebase Remote Config: it starts a fetch-and-activate on construction and again on each
 * refresh, and after each successful fetch it calls every registered listener. Getters read values
 * by named key, using Gson where a value holds a JSON list or object. A listener gets one call
 * when it subscribes and another after each later successful fetch, so it sees both the values
 * already active and any updated ones.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppRemoteConfig {

    public final FirebaseRemoteConfig remoteConfig;
    public final Gson gson;
    /**
     * Never cleared here; a listener subscribed twice is called twice per update.
     */
    public final List<AppRemoteConfigUpdateListener> listeners = new ArrayList<>();

    public AppRemoteConfig(FirebaseRemoteConfig remoteConfig, Gson gson) {
        this.remoteConfig = remoteConfig;
        this.gson = gson;
        refresh();
    }

    public static AppRemoteConfig get(Context context) {
        return ((SenukaiApplication) context.getApplicationContext()).getAppRemoteConfig();
    }

    public void refreshCompleted(Task task) {
        // A failed fetch notifies nobody, so listeners keep the values they last read.
        if (task.isSuccessful()) {
            notifyUpdate();
        }
    }

    private void notifyUpdate() {
        for (AppRemoteConfigUpdateListener listener : listeners) {
            if (listener != null) {
                listener.onConfigUpdate(this);
            }
        }
    }

    public List<String> getActiveFeatures() {
        try {
            // Gson returns null for an empty string, which callers must handle; malformed JSON
            // gives an empty list instead.
            return gson.fromJson(remoteConfig.getString("features"), ArrayList.class);
        } catch (JsonSyntaxException ex) {
            return Collections.emptyList();
        }
    }

    @Nullable
    public InfoPanelMessage getInfoPanelMessage() {
        return gson.fromJson(
          remoteConfig.getString("home_info_panel"),
          InfoPanelMessage.class
        );
    }

    public String getLoyaltyClubInfoBannerTitle(@Nullable Context context) {
        String title = remoteConfig.getString("lc_info_bar_title");
        // An empty or unset key falls back to the bundled banner text.
        return TextUtils.isEmpty(title)
          ? ResourceUtils.getString(context, R.string.smart_net_info_banner_text)
          : title;
    }

    public String getPromotionCellType() {
        return remoteConfig.getString("promo_banner_cell_type");
    }

    public void refresh() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                refreshCompleted(task);
        });
    }

    public void subscribe(AppRemoteConfigUpdateListener listener) {
        if (listener != null) {
            listeners.add(listener);
            // Called at once so the listener sees the values already active without waiting for
            // the next fetch.
            listener.onConfigUpdate(this);
        }
    }

    public interface AppRemoteConfigUpdateListener {

        void onConfigUpdate(AppRemoteConfig appRemoteConfig);
    }
}
