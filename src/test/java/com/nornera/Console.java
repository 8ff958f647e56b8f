package com.nornera;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The console of the in-process stand-in, where it prints the SMS codes and recovery tokens it
 * would send.
 */
public final class Console {

    private static final ByteArrayOutputStream seen = new ByteArrayOutputStream();

    private Console() {
    }

    public static synchronized void capture() {
        if (System.out instanceof Tee) return;
        System.setOut(new Tee(System.out));
    }

    /** Group 1 of the last match printed so far, or null. */
    public static String last(String regex) {
        String text;
        synchronized (seen) {
            text = seen.toString();
        }
        Matcher m = Pattern.compile(regex).matcher(text);
        String found = null;
        while (m.find()) found = m.group(1);
        return found;
    }

    private static final class Tee extends PrintStream {
        Tee(OutputStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    synchronized (seen) {
                        seen.write(b);
                    }
                    try {
                        out.write(b);
                    } catch (java.io.IOException ignored) {
                    }
                }
            }, true);
        }
    }
}
