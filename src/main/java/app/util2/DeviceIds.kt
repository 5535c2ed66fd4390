/*
 * Provides device identifiers cached in KeyValueStore. The IMEI and MAC address are read from the
 * system, stored when non-blank, and returned from the store on later calls. getDeviceId hashes
 * their concatenation with MD5, and the df id is only stored and read back.
 */
package app.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import cn.ralvitor.utils.Md5Helper
import logging.Logger
import ja.DeviceMacReader
import storage.KeyValueStore
import androidx.core.content.ContextCompat

internal class DeviceIds {
    companion object DeviceIdHelper{
        /**
         * 获取IMEI
         */
         fun getImei(context: Context): String {
            // A cached non-blank value skips the permission check and the system read.
            var ret = KeyValueStore["key_imei"]
            if (ret != null && !ret.isBlank()) {
                return ret
            }
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                // Without READ_PHONE_STATE the read is skipped; ret keeps the cached null or blank
                // value and becomes an empty string below.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // From API 26 getImei is used; earlier versions fall back to getDeviceId.
                    ret = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tm.imei
                    } else {
                        tm.deviceId
                    }
                }
            } catch (e: Exception) {
                Logger.log(e.message)
            }
            // Blank results are not cached, so a later call tries the read again, for instance
            // after the permission is granted.
            if (ret == null || ret.isBlank()) {
                ret = ""
            } else {
                KeyValueStore.put("key_imei", ret)
            }
            return ret
        }

        /**
         * 获取MAC地址
         */
         fun getMacAddress(context: Context): String {
            var ret = KeyValueStore["key_mac"]
            if (ret != null && !ret.isBlank()) {
                return ret
            }
            ret = DeviceMacReader.read(context)
            if (ret == null || ret.isBlank()) {
                ret = ""
            } else {
                KeyValueStore.put("key_mac", ret)
            }
            return ret
        }

        fun getDeviceId(context: Context): String {
            val sb = StringBuilder()
            sb.append(getImei(context))
            sb.append(getMacAddress(context))
            // A missing part contributes an empty string, so the hash then covers only the part
            // that was found.
            return Md5Helper.md5Hex(sb.toString().toByteArray())
        }

        public fun getDfId(): String {
            return KeyValueStore["key_df_id"] ?: ""
        }

        public fun saveDfId(dfid: String?) {
            // Null or empty ids are ignored, leaving any stored value in place.
            if (dfid.isNullOrEmpty()) return
            KeyValueStore.put("key_df_id", dfid)
        }
    }

}
