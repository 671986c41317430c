// Stand-in for Firebase Auth with Google sign-in (com.google.firebase.auth.FirebaseAuth; not served, and a sign-in
// service): a plain stand-in that signs in one local account on this device and signs out. f = the current user
// (k8.r_2, null when signed out), f() = signOut(). delete(user) removes the account, as FirebaseUser.delete() does (its task gives TRUE).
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

    public k6.s_2 delete(r_2 user) {
        k6.i_2<Boolean> source = new k6.i_2<>();
        if (user == f) {
            f = null;
        }
        source.b(Boolean.TRUE);
        return source.a;
    }
}
