// Stand-in for the Firebase Performance class of this name: there is no Firebase server to send
// timings to, so connections are returned as they are given.
package com.google.firebase.perf.network;

/** Wraps URL connections (in the real SDK, to time them). */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection it is given. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
