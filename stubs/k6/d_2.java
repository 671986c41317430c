// Stand-in for Play services' com.google.android.gms.tasks.OnFailureListener under its obfuscated name k6.d_2
// (b = onFailure), part of the Firebase Storage replacement (see com/google/firebase/storage/StorageTask.java).
package k6;

public interface d_2 {
    void b(Exception e);
}
