/*
 * Decides whether the remote-config info panel message is shown, and reacts to the panel's close
 * and open clicks. update reads the current message into the message field, which the click
 * handlers then use. Closing stores that message's hashCode in Prefs, and later update calls hide
 * any message with the same hashCode. Opening sends a web-open Action through the Dispatcher when
 * the message has a url.
 */
package com.raldarel.android.senukai.utils.infopanel;

import android.text.TextUtils;

import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Shows the remote config's info panel message until the user closes it. A closed message stays
 * hidden until the remote config holds a different one.
 */
public class InfoPanelDisplayManager implements InfoPanel.OnClickListener {

    public final Dispatcher dispatcher;
    public final Prefs prefs;
    public final AppRemoteConfig remoteConfig;
    public final AnalyticsLogger analyticsLogger;
    /**
     * Set by each update call; it is null before the first call and whenever remote config has no
     * message.
     */
    public InfoPanelMessage message;

    public InfoPanelDisplayManager(Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
                                   AnalyticsLogger analyticsLogger) {
        this.dispatcher = dispatcher;
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        this.analyticsLogger = analyticsLogger;
    }

    public void update(InfoPanel infoPanel) {
        message = remoteConfig.getInfoPanelMessage();
        String text = getText(message);
        // A null message yields null text, so isEmpty short-circuits before message.hashCode() is
        // called. Messages are told apart only by hashCode, so any message that matches the stored
        // value stays hidden.
        if (TextUtils.isEmpty(text) || message.hashCode() == prefs.getLastClosedInfoPanelMessageHash()) {
            infoPanel.toggle(false);
            return;
        }
        infoPanel.setText(text);
        // The listener is set before the panel is shown, and clicks act on whatever message the
        // latest update stored.
        infoPanel.setOnClickListener(this);
        infoPanel.toggle(true);
    }

    /**
     * The title, or the message when there is no title.
     */
    private static String getText(InfoPanelMessage message) {
        if (message == null) {
            return null;
        }
        return !TextUtils.isEmpty(message.getTitle()) ? message.getTitle() : message.getMessage();
    }

    @Override
    public void onCloseClick(InfoPanel infoPanel) {
        if (message != null) {
            // This method does not toggle the panel; the saved hash takes effect at the next
            // update.
            prefs.setLastClosedInfoPanelMessageHash(message.hashCode());
        }
        analyticsLogger.logInfoPanelClose();
    }

    /**
     * A message with a link opens it in the web screen.
     */
    @Override
    public void onOpenClick(InfoPanel infoPanel) {
        analyticsLogger.logInfoPanelClick();
        if (message != null && !TextUtils.isEmpty(message.getUrl())) {
            dispatcher.send(Action.create("action.web.open", Text.create(message.getTitle(), message.getUrl())));
        }
    }
}
