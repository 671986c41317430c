package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import k8.r_2;

public final class AuthRepository {
    public final FirebaseAuth auth;

    public AuthRepository(FirebaseAuth auth) {
        this.auth = auth;
    }

    public final String getCurrentUserId() {
        r_2 user = auth.f;
        return user != null ? user.getUid() : null;
    }

    public final String getUserId() {
        return getCurrentUserId();
    }
}
