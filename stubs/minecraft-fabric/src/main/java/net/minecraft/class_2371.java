// Stand-in for Minecraft's DefaultedList (intermediary class_2371): a fixed-size list filled with a default element.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private E defaultElement;

    private class_2371(List<E> delegate) {
        this.delegate = delegate;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultElement) {
        Objects.requireNonNull(defaultElement);
        class_2371<E> list = new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultElement)));
        list.defaultElement = defaultElement;
        return list;
    }

    @Override public E get(int index) { return delegate.get(index); }
    @Override public E set(int index, E element) { return delegate.set(index, Objects.requireNonNull(element)); }
    @Override public int size() { return delegate.size(); }
    @Override public void clear() { delegate.replaceAll(e -> defaultElement); }
}
