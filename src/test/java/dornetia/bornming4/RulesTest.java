/*
 * Checks the plain helpers against fixed answers: Movetool formatting, Week names, the four
 * pillars from YangliTosky, and solar-to-lunar conversion.
 */
package dornetia.bornming4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void movetoolAndWeek() {
		assertEquals("2.3.3", Movetool.apk_verison("10"));
		assertEquals("4.0.3以上", Movetool.apk_verison("35"));
		// 90061000 ms is 25 h 1 min 1 s, and the expected 01:01:01 shows the whole day is left
		// out.
		assertEquals("01:01:01", Movetool.time_format(90061000L));
		assertEquals("Saturday", new Week(6).toString());
		assertEquals("Sunday", new Week(7).toString());
	}

	@Test
	public void yangliToskyPillars() {
		YangliTosky sky = new YangliTosky();
		assertEquals("甲子", sky.DayZhu(1949, 10, 1));
		assertEquals("戊申", sky.DayZhu(1984, 1, 15));
		assertEquals("庚申", sky.DayZhu(2012, 2, 29));
		assertEquals("己丑", sky.DayZhu(2020, 6, 15));
		// With 1984's stem 甲 these year, month, hour and day pillars give the 甲子,丁丑,戊申,丁巳 line of
		// RESULT_1984.
		assertEquals("甲子", sky.YearZhu(1984));
		assertEquals("丁丑", sky.MonthZhu("甲", 12));
		assertEquals("丁巳", sky.HourZhu("戊", 10));
	}

	@Test
	public void solarToLunar() {
		assertEquals("19831213", ChineseCalendar.sCalendarSolarToLundar(1984, 1, 15));
		assertEquals("19840101", ChineseCalendar.sCalendarSolarToLundar(1984, 2, 2));
		// This date falls in a leap fourth month, which is reported as plain month 04.
		assertEquals("20200401", ChineseCalendar.sCalendarSolarToLundar(2020, 5, 23));
	}
}
