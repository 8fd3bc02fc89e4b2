package cn.calromex.yz_base.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小与清理
 */
object CacheUtil {

    /** bytes held by a file or, recursively, a folder; 0 when it does not exist */
    fun getDirSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { getDirSize(it) } ?: 0
    }

    /** 格式化单位: Byte, KB, MB, GB, TB with two decimals */
    fun getFormatSize(size: Double): String? {
        val units = arrayOf("KB", "MB", "GB", "TB")
        if (size < 1024) return "$size Byte"
        var value = size / 1024
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i]
    }

    /** 清除缓存、文件、数据库与外部缓存; shared_prefs (the login and the consent) stay */
    fun cleanApplicationDataNoSP(context: Context) {
        deleteContents(context.cacheDir)
        deleteContents(context.filesDir)
        deleteContents(File(context.applicationInfo.dataDir, "databases"))
        deleteContents(context.externalCacheDir)
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }
}
