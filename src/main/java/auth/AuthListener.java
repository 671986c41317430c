package auth;

import k8.r_2;

// Told when the user signs in to or out of the cloud-backup account.
public interface AuthListener {
    /**
     * Sign-out carries only an int code, while sign-in carries the user object.
     */
    void onSignedOut(int code);

    void onSignedIn(r_2 firebaseUser);
}
