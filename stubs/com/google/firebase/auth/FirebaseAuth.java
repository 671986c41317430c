// Stand-in for Firebase Auth with Google sign-in (com.google.firebase.auth.FirebaseAuth; not served, and a sign-in
// service): a plain stand-in that signs in one local account on this device and signs out. f = the current user
// (k8.r_2, null when signed out), f() = signOut(). delete() removes the account, as deleting the user does.
package com.google.firebase.auth;

import k8.r_2;

public class FirebaseAuth {
    public static final String LOCAL_UID = "local-user";
    public static final String LOCAL_EMAIL = "user@localhost";

    private static FirebaseAuth instance;

    public r_2 f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public r_2 getCurrentUser() {
        return f;
    }

    /** Signs in the one local account (what a successful Google sign-in gives here). */
    public r_2 signInLocalAccount() {
        f = new r_2(LOCAL_UID, LOCAL_EMAIL);
        return f;
    }

    public void f() {
        f = null;
    }

    public void delete() {
        f = null;
    }
}
