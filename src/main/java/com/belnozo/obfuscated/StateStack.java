/*
 * Tracks a current value with a stack of earlier values. push saves the current value and replaces
 * it, pop restores the most recently saved one, and reset empties the stack, returns to the
 * initial value and then calls onReset. Subclasses supply the index-based insert, move and remove
 * operations. Example: initial A, push B, push C leaves saved [A, B] with C current; pop makes B
 * current.
 */
package com.belnozo.obfuscated;

import java.util.ArrayList;

public abstract class StateStack {
    public final Object initialValue;
    public final ArrayList stack;
    public Object current;

    public StateStack(Object obj) {
        this.initialValue = obj;
        this.stack = new ArrayList();
        this.current = obj;
    }

    public final void reset() {
        this.stack.clear();
        this.current = this.initialValue;
        onReset();
    }

    public final void push(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    public void onCleared() {
    }

    public final void pop() {
        ArrayList arrayList = this.stack;
        // Popping more times than pushing throws IllegalStateException and leaves current
        // unchanged.
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("Check failed.");
        }
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    public abstract void insertTopDown(int index, Object instance);

    public abstract void insertBottomUp(int index, Object instance);

    public abstract void move(int from, int to, int count);

    public abstract void onReset();

    public abstract void remove(int index, int count);
}
