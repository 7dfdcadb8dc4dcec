package dornetia.bornming4;

import java.util.GregorianCalendar;

/**
 * 公历转阴历, using the platform's lunar calendar.
 */
public class ChineseCalendar {
	/**
	 * Returns the lunar date as yyyymmdd, the lunar year written as its Gregorian number; a leap
	 * month gives its month's number.
	 */
	public static String sCalendarSolarToLundar(int year, int month, int day) {
		android.icu.util.ChineseCalendar moon = new android.icu.util.ChineseCalendar();
		// GregorianCalendar counts months from 0, hence month - 1; midnight of that day in the
		// default zone is converted, so 1984-01-15 gives 19831213.
		moon.setTime(new GregorianCalendar(year, month - 1, day).getTime());
		// The extended year counts from 2637 BC, the first year of the lunar era.
		return String.format("%04d%02d%02d",
				moon.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637,
				moon.get(android.icu.util.ChineseCalendar.MONTH) + 1,
				moon.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH));
	}
}
