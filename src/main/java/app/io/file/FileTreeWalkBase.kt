/*
 * Adds File extensions that create a FileTreeWalk in a chosen direction. walkBottomUp fixes that
 * direction to BOTTOM_UP, and it is the walk that deleteRecursively in FileOps relies on.
 */
package app.io.file

import java.io.File

open class FileTreeWalkBase : FileTreeWalkCore() {

    companion object {
        /**
         * 创建以给定的[direction]顺序遍历此文件目录树的`FileTreeWalk`实例。
         */
        @JvmStatic
        fun File.walk(direction: FileWalkDirection): FileTreeWalk {
            return FileTreeWalk(this, direction)
        }

        /**
         * 创建以自底向上的顺序遍历此文件目录树的`FileTreeWalk`实例。
         *
         * @see [FileWalkDirection.BOTTOM_UP]
         */
        @JvmStatic
        fun File.walkBottomUp(): FileTreeWalk {
            return walk(FileWalkDirection.BOTTOM_UP)
        }
    }
}
