/*
 * Turns a mode number into a ParsingErrorLogger. Mode 0 forwards each parsing exception to the
 * logger's static method a, and any other mode forwards it to static method b.
 */
package com.belnozo.obfuscated;

import com.yandex.div.json.ParsingErrorLogger;

public final class ParsingErrorLogWrapper implements ParsingErrorLogger {
    public final int mode;

    public ParsingErrorLogWrapper(int i) {
        this.mode = i;
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception e) {
        switch (this.mode) {
            case 0:
                ParsingErrorLogger.a(e);
                return;
            default:
                ParsingErrorLogger.b(e);
                return;
        }
    }
}
