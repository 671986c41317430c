/*
 * Declares one callback, onEditRequested, which receives a GroupRenameDialog.
 */
package app.diary.data;

public interface SetEditListener {
    void onEditRequested(GroupRenameDialog view);
}
