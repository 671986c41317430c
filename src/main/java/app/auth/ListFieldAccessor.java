/*
 * Manages list-typed fields addressed by an object and an offset: it hands out lists that accept
 * additions, freezes lists in place, and merges one object's list into another's, writing any
 * replacement list back to the same offset.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldAccessor extends ListFieldHandler {
    /**
     * The runtime class that Collections.unmodifiableList returns for an empty list; lists of this
     * class or a subclass count as already unmodifiable.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list that accepts additions for offset j of obj, storing any replacement back; i
     * is extra capacity to reserve.
     */
    public static <L> List<L> getMutableList(Object obj, long j, int i) {
        List<L> arrayList;
        List<L> list = (List) PlateCalculatorFooterHolder.getObject(obj, j);
        // An empty list is always replaced by a fresh one of matching kind, even if it was already
        // modifiable.
        if (list.isEmpty()) {
            if (list instanceof LazyTextList) {
                arrayList = new LazyTextArrayList(i);
            } else if ((list instanceof PrimitiveList) && (list instanceof AddProgramEmptyItemHolder)) {
                arrayList = ((AddProgramEmptyItemHolder) list).copyWithCapacity(i);
            } else {
                arrayList = new ArrayList<>(i);
            }
            PlateCalculatorFooterHolder.access.putObject(obj, j, arrayList);
            return arrayList;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList arrayList2 = new ArrayList(list.size() + i);
            arrayList2.addAll(list);
            PlateCalculatorFooterHolder.access.putObject(obj, j, arrayList2);
            return arrayList2;
        } else if (list instanceof SetTextHolder) {
            LazyTextArrayList lazyList = new LazyTextArrayList(list.size() + i);
            SetTextHolder setTextHolder = (SetTextHolder) list;
            lazyList.addAll(lazyList.size(), setTextHolder);
            PlateCalculatorFooterHolder.access.putObject(obj, j, lazyList);
            return lazyList;
        } else if ((list instanceof PrimitiveList) && (list instanceof AddProgramEmptyItemHolder)) {
            AddProgramEmptyItemHolder addProgramEmptyItemHolder = (AddProgramEmptyItemHolder) list;
            // A modifiable primitive list is returned as is; a frozen one is copied with room for
            // i more.
            if (addProgramEmptyItemHolder.isModifiable()) {
                return list;
            }
            AddProgramEmptyItemHolder copy = addProgramEmptyItemHolder.copyWithCapacity(list.size() + i);
            PlateCalculatorFooterHolder.access.putObject(obj, j, copy);
            return copy;
        } else {
            return list;
        }
    }

    @Override // app.auth.ListFieldHandler
    public final void makeImmutableListAt(Object obj, long j) {
        Object unmodifiableList;
        List list = (List) PlateCalculatorFooterHolder.getObject(obj, j);
        if (list instanceof LazyTextList) {
            unmodifiableList = ((LazyTextList) list).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof PrimitiveList) && (list instanceof AddProgramEmptyItemHolder)) {
                AddProgramEmptyItemHolder addProgramEmptyItemHolder = (AddProgramEmptyItemHolder) list;
                if (addProgramEmptyItemHolder.isModifiable()) {
                    addProgramEmptyItemHolder.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        PlateCalculatorFooterHolder.access.putObject(obj, j, unmodifiableList);
    }

    @Override // app.auth.ListFieldHandler
    public final <E> void mergeListsAt(Object obj, Object obj2, long j) {
        List list = (List) PlateCalculatorFooterHolder.getObject(obj2, j);
        List mutableList = getMutableList(obj, j, list.size());
        int size = mutableList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            mutableList.addAll(list);
        }
        if (size > 0) {
            list = mutableList;
        }
        PlateCalculatorFooterHolder.access.putObject(obj, j, list);
    }

    @Override // app.auth.ListFieldHandler
    public final <L> List<L> mutableListAt(Object obj, long j) {
        // Asks for room for 10 more items.
        return getMutableList(obj, j, 10);
    }
}
