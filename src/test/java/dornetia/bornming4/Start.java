package dornetia.bornming4;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts MyMain from its launcher intent; -Dbirth=year,month,day,hour types a birth date and taps
 * 预测. Prints the status line and the result text. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dornetia.bornming4");
		MyMain main = Robolectric.buildActivity(MyMain.class, launcher).setup().get();
		// Without -Dbirth, only the start screen's text is printed.
		String birth = System.getProperty("birth");
		if (birth != null) {
			// The property needs four comma-separated fields; fewer throws
			// ArrayIndexOutOfBoundsException before 预测 is tapped.
			String[] fields = birth.split(",");
			main.editTextyear.setText(fields[0]);
			main.editTextmonth.setText(fields[1]);
			main.editTextday.setText(fields[2]);
			main.editTexthour.setText(fields[3]);
			main.ButtonTest.performClick();
		}
		System.out.println(main.tv_Status.getText());
		System.out.println(main.tv_Memo.getText());
	}
}
