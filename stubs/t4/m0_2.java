// Replacement for Firebase Storage's DeleteStorageTask under its obfuscated name t4.m0_2: deletes the object and
// completes the task source (ERROR_OBJECT_NOT_FOUND if there is none).
package t4;

import java.io.File;

public final class m0_2 implements Runnable {
    private final t9.g_2 reference;
    private final k6.i_2<Void> source;

    public m0_2(t9.g_2 reference, k6.i_2<Void> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        File file = reference.file();
        if (!file.exists()) {
            source.c(new t9.f_2(t9.f_2.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        } else if (file.delete()) {
            source.b(null);
        } else {
            source.c(new t9.f_2(t9.f_2.ERROR_UNKNOWN, "Could not delete " + reference, null));
        }
    }
}
