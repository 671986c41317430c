/*
 * Wraps a FirebaseAuth for Google sign-in. signIn and launchReauthentication both launch the same
 * sign-in intent through the caller's launcher, and the launcher's result must be passed to
 * handleSignInResult. handleSignInResult reports the outcome to listener. getUserId, getAccountId
 * and getCurrentUserId all return the same value.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import auth.AuthListener;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import k8.r_2;

public final class AuthRepository {
    public final FirebaseAuth auth;
    /**
     * Set by the owner before a sign-in result arrives; it may stay null.
     */
    public AuthListener listener;

    public AuthRepository(FirebaseAuth auth) {
        this.auth = auth;
    }

    public final String getCurrentUserId() {
        // A null value in auth.f gives a null id.
        r_2 user = auth.f;
        return user != null ? user.getUid() : null;
    }

    public final String getUserId() {
        return getCurrentUserId();
    }

    public final FirebaseAuth getFirebaseAuth() {
        return auth;
    }

    public final String getAccountId() {
        return getCurrentUserId();
    }

    // Opens the Google sign-in screen; its result comes back to handleSignInResult.
    public final void signIn(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(SignInHubActivity.ACTION_SIGN_IN));
    }

    public final void launchReauthentication(ActivityResultLauncher<Intent> launcher) {
        signIn(launcher);
    }

    /**
     * RESULT_OK calls signInLocalAccount and passes its user to onSignedIn. Any other code, such
     * as a cancel, goes to onSignedOut with that code. With no listener set, a successful result
     * still signs in, but nothing is notified.
     */
    public final void handleSignInResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            r_2 user = auth.signInLocalAccount();
            if (listener != null) {
                listener.onSignedIn(user);
            }
        } else if (listener != null) {
            listener.onSignedOut(result.getResultCode());
        }
    }
}
