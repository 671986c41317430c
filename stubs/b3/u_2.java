// Adapter: Epoxy's com.airbnb.epoxy.EpoxyModelWithHolder under its obfuscated name and R8 member names, for the
// models that extend it: n = bind, z = unbind, C = createNewHolder, q = getDefaultLayout, s = id(long),
// t = id(CharSequence, long), l = addTo, m = addWithDebugValidation, w = onMutation,
// A = validateStateHasNotChangedSinceAdded. The overridable ones are bridged both ways, so Epoxy's calls reach the
// project's overrides under either name (a model overrides one of each pair). n and z also exist with an Object
// parameter (the bridge methods the decompiled models override). Its holder type is any EpoxyHolder (the project's
// holders extend p_2 or EpoxyHolder, once one class).
package b3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class u_2<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
    /**
     * Overriding neither C nor createNewHolder, or neither q nor getDefaultLayout, makes the pair
     * call each other until the stack overflows; Epoxy declares both abstract.
     */
    public T C(ViewParent parent) {
        return createNewHolder(parent);
    }

    public int q() {
        return getDefaultLayout();
    }

    @Override
    protected T createNewHolder(ViewParent parent) {
        return C(parent);
    }

    @Override
    protected int getDefaultLayout() {
        return q();
    }

    @Override
    public void bind(T holder) {
        n(holder);
    }

    public void n(T holder) {
        n((Object) holder);
    }

    @SuppressWarnings("unchecked")
    public void n(Object holder) {
        super.bind((T) holder);
    }

    @Override
    public void unbind(T holder) {
        z(holder);
    }

    public void z(T holder) {
        z((Object) holder);
    }

    @SuppressWarnings("unchecked")
    public void z(Object holder) {
        super.unbind((T) holder);
    }

    @Override
    public EpoxyModel<T> id(long id) {
        return s(id);
    }

    public EpoxyModel<T> s(long id) {
        return super.id(id);
    }

    public EpoxyModel<T> t(CharSequence key, long id) {
        return super.id(key, id);
    }

    @Override
    public void addTo(EpoxyController controller) {
        l(controller);
    }

    public void l(EpoxyController controller) {
        super.addTo(controller);
    }

    public final void w() {
        onMutation();
    }

    public final void m(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    public final void A(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }
}
