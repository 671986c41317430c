/*
 * Callback with three hooks: confirm, cancel and dismiss.
 */
package program.repository;

public interface ProgramListener {
    public void onConfirm();
    public void onCancel();
    public void onDismiss();
}
