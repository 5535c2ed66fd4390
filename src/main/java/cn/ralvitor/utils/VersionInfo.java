/*
 * Reads the app's own PackageInfo to report its version code or a number made of its version
 * name's digits.
 */
package cn.ralvitor.utils;

import android.app.Application;
import android.content.pm.PackageInfo;

/**
 * The installed app's version, 0 when it can't be read.
 */
public final class VersionInfo {
    private VersionInfo() {
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The version name's digits as one number, e.g. "1.0.0" gives 100. */
    public static int getVersionNumber() {
        PackageInfo info = getPackageInfo();
        // Every non-digit is dropped: "2.10.3" gives 2103, and a missing name gives 0.
        String digits = info == null || info.versionName == null ? "" : info.versionName.replaceAll("\\D", "");
        try {
            // Digits beyond Integer.MAX_VALUE throw NumberFormatException, which is caught and
            // gives 0.
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static PackageInfo getPackageInfo() {
        Application app = AppContextHolder.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
