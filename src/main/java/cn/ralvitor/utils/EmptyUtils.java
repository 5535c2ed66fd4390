/*
 * Declares an empty public class with no fields or methods.
 */
package cn.ralvitor.utils;

public class EmptyUtils {
}
