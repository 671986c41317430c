/*
 * Immutable pairing of a set group with a Direction; both fields are fixed at construction.
 */
package app.diary.viewmodel;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.utils.Direction;

public final class MoveRequest {
    public final SetGroup group;
    public final Direction direction;

    public MoveRequest(SetGroup group, Direction direction) {
        this.group = group;
        this.direction = direction;
    }
}
