// Stand-in: Play Core's task implementation (b = listener queue, c = tell the queued listeners if complete).
package z7;

public final class k_2<ResultT> extends Task<ResultT> {
    public final i_2<ResultT> b = new i_2<>();
    private boolean complete;
    private ResultT result;

    /**
     * Listeners wait for c(); Play Core runs them on completion.
     */
    public synchronized void complete(ResultT value) {
        result = value;
        complete = true;
    }

    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    @Override
    public synchronized boolean e() {
        return complete;
    }

    @Override
    public synchronized ResultT d() {
        return result;
    }
}
