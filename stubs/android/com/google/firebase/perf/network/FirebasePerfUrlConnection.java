// Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf, which no registry
// serves): returns the connection unchanged, without measuring it.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
