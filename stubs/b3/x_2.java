// Adapter: Epoxy's com.airbnb.epoxy.EpoxyTouchHelper under its obfuscated name, for drag and drop:
// static a = initDragging; e_2 (its DragBuilder, a = withRecyclerView) and the builders after it
// (a() = forVerticalList, a(Class) = withTarget, a(callbacks) = andCallbacks) hold Epoxy's own and hand on;
// f_2 = DragCallbacks with its R8 names (a = onDragReleased, b = onDragStarted, c = onModelMoved).
package b3;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;

public final class x_2 {
    private x_2() {
    }

    public static e_2 a(EpoxyController controller) {
        return new e_2(EpoxyTouchHelper.initDragging(controller));
    }

    public static final class e_2 {
        private final EpoxyTouchHelper.DragBuilder builder;

        e_2(EpoxyTouchHelper.DragBuilder builder) {
            this.builder = builder;
        }

        public DragBuilder2 a(RecyclerView recyclerView) {
            return new DragBuilder2(builder.withRecyclerView(recyclerView));
        }
    }

    public static final class DragBuilder2 {
        private final EpoxyTouchHelper.DragBuilder2 builder;

        DragBuilder2(EpoxyTouchHelper.DragBuilder2 builder) {
            this.builder = builder;
        }

        /**
         * Only a vertical list is offered here; Epoxy's DragBuilder2 also has forHorizontalList,
         * forGrid and withDirections.
         */
        public DragBuilder3 a() {
            return new DragBuilder3(builder.forVerticalList());
        }
    }

    public static final class DragBuilder3 {
        private final EpoxyTouchHelper.DragBuilder3 builder;

        DragBuilder3(EpoxyTouchHelper.DragBuilder3 builder) {
            this.builder = builder;
        }

        public <U extends EpoxyModel> DragBuilder4<U> a(Class<U> targetModelClass) {
            return new DragBuilder4<>(builder.withTarget(targetModelClass));
        }
    }

    public static final class DragBuilder4<U extends EpoxyModel> {
        private final EpoxyTouchHelper.DragBuilder4<U> builder;

        DragBuilder4(EpoxyTouchHelper.DragBuilder4<U> builder) {
            this.builder = builder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public ItemTouchHelper a(f_2 callbacks) {
            return builder.andCallbacks((EpoxyTouchHelper.DragCallbacks) callbacks);
        }
    }

    public abstract static class f_2<T extends EpoxyModel> extends EpoxyTouchHelper.DragCallbacks<T> {
        public void a(T model, View itemView) {
        }

        public void b(T model, View itemView, int adapterPosition) {
        }

        public abstract void c(int fromPosition, int toPosition, T modelBeingMoved, View itemView);

        @Override
        public void onDragReleased(T model, View itemView) {
            a(model, itemView);
        }

        @Override
        public void onDragStarted(T model, View itemView, int adapterPosition) {
            b(model, itemView, adapterPosition);
        }

        @Override
        public void onModelMoved(int fromPosition, int toPosition, T modelBeingMoved, View itemView) {
            c(fromPosition, toPosition, modelBeingMoved, itemView);
        }
    }
}
