// Replacement for the internals of Firebase Storage's StorageTask under the obfuscated name
// com.google.firebase.storage.d_2: G(states, user) = tryChangeState(int[], boolean), used to cancel
// (states 256 CANCELED / 32 CANCELING).
package com.google.firebase.storage;

public abstract class d_2 {
    static final int STATE_NOT_STARTED = 1;
    static final int STATE_QUEUED = 2;
    static final int STATE_CANCELING = 32;
    static final int STATE_SUCCESS = 128;
    static final int STATE_CANCELED = 256;

    int state = STATE_NOT_STARTED;

    public boolean G(int[] states, boolean user) {
        for (int newState : states) {
            if (changeState(newState)) {
                return true;
            }
        }
        return false;
    }

    abstract boolean changeState(int newState);
}
