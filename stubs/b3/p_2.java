// Adapter: Epoxy's com.airbnb.epoxy.EpoxyHolder under its obfuscated name; the project's holders implement
// a(View) (= bindView), which bindView hands on to.
package b3;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class p_2 extends EpoxyHolder {
    public abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        a(itemView);
    }
}
