/*
 * Observer that passes each emitted value to the controller as its complete program list. The
 * value is cast to List, so any other type throws ClassCastException.
 */
package zenverex;

import com.allelin.valdaro.epoxyControllers.ZenveRexController;

import h1.y_2;

import java.util.List;

public final class ProgramsObserver<T> implements y_2 {
    public final ZenveRexController controller;

    public ProgramsObserver(ZenveRexController controller) {
        this.controller = controller;
    }

    @Override
    public void a(Object it) {
        List programBlueprints = (List) it;
        this.controller.setPrograms(programBlueprints);
    }
}
