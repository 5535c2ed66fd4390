/*
 * Selects whether a walk visits a directory before or after its contents.
 */
package app.io.file

enum class FileWalkDirection {

    /**
     * 自顶向下的遍历方式，即父目录被访问在它的全部子目录之前
     */
    TOP_DOWN,

    /**
     * 由底至上的遍历方式，即父目录仅被访问在它的全部子目录之后
     */
    BOTTOM_UP

}
