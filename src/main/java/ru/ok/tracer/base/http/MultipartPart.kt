package ru.ok.tracer.base.http

import java.io.OutputStream

/**
 * One form-data part: its header lines, a blank line, the body and a line end.
 */
class MultipartPart(name: String, fileName: String?, val body: RequestBody) {

    private val headers: String = StringBuilder().apply {
        append("Content-Disposition: form-data; name=")
        MultipartUtils.appendQuotedField(this, name)
        if (fileName != null) {
            append("; filename=")
            MultipartUtils.appendQuotedField(this, fileName)
        }
        append("\r\nContent-Type: ").append(body.contentType).append("\r\n\r\n")
    }.toString()

    /** -1 when the body length is unknown. */
    val length: Long
        get() = if (body.contentLength < 0) -1 else MultipartUtils.utf8Length(headers) + body.contentLength + MultipartUtils.getCrlfBytes().size

    fun writeTo(output: OutputStream) {
        MultipartUtils.writeUtf8Field(output, headers)
        body.writeTo(output)
        output.write(MultipartUtils.getCrlfBytes())
    }
}
