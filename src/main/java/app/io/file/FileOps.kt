/*
 * Provides File helpers: recursive deletion built on a bottom-up walk, and splitting a name around
 * its last dot.
 */
package app.io.file

import java.io.File

open class FileOps : FileTreeWalkBase() {

    companion object {

        /**
         * 删除该文件目录树中的全部文件和目录。与所有文件操作一样，此操作不是原子操作，如果它抛出异常，则此文件目录树中可能只有一些文件和子目录已被删除。
         *
         * @return 如果整个文件目录树被删除成功，返回true，否则返回false
         */
        @JvmStatic
        fun File.deleteRecursively(): Boolean {
            // delete() runs before `&& res`, so every entry is still tried after an earlier
            // failure. An entry that no longer exists counts as removed. The bottom-up walk is
            // chosen so a directory's contents come before the directory itself.
            return walkBottomUp().fold(true) { res, it -> (it.delete() || !it.exists()) && res }
        }

        /**
         * 返回文件的扩展名（不包含点 '.'）。
         *
         * 例如，文件名为："example.kt"，将返回："kt"。
         * 文件名为："example.context.kt"，将返回："kt"。
         * 文件名为："example"，将返回""。
         *
         * 如果想要获取不带点的全文件名，请使用[File.name]属性。
         */
        @JvmStatic
        val File.extension: String get() = name.substringAfterLast('.', "")

        /**
         * Cuts at the last dot, so "a.b.kt" gives "a.b". A name with no dot is returned whole.
         */
        @JvmStatic
        val File.nameWithoutExtension: String get() = name.substringBeforeLast(".")
    }
}
