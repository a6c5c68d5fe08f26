/*
 * Shows a developer screen where a server address can be read from or written into a text field,
 * and the app can be restarted. onCreate binds the field and sends submit clicks to the
 * presenter's update. getServerUrl, setServerUrl and restart are the view operations exposed to
 * the presenter. The Dagger component is built on first use in getComponent and cached.
 * injectComponent fills lazyPresenter, which createPresenter then resolves, so injection has to
 * come first.
 */
package com.raldarel.android.senukai.ui.developer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class DeveloperOptionsActivity extends BaseMvpActivity<DeveloperOptionsView, DeveloperOptionsPresenter> implements DeveloperOptionsView {

    public Lazy<DeveloperOptionsPresenter> lazyPresenter;

    public DeveloperOptionsInjection.Component component;

    public AutoCompleteTextView serverAddressInput;

    public static Intent createIntent(Context context) {
        return new Intent(context, DeveloperOptionsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_options);
        serverAddressInput = findViewById(R.id.server_address_input);
        // The lambda reads presenter when the click happens, not when the listener is set.
        findViewById(R.id.submit).setOnClickListener(view -> presenter.update());
    }

    @NonNull
    @Override
    public DeveloperOptionsPresenter createPresenter() {
        // If injectComponent has not run yet, lazyPresenter is still null and this throws a
        // NullPointerException.
        return lazyPresenter.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once and cached, so later calls return the same memoized
        // dispatcher, activity and presenters. No developerOptionsModule is set here, so build
        // creates a default one.
        if (component == null) {
            component =
                    DaggerDeveloperOptionsInjection_Component.builder()
                            .applicationComponent(getSenukaiApplication().component())
                            .activityModule(new ActivityModule(this))
                            .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((DeveloperOptionsInjection.Component) component).inject(this);
    }

    @Override
    public String getServerUrl() {
        return serverAddressInput.getText().toString();
    }

    @Override
    public void setServerUrl(String url) {
        serverAddressInput.setText(url);
    }

    @Override
    public void restart() {
        // Schedule the lobby to open a second later, then kill the current process
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time, which matches System.currentTimeMillis() as the base. The
        // alarm is held by AlarmManager, so it still fires after the process is killed on the next
        // line.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, PendingIntent.getActivity(this, 0, new Intent(this, LobbyActivity.class), PendingIntent.FLAG_IMMUTABLE));
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
