/*
 * Six action constants whose ordinals follow declaration order, with SWITCH as 0.
 */
package transfer.model;

public enum DiaryAction {
    SWITCH, COPY, MOVE, COMPLETE_ALL, SKIP_INCOMPLETE, COPY_GROUP
}
