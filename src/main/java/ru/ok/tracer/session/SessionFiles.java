/*
 * Reads and writes a session file as UTF-8 text with one list entry per line, and the two public
 * session methods only delegate to these helpers. Reading gives an empty list when the file is
 * missing or the read fails with an IOException. Writing replaces the file and closes the writer
 * whether or not a write throws.
 */
package ru.ok.tracer.session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class SessionFiles {

    public static final List<String> readSessionLines(File file) {
        return readLinesOrEmpty(file);
    }

    public static final void writeSessionLines(File file, List<String> list) throws IOException {
        writeLinesTo(file, list);
    }

    // Returns the file's lines, or an empty list if it is missing or unreadable.
    public static final List<String> readLinesOrEmpty(File file) {
        // A missing file skips the read and falls through to the empty list.
        if (file.exists()) {
            try {
                return FilesKt.readLines(file, Charsets.UTF_8);
            } catch (Exception e) {
                // readLines declares no checked exceptions, IOException is filtered here
                if (!(e instanceof IOException)) {
                    throw e;
                }
                file.toString();
            }
        }
        return CollectionsKt.emptyList();
    }

    public static final void writeLinesTo(File file, List<String> list) throws IOException {
        // FileOutputStream truncates an existing file, so the list replaces the previous contents
        // instead of appending.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), Charsets.UTF_8);
        try {
            for (String line : list) {
                outputStreamWriter.write(line);
                // Writes character 10, a newline, after every entry including the last, so an
                // empty list leaves an empty file.
                outputStreamWriter.write(10);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the writer and, if the close also fails, adds that failure
                // as suppressed to the exception already in flight.
                CloseableKt.closeFinally(outputStreamWriter, e);
            }
        }
        // On the normal path the close has no cause, so a close failure propagates by itself.
        CloseableKt.closeFinally(outputStreamWriter, null);
    }
}
