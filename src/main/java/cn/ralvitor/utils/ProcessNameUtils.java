/*
 * Names the current process, from Application.getProcessName on Android P and later or from
 * /proc/self/cmdline before that, and compares the name with the package name to detect the main
 * process.
 */
package cn.ralvitor.utils;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

public final class ProcessNameUtils {
    private ProcessNameUtils() {
    }

    /** Name of the current process, "" if it can't be read. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // cmdline holds NUL-separated arguments; the first 256 bytes are read and cut at the
            // first NUL, leaving the first argument.
            byte[] buffer = new byte[256];
            int length = 0;
            int read;
            // read can return fewer bytes than asked, so it loops until the buffer fills or read
            // returns -1.
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** The main process is the one named after the package. */
    public static boolean isMainProcess() {
        Application app = AppContextHolder.getApp();
        return app != null && app.getPackageName().equals(getProcessName());
    }
}
