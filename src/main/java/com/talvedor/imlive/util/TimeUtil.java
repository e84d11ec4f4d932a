/*
 * Formats epoch milliseconds in the default time zone, with a new formatter on every call.
 */
package com.talvedor.imlive.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** A millisecond time as "yyyy-MM-dd HH:mm". */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
