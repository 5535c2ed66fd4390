/*
 * Walks a file tree depth-first and lazily: each directory is listed only when iteration reaches
 * it.
 */
package app.io.file

import java.io.File

open class FileTreeWalkCore

/** Every file of the tree under [start]: a directory before its entries (TOP_DOWN) or after them (BOTTOM_UP). */
class FileTreeWalk(private val start: File, private val direction: FileWalkDirection) : Sequence<File> {
    override fun iterator(): Iterator<File> = walk(start).iterator()

    private fun walk(file: File): Sequence<File> = sequence {
        if (direction == FileWalkDirection.TOP_DOWN) yield(file)
        // listFiles gives null for a plain file or an unreadable directory, so that node yields
        // only itself.
        file.listFiles()?.forEach { yieldAll(walk(it)) }
        if (direction == FileWalkDirection.BOTTOM_UP) yield(file)
    }
}
