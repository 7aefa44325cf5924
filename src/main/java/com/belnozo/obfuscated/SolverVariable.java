/*
 * A constraint-solver variable that keeps a list of the Row objects referring to it. When it gets
 * a value, or when a row replaces it, every client row is updated and the list is emptied. reset
 * returns it to its default state so it can be reused.
 */
package com.belnozo.obfuscated;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int rank = -1;
    public int lastIndex = -1;
    public int usageCount = 0;
    public boolean inBasis;
    public boolean updated = false;
    public final float[] row = new float[9];
    public final float[] tempRow = new float[9];
    /**
     * The client list starts with 16 slots, and only the first clientCount entries are valid.
     */
    public Row[] clients = new Row[16];
    public int clientCount = 0;
    public int refCount = 0;
    public int strength;
    public float value;

    public SolverVariable(int strength) {
        this.strength = strength;
    }

    public final void addClient(Row client) {
        // The linear scan keeps duplicates out, so a row added twice is stored once.
        for (int clientNum = 0; clientNum < this.clientCount; clientNum++) {
            if (this.clients[clientNum] == client) return;
        }
        if (this.clientCount >= this.clients.length) {
            // The array doubles when full, for example from 16 to 32 slots when the 17th client is
            // added.
            this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
        }
        this.clients[this.clientCount] = client;
        this.clientCount++;
    }

    public final void removeClient(Row client) {
        int count = this.clientCount;
        for (int clientNum = 0; clientNum < count; clientNum++) {
            if (this.clients[clientNum] == client) {
                // The later entries shift left by one, so the remaining clients keep their order.
                // A row that is not present leaves the list unchanged.
                for (int currentClient = clientNum; currentClient < count - 1; currentClient++) {
                    this.clients[currentClient] = this.clients[currentClient + 1];
                }
                this.clientCount--;
                return;
            }
        }
    }

    public final void reset() {
        // The strength goes back to 5, not to the value given to the constructor.
        this.strength = 5;
        this.usageCount = 0;
        this.rank = -1;
        this.lastIndex = -1;
        this.value = 0.0f;
        this.updated = false;
        int count = this.clientCount;
        for (int clientIndex = 0; clientIndex < count; clientIndex++) {
            // The used slots are nulled, not just uncounted, so the old rows are no longer
            // referenced.
            this.clients[clientIndex] = null;
        }
        this.clientCount = 0;
        this.refCount = 0;
        this.inBasis = false;
        Arrays.fill(this.tempRow, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Variables are ordered by rank: a negative result means this rank is lower.
        return this.rank - ((SolverVariable) obj).rank;
    }

    public final void updateFromRow(Solver solver, float f) {
        this.value = f;
        this.updated = true;
        int count = this.clientCount;
        this.lastIndex = -1;
        for (int clientIndex = 0; clientIndex < count; clientIndex++) {
            // Each client row is told about the new value before the list is cleared.
            this.clients[clientIndex].updateFromVariable(solver, this, false);
        }
        this.clientCount = 0;
    }

    public final void removeFromRow(Solver solver, Row row) {
        int count = this.clientCount;
        for (int clientIndex = 0; clientIndex < count; clientIndex++) {
            // Each client row is updated from the given row, and the list is then emptied.
            this.clients[clientIndex].updateFromRow(solver, row, false);
        }
        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return this.rank + "";
    }
}
