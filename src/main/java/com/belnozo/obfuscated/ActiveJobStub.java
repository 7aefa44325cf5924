/*
 * Job stub that is always active, never cancelled, and returns itself from getSelf.
 */
package com.belnozo.obfuscated;

public final class ActiveJobStub extends AbstractJobBase implements JobInterface {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ActiveJobStub getSelf() {
        return this;
    }
}
