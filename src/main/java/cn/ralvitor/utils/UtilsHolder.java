/*
 * Declares a final class with no members, so nothing can extend it.
 */
package cn.ralvitor.utils;

public final class UtilsHolder {
}
