// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener under its obfuscated name k6.e_2
// (a = onSuccess), part of the Firebase Storage replacement (see com/google/firebase/storage/StorageTask.java).
package k6;

public interface e_2 {
    void a(Object result);
}
