/*
 * Single-method callback handed the AddGroupDialog it reports on.
 */
package app.diary.pager;

public interface AddGroupDialogCallback {

    void onAddGroupDialogAction(AddGroupDialog fragment);
}
