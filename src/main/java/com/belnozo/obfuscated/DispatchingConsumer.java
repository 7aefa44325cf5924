/*
 * Routes one argument to a fixed target: invoke casts its argument to yads.te and passes it, with
 * the target, to one of the yads.xa0 static methods chosen by the mode set at construction.
 */
package com.belnozo.obfuscated;

public final class DispatchingConsumer implements yads.xd1 {
    public final int mode;
    public final yads.re target;

    public DispatchingConsumer(yads.re target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                yads.xa0.a(this.target, (yads.te) obj);
                return;
            case 1:
                yads.xa0.b(this.target, (yads.te) obj);
                return;
            case 2:
                yads.xa0.e(this.target, (yads.te) obj);
                return;
            case 3:
                yads.xa0.c(this.target, (yads.te) obj);
                return;
            // Any mode other than 0 to 3 falls through to xa0.d, so mode 4 and out-of-range values
            // behave alike.
            default:
                yads.xa0.d(this.target, (yads.te) obj);
                return;
        }
    }
}
