/*
 * Shows a screen whose text view displays the string passed under the "KEY_Base" extra of the
 * launching intent, with a back button that closes it and an ad view added to a layout container.
 */
package dornetia.bornming4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooboo.adlib_android.WoobooAdView;

public class Report extends Activity {
	TextView TextViewMemo = null;
	Button button_back = null;
	LinearLayout wbCtrl = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		// Must follow setContentView, since findViewById only finds views in the inflated layout,
		// and must precede showResults and setListensers, which use the fields filled here.
		findViews();
		showResults();
		setListensers();
		createWooboo();
	}

	private void findViews() {
		button_back = (Button) findViewById(R.id.report_back);
        TextViewMemo = (TextView) findViewById(R.id.TextViewMemo);
	}

	public void createWooboo() {
		wbCtrl = (LinearLayout) findViewById(R.id.Adwobo);
		WoobooAdView adView = new WoobooAdView(this, 0xff000000, 0xffffffff, false, 40,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);		
        wbCtrl.addView(adView, params);
	}

	private void setListensers() {
		button_back.setOnClickListener(backMain);
		
	}

	private void showResults() {
		// The launching intent must carry extras, or bundle is null and the next line throws.
		Bundle bundle = this.getIntent().getExtras();
		String strBase = bundle.getString("KEY_Base");
		TextViewMemo.setText(strBase);
	}

	private View.OnClickListener backMain = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Report.this.finish();
		}
	};

}
