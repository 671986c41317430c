// Replacement for Firebase Storage's com.google.firebase.storage.StorageTask (not served here): a task on one
// object of the bucket folder (see t9.b_2). tryChangeState(2 QUEUED) registers it and schedule() runs it on the
// storage thread; its listeners are called on the main thread. Cancelling before it runs fails it with
// ERROR_CANCELED.
package com.google.firebase.storage;

public abstract class StorageTask extends d_2 {
    final t9.g_2 reference;
    private final k6.i_2<Object> source = new k6.i_2<>();

    StorageTask(t9.g_2 reference) {
        this.reference = reference;
    }

    public t9.g_2 getReference() {
        return reference;
    }

    /** Does the work on the storage thread; returns the result or throws. */
    abstract Object run() throws Exception;

    public boolean tryChangeState(int newState, boolean user) {
        return changeState(newState);
    }

    @Override
    synchronized boolean changeState(int newState) {
        if (newState == STATE_QUEUED && state == STATE_NOT_STARTED) {
            state = STATE_QUEUED;
            t9.p_2.c.register(this);
            return true;
        }
        if ((newState == STATE_CANCELED || newState == STATE_CANCELING) && state == STATE_QUEUED) {
            state = STATE_CANCELED;
            t9.p_2.c.unregister(this);
            source.c(new t9.f_2(t9.f_2.ERROR_CANCELED, "The operation was cancelled.", null));
            return true;
        }
        return false;
    }

    public void schedule() {
        t9.q_2.c.execute(() -> {
            synchronized (this) {
                if (state != STATE_QUEUED) {
                    return;
                }
            }
            Object result = null;
            Exception error = null;
            try {
                result = run();
            } catch (Exception e) {
                error = e instanceof t9.f_2 ? e : new t9.f_2(t9.f_2.ERROR_UNKNOWN, e.getMessage(), e);
            }
            synchronized (this) {
                // A failed run also ends in STATE_SUCCESS; Firebase gives failed tasks a failure
                // state.
                state = STATE_SUCCESS;
                t9.p_2.c.unregister(this);
            }
            if (error == null) {
                source.b(result);
            } else {
                source.c(error);
            }
        });
    }

    public StorageTask addOnSuccessListener(k6.e_2 listener) {
        source.a.f(k6.j_2.a, listener);
        return this;
    }

    public StorageTask addOnFailureListener(k6.d_2 listener) {
        source.a.d(k6.j_2.a, listener);
        return this;
    }
}
