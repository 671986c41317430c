// Stand-in for Google sign-in's com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Play services sign-in
// is not reachable here): the screen a sign-in intent opens; it picks the one local account at once and returns RESULT_OK.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_OK at once with no data; Google sign-in returns the account.
        setResult(RESULT_OK);
        finish();
    }
}
