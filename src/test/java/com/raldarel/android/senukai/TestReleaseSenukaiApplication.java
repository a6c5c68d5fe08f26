package com.raldarel.android.senukai;

import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;
import com.raldarel.android.senukai.data.repository.BaseRepository;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of the manifest's ReleaseSenukaiApplication (its "Test" name rule).
 * It adds what the host leaves out: Android creates the manifest's content providers (Firebase's and
 * Facebook's initialisers) before Application.onCreate, and every test gets a fresh process, where the
 * libraries' static singletons (and the repositories' shared database) are unset.
 */
public class TestReleaseSenukaiApplication extends ReleaseSenukaiApplication {

  @Override
  public void onCreate() {
    FirebaseApp.clearInstancesForTest();
    BaseRepository.database = null;
    try {
      Field singleton = Picasso.class.getDeclaredField("singleton");
      singleton.setAccessible(true);
      singleton.set(null, null);
      for (ProviderInfo provider : getPackageManager()
          .getPackageInfo(getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
        if (provider.initOrder > 0 || provider.name.endsWith("InitProvider")) {
          Robolectric.setupContentProvider(
              Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
