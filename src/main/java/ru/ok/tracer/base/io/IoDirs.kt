package ru.ok.tracer.base.io

import java.io.File
import java.io.IOException

object IoDirs {

    /** Makes [dir] if missing; throws IOException when it cannot be made. */
    @JvmStatic
    @Throws(IOException::class)
    fun ensureDir(dir: File): File {
        if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) {
            throw IOException("Cannot create $dir")
        }
        return dir
    }
}

fun File.ensure(): File = IoDirs.ensureDir(this)
