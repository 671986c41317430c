// Replacement for Firebase Storage's StorageTaskManager under its obfuscated name t9.p_2 (c = the instance,
// a = the tasks in progress by reference, b = its lock).
package t9;

import com.google.firebase.storage.StorageTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class p_2 {
    public static final p_2 c = new p_2();
    public final Map<String, WeakReference<StorageTask>> a = new HashMap<>();
    public final Object b = new Object();

    public void register(StorageTask task) {
        synchronized (b) {
            a.put(task.getReference().toString(), new WeakReference<>(task));
        }
    }

    public void unregister(StorageTask task) {
        synchronized (b) {
            String key = task.getReference().toString();
            WeakReference<StorageTask> current = a.get(key);
            if (current != null && current.get() == task) {
                a.remove(key);
            }
        }
    }

    <T> List<T> activeTasks(g_2 reference, Class<T> type) {
        synchronized (b) {
            List<T> list = new ArrayList<>();
            String prefix = reference.toString();
            for (Map.Entry<String, WeakReference<StorageTask>> entry : a.entrySet()) {
                StorageTask task = entry.getValue().get();
                if (entry.getKey().startsWith(prefix) && type.isInstance(task)) {
                    list.add(type.cast(task));
                }
            }
            return Collections.unmodifiableList(list);
        }
    }
}
