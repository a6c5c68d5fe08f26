// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid): the token that
// FirebaseInstanceId.getInstanceId gives.
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getToken();
}
