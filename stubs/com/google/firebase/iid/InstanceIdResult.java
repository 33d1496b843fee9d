// Stand-in for the Firebase Instance ID interface of this name: there is no Firebase server here;
// FirebaseInstanceId hands one over with the token it keeps on the device.
package com.google.firebase.iid;

/** The result of FirebaseInstanceId.getInstanceId. */
public interface InstanceIdResult {
    String getToken();
}
