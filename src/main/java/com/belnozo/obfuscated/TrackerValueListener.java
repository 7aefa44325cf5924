/*
 * Routes a single callback value to one of four target methods, picked by kind, after casting the
 * Object to that method's parameter type.
 */
package com.belnozo.obfuscated;

public final class TrackerValueListener implements com.my.tracker.obfuscated.s {
    public final int kind;
    public final com.my.tracker.obfuscated.i2 target;

    public TrackerValueListener(com.my.tracker.obfuscated.i2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) { 
        // Kinds 0 and 1 cast to Boolean, while 2 and every other kind cast to b3. A value of the
        // wrong type throws ClassCastException before the target is called.
        switch (this.kind) {
            case 0:
                this.target.a((Boolean) value);
                return;
            case 1:
                this.target.b((Boolean) value);
                return;
            case 2:
                this.target.b((com.my.tracker.obfuscated.b3) value);
                return;
            default:
                this.target.a((com.my.tracker.obfuscated.b3) value);
                return;
        }
    }
}
