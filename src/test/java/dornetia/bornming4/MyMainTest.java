/*
 * Drives the launched MyMain activity under Robolectric by typing a birth date into its four
 * fields and tapping 预测, then reading back the status and memo views. Other tests switch its tabs,
 * open the About tab through the options menu, and follow the intent that ShowDetail starts into a
 * Report activity.
 */
package dornetia.bornming4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MyMainTest {
	/**
	 * Full memo expected for 1984-01-15 at hour 10; three tests compare against it, so any change
	 * to the memo layout must be made here too.
	 */
	private static final String RESULT_1984 = "公历:1984年1月15日10时\n阴历:1983年12月13日\n"
			+ "乾造:甲子,丁丑,戊申,丁巳\n您的八字批断:\n日干戊，阳土；日支申，阳金。\n";
	private MyMain main;

	@Before
	public void launch() {
		// setup() runs the activity through create, start and resume, so its views and tabs exist
		// before each test.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dornetia.bornming4");
		main = Robolectric.buildActivity(MyMain.class, launcher).setup().get();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Takes strings rather than ints so tests can feed empty or out-of-range fields as a user
	 * would.
	 */
	private void predict(String year, String month, String day, String hour) {
		((TextView) main.findViewById(R.id.editTextyear)).setText(year);
		((TextView) main.findViewById(R.id.editTextmonth)).setText(month);
		((TextView) main.findViewById(R.id.editTextday)).setText(day);
		((TextView) main.findViewById(R.id.editTexthour)).setText(hour);
		main.findViewById(R.id.ButtonTest).performClick();
	}

	@Test
	public void predictionShowsDatesPillarsAndDayText() {
		assertEquals("输入生日，单击预测。", text(main, R.id.TextViewSt));
		predict("1984", "1", "15", "10");
		assertEquals(RESULT_1984, text(main, R.id.TextViewMemo));
	}

	@Test
	public void badInputShowsMessageAndKeepsResult() {
		predict("1984", "1", "15", "10");
		// An empty month must be rejected without touching the memo left by the previous valid
		// prediction.
		predict("1984", "", "15", "10");
		assertEquals(main.input_message, text(main, R.id.TextViewSt));
		assertEquals(RESULT_1984, text(main, R.id.TextViewMemo));
		((TextView) main.findViewById(R.id.TextViewSt)).setText("");
		// The status was just cleared, so seeing input_message again proves that month 13 raised
		// it, not the earlier empty month.
		predict("1984", "13", "15", "10");
		assertEquals(main.input_message, text(main, R.id.TextViewSt));
		assertEquals(RESULT_1984, text(main, R.id.TextViewMemo));
	}

	@Test
	public void methodTabShowsHelp() {
		main.getTabHost().setCurrentTab(1);
		assertEquals("方法:\n\n输入生日，单击预测。", text(main, R.id.TextViewDoc));
	}

	@Test
	public void aboutTabShowsProductAndLinks() {
		main.getTabHost().setCurrentTab(2);
		assertEquals("八字算命", text(main, R.id.TextViewProduct));
		assertEquals("版本:4.00,发布于2012/02/15", text(main, R.id.TextViewVer));
		// Screen size depends on the host running the test, so only the shape of this text is
		// checked.
		assertTrue(text(main, R.id.TextViewDevice).matches("屏幕宽度:\\d+\n屏幕高度:\\d+\n操作系统:4.0.3以上\n-+"));
		main.findViewById(R.id.TextViewWeb).performClick();
		// Robolectric records the started intent instead of opening a browser, so its action and
		// data can be inspected.
		Intent web = shadowOf((Activity) main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.sample.example", web.getDataString());
		main.findViewById(R.id.ButtonReturn).performClick();
		assertEquals(0, main.getTabHost().getCurrentTab());
	}

	@Test
	public void menuAboutOpensAboutTab() {
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals("关于", menu.findItem(R.id.about).getTitle());
		main.onOptionsItemSelected(menu.findItem(R.id.about));
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertEquals("八字算命", text(main, R.id.TextViewProduct));
	}

	@Test
	public void showDetailStartsReportWithResult() {
		predict("1984", "1", "15", "10");
		main.ShowDetail();
		Intent intent = shadowOf((Activity) main).getNextStartedActivity();
		assertEquals(Report.class.getName(), intent.getComponent().getClassName());
		// Building Report from the captured intent hands it the extras MyMain put there, so it
		// must show the unchanged result.
		Report report = Robolectric.buildActivity(Report.class, intent).setup().get();
		assertEquals(RESULT_1984, text(report, R.id.TextViewMemo));
		report.findViewById(R.id.report_back).performClick();
		assertTrue(report.isFinishing());
	}
}
