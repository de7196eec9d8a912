package com.ixnono.magicfilter.trace;

import android.os.Trace;

/**
 * Marks a section in the system trace.
 */
public final class Tracer {

    private Tracer() {
    }

    public static void begin() {
        Trace.beginSection("MagicFilter");
    }

    public static void end() {
        Trace.endSection();
    }
}
