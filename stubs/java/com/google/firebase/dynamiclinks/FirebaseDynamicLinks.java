// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links, not
// served by any registry reachable here). Only long dynamic links can be resolved without the
// service: an intent whose data URI carries the deep link in its "link" query parameter yields
// that link; any other intent yields no dynamic link (a successful task with a null result).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  private FirebaseDynamicLinks() {
  }

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent != null ? intent.getData() : null;
    String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
    return Tasks.forResult(link != null ? new PendingDynamicLinkData(Uri.parse(link)) : null);
  }
}
