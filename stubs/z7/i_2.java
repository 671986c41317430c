// Stand-in: Play Core's listener queue of a task (a = add, b = flush to the listeners once the task is complete).
package z7;

import java.util.ArrayDeque;

public final class i_2<ResultT> {
    private final ArrayDeque<g_2<ResultT>> queue = new ArrayDeque<>();

    public synchronized void a(g_2<ResultT> entry) {
        queue.add(entry);
    }

    public void b(Task<ResultT> task) {
        while (true) {
            g_2<ResultT> entry;
            synchronized (this) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
