/*
 * Converts between Unix time in whole seconds and text in the device's default locale and time
 * zone. Current times come from the system clock, or from a Calendar moved back to local midnight.
 * The public format helpers hand off to one private formatter. parse reads the full
 * second-precision pattern back to seconds.
 */
package app.ui.layout

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间工具, 时间以秒为单位
 */
object DateUtil {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun currentTime(): Int = (System.currentTimeMillis() / 1000).toInt()

    @JvmStatic
    fun now(): Int = currentTime()

    /** 今天零点 */
    @JvmStatic
    fun currentStamp(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return (calendar.timeInMillis / 1000).toInt()
    }

    @JvmStatic
    fun format(seconds: Int): String = format(seconds, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun formatTime(seconds: Int): String = format(seconds, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun formatDate(seconds: Int): String = format(seconds, "yyyy-MM-dd")

    /**
     * Multiplying by 1000L widens to Long before the product is formed, so 1_600_000_000 seconds
     * becomes 1_600_000_000_000 ms instead of overflowing Int.
     */
    private fun format(seconds: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000L))

    /** "yyyy-MM-dd HH:mm:ss" 转为秒, 无法解析时为0 */
    @JvmStatic
    fun parse(text: String): Long {
        // This ParsePosition overload returns null on unparseable text instead of throwing, and
        // the next line maps that case to 0.
        val date = SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(text, ParsePosition(0))
        return if (date == null) 0 else date.time / 1000
    }
}
