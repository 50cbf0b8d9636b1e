/*
 * Assembles a multipart/form-data request body from a list of MultipartPart objects separated by a
 * boundary. The constructor fixes the content type and precomputes the total length, which is -1
 * when any part's body length is unknown. writeTo then streams each part after its delimiter line
 * and ends with a closing delimiter.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

public final class MultipartBody implements RequestBody {
    public final String boundary;
    public final List parts;
    public final String contentType;
    public final long contentLength;

    public MultipartBody(final String boundary, final List parts) {
        this.boundary = boundary;
        this.parts = parts;
        contentType = "multipart/form-data; boundary=" + boundary;
        // Any part whose body reports a negative length makes the total unknown (-1) and skips the
        // sum below.
        if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
            for (final Object part : parts) {
                if (((MultipartPart) part).getBody().getContentLength() < 0) {
                    contentLength = -1;
                    return;
                }
            }
        }
        // Counts the closing delimiter, which writeTo emits as dashes, boundary, dashes; CRLF and
        // the trailing dashes are both two bytes, so the count matches. With boundary "abc" this
        // is 2+3+2 = 7 bytes.
        long total = MultipartUtils.getDashBytes().length +
            MultipartUtils.utf8Length(this.boundary) +
            MultipartUtils.getCrlfBytes().length;
        // Each part adds its own delimiter line (7 bytes for "abc") plus MultipartPart.getLength,
        // which must equal what part.writeTo writes.
        for (final Object part : this.parts) {
            total +=
                MultipartUtils.getDashBytes().length +
                MultipartUtils.utf8Length(boundary) +
                MultipartUtils.getCrlfBytes().length +
                ((MultipartPart) part).getLength();
        }
        contentLength = total;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public void writeTo(final OutputStream output) throws IOException {
        for (final MultipartPart part : (List<MultipartPart>) this.parts) {
            output.write(MultipartUtils.getDashBytes());
            MultipartUtils.writeUtf8Field(output, boundary);
            output.write(MultipartUtils.getCrlfBytes());
            part.writeTo(output);
        }
        output.write(MultipartUtils.getDashBytes());
        MultipartUtils.writeUtf8Field(output, boundary);
        output.write(MultipartUtils.getDashBytes());
    }
}
