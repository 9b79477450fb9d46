// Stand-in for the DateUtils library module: the period between two dates.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class dateutils {
    /**
     * Days is the only field here, while DateUtils' Period also has years, months, hours, minutes
     * and seconds.
     */
    public static class _period {
        public int Days;

        public void Initialize() {
            Days = 0;
        }
    }

    public static String _process_globals() {
        return "";
    }

    /** Days is the signed count of calendar days, in the local time zone, from start to end. */
    public static _period _periodbetweenindays(BA ba, long start, long end) {
        _period p = new _period();
        p.Days = (int) ChronoUnit.DAYS.between(day(start), day(end));
        return p;
    }

    private static LocalDate day(long ticks) {
        return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
