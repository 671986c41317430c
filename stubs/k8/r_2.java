// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser under its obfuscated name k8.r_2 (q0 = getEmail);
// see com/google/firebase/auth/FirebaseAuth.java.
package k8;

public final class r_2 {
    private final String uid;
    private final String email;

    public r_2(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String q0() {
        return email;
    }
}
