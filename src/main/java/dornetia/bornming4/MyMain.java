/*
 * Runs a three-tab screen that reads a birth year, month, day and hour, checks them, and shows a
 * text report built from the solar date, the ChineseCalendar lunar date, the YangliTosky YearZhu,
 * MonthZhu, DayZhu and HourZhu strings, and a DayZhuText entry. onCreate builds the tabs, attaches
 * two ad views, binds widgets and listeners, then fills DayZhuMemo2 from a raw text resource.
 * WriteBase later hands DayZhuMemo2 to DayZhuText. The test button runs ReadInput, which stores
 * the parsed fields, then WriteBase, which reads them. Switching tabs refreshes the method text or
 * the about page.
 */
package dornetia.bornming4;

import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.wooboo.adlib_android.WoobooAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class MyMain extends TabActivity implements TabHost.OnTabChangeListener {

	TabHost myTabhost = null;
	EditText editTextyear = null;
	EditText editTextmonth = null;
	EditText editTextday = null;
	EditText editTexthour = null;
	TextView tv_Memo = null; // 结果栏
	TextView tv_Status = null; // 状态栏
	TextView tv_Product = null; // 产品
	TextView tvDevice = null;
	TextView tvVer = null;
	TextView tvDoc = null;
	TextView TextViewWeb = null; // 底部网址
	Button ButtonReturn = null; // 返回按钮
	Button ButtonTest = null; // 测试按钮
	int screenWidth = 0; // 屏幕宽度
	int screenHeight = 0; // 屏幕高度
	int SelectedIndex = 0; // 当前Tab索引
	String osVersion = ""; // 操作系统版本
	String prod_name = "八字算命";
	String verText = "4.00";
	String dateText = "2012/02/15";
	String corp_name = "Samplesoft";
	String help_message = "输入生日，单击预测。";
	String Read_message = "输入生日，单击预测。";
	String input_message = "年必须在1901-2050之间,月必须在1-12之间,日必须在1-31之间,时必须在1-24之间，请重新输入。";
	int TextItemCount = 8;
	int WaveItemCount = 8;
	int ResTxtID = R.drawable.t01;
	/**
	 * Sixty entries filled by ReadResText: column 0 holds an entry's first line, and column 1
	 * holds the lines after it, each followed by a newline.
	 */
	public String[][] DayZhuMemo2 = new String[60][2]; // 资料库内容
	
	LinearLayout wbCtrl = null;
	LinearLayout ymCtrl = null;
	
	public void createWooboo() {
		wbCtrl = (LinearLayout) findViewById(R.id.Adwobo);
		WoobooAdView adView = new WoobooAdView(this, 0xFF000000, 0xFFFFFFFF, false, 40, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		wbCtrl.addView(adView, params);
	}
	
	public void createYoumi() {
		AdManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
		ymCtrl = (LinearLayout) findViewById(R.id.Adyoumi);
		AdView adView = new AdView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ymCtrl.addView(adView, params);
	}
	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myTabhost = getTabHost();
		LayoutInflater.from(this).inflate(R.layout.main,
				myTabhost.getTabContentView(), true);
		myTabhost
				.addTab(myTabhost
						.newTabSpec("One")
						.setIndicator(
								getResources().getString(R.string.tab_1),
								getResources().getDrawable(R.drawable.dict_tab_icon))
						.setContent(R.id.widget_layout_Blue));
		myTabhost
				.addTab(myTabhost
						.newTabSpec("Two")
						.setIndicator(
								getResources().getString(R.string.tab_2),
								getResources().getDrawable(R.drawable.tran_tab_icon))
						.setContent(R.id.widget_layout_red));
		myTabhost
				.addTab(myTabhost
						.newTabSpec("Three")
						.setIndicator(
								getResources().getString(R.string.tab_3),
								getResources().getDrawable(R.drawable.wiki_tab_icon))
						.setContent(R.id.widget_layout_green));
		// Catching Error as well as Exception lets onCreate go on if an ad view throws; a failure
		// inside createWooboo also skips createYoumi.
		try {
			createWooboo();
			createYoumi();
		} catch (Error e) {
			// 广告加载失败时忽略
		} catch (Exception exp) {
			// 广告加载失败时忽略
		}
	
	
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// findViews must run before setListeners and the setText below, which use the fields it
		// assigns.
		findViews();
		setListeners();
		MainDlg();
		ResultData();
		// Build.VERSION.SDK holds the API level as a string, which apk_verison parses; the result
		// is shown only on the about tab.
		osVersion = Movetool.apk_verison(Build.VERSION.SDK);
		tv_Status.setText(help_message);
	}
	
	/**
	 * 寻找当前控件
	 */
	private void findViews() {
		tv_Product = (TextView) findViewById(R.id.TextViewProduct);
		tv_Status = (TextView) findViewById(R.id.TextViewSt);
		tv_Memo = (TextView) findViewById(R.id.TextViewMemo);
		editTextyear = (EditText) findViewById(R.id.editTextyear);
		editTextmonth = (EditText) findViewById(R.id.editTextmonth);
		editTextday = (EditText) findViewById(R.id.editTextday);
		editTexthour = (EditText) findViewById(R.id.editTexthour);
		ButtonTest = (Button) findViewById(R.id.ButtonTest);
		ButtonReturn = (Button) findViewById(R.id.ButtonReturn);
		tvDoc = (TextView) findViewById(R.id.TextViewDoc);
		tvVer = (TextView) findViewById(R.id.TextViewVer);
		tvDevice = (TextView) findViewById(R.id.TextViewDevice);
		TextViewWeb = (TextView) findViewById(R.id.TextViewWeb);
	}

	/**
	 * 设置控件监听器
	 */
	private void setListeners() {

		// 当Tab改变时激发
		myTabhost.setOnTabChangedListener(this);
		ButtonReturn.setOnClickListener(returnClick);
		ButtonTest.setOnClickListener(testClick);
		TextViewWeb.setOnClickListener(wwwClick);
	}

	private View.OnClickListener wwwClick = new View.OnClickListener() {

		public void onClick(View v) {
			OpenPage();
			return;
		}
	};

	/**
	 * 读取外部资源
	 */
	private void ResultData() {

		ReadResText(ResTxtID);

	}

	/**
	 * 读取外部资源文件
	 */
	private String ReadResText(int ResId) {
		// i counts entries; IsNew is true while the next line read is to become an entry's first
		// line.
		int i = 0;
		boolean IsNew = true;
		// Every slot starts as "" so the += below appends to text rather than to null, and a short
		// resource leaves later entries empty.
		for (int j = 0; j < 60; j++)
			for (int k = 0; k < 2; k++)
				DayZhuMemo2[j][k] = "";
		InputStream inputStream = getResources().openRawResource(ResId);
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream));
		String line = "";
		String txtAll = "";
		try {
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				// Lines "A", "x", "y", "", "B" give entry 0 = {"A", "x\ny\n"} and entry 1 heading
				// "B".
				if (IsNew) {
					// Once 60 entries are done, IsNew stays true and every further line is
					// dropped.
					if (i < 60) {
						DayZhuMemo2[i][0] = line;
						IsNew = false;
					}
				} else {
					// A blank line ends the current entry; a blank line read while IsNew is true
					// becomes the next heading, so two blank lines in a row make an entry with an
					// empty heading.
					if (line.equals("")) {
						IsNew = true;
						i++;
					} else
						DayZhuMemo2[i][1] += (line + "\n");
				}
			}
		} catch (IOException e) {
		} finally {
			// Runs whether or not reading failed; on a read error the entries read so far are kept
			// and the rest stay "", and a close error is ignored.
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
		return txtAll;
	}

	/**
	 * 输入的生日
	 */
	int year = 0;
	String syear = "";
	int month = 0;
	String smonth = "";
	int day = 0;
	String sday = "";
	int hour = 0;
	String shour = "";

	public boolean ReadInput() {
		try {
			syear = editTextyear.getText().toString();
			// An empty or non-numeric field makes ReadInput return false; fields parsed before the
			// failing one keep their new values.
			year = Integer.parseInt(syear);
			smonth = editTextmonth.getText().toString();
			month = Integer.parseInt(smonth);
			sday = editTextday.getText().toString();
			day = Integer.parseInt(sday);
			shour = editTexthour.getText().toString();
			hour = Integer.parseInt(shour);
		} catch (NumberFormatException e) {
			return false;
		}
		boolean IsInput = true;
		// Day is checked against the month's length, and hour uses 1-24 rather than 0-23.
		if (year < 1901 || year > 2050) {
			IsInput = false;
		} else if (month < 1 || month > 12) {
			IsInput = false;
		} else if (day < 1 || day > new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
			IsInput = false;
		} else if (hour < 1 || hour > 24) {
			IsInput = false;
		}
		return IsInput;
	}

	String BzMemo = "";

	public void CalcBZ() {
		boolean IsInput = ReadInput();
		// On bad input only the status line changes; the result text and BzMemo keep the previous
		// report.
		if (!IsInput) {
			tv_Status.setText(input_message);
		} else {
			BzMemo = WriteBase();
			tv_Memo.setText(BzMemo);
		}
	}

	private View.OnClickListener testClick = new View.OnClickListener() {
		public void onClick(View v) {
			CalcBZ();
			return;
		}
	};

	private View.OnClickListener returnClick = new View.OnClickListener() {
		public void onClick(View v) {
			myTabhost.setCurrentTab(0);
			return;
		}
	};

	/**
	 * 扩展显示功能
	 */
	public void ShowDetail() {
		Intent intent = new Intent();
		intent.setClass(this, Report.class);
		Bundle bundle = new Bundle();
		// BzMemo is "" until CalcBZ has succeeded at least once.
		bundle.putString("KEY_Base", BzMemo);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 生成八字批断文本
	 */
	public String WriteBase() {
		String strBase = "";
		String sundate = String.format("公历:%d年%d月%d日%d时\n", year, month, day,
				hour);
		// The substring calls below need at least eight characters back: four for the year, then
		// two each for month and day.
		String strMoon = ChineseCalendar.sCalendarSolarToLundar(year, month,
				day);
		String moondate = String.format("阴历:%s年%s月%s日\n",
				strMoon.substring(0, 4), strMoon.substring(4, 6),
				strMoon.substring(6, 8));

		YangliTosky sky = new YangliTosky();

		// The lunar month from characters 4 to 6, not the solar month, is what MonthZhu receives.
		int moonMonth = Integer.parseInt(strMoon.substring(4, 6));
		String dayzhu = sky.DayZhu(year, month, day);
		// dayzhu is computed before this string is built, so sky.TianDay is read after DayZhu has
		// run.
		String earthdate = String.format("乾造:%s,%s,%s,%s\n", sky.YearZhu(year),
				sky.MonthZhu(sky.tian(year), moonMonth),dayzhu,
				sky.HourZhu(sky.TianDay, hour));

		DayZhuText dayzhutxt = new DayZhuText();
		// Assigns the same array reference, so DayText reads the table loaded by ResultData rather
		// than a copy.
		dayzhutxt.DayZhuMemo2 = DayZhuMemo2;
		String DayMemo = "您的八字批断:\n" + dayzhutxt.DayText(dayzhu);
		
		strBase = sundate + moondate + earthdate + DayMemo;
		return strBase;
	}

	/**
	 * Tab改变时激发
	 * 
	 */
	public void onTabChanged(String tagString) {
		// The tags match the newTabSpec names given in onCreate.
		if (tagString.equals("One")) {
			MainDlg();
		}
		if (tagString.equals("Two")) {
			ToolDlg();
		}
		if (tagString.equals("Three")) {
			AboutDlg();
		}
	}

	/**
	 * 主页面
	 * 
	 */
	private void MainDlg() {

	}

	/**
	 * 方法
	 * 
	 */
	private void ToolDlg() {
		String doc = "方法:\n\n" + Read_message;
		tvDoc.setText(doc);
	}

	/**
	 * 关于
	 * 
	 */
	private void AboutDlg() {
		tv_Product.setText(prod_name);
		tvVer.setText("版本:" + verText + ",发布于" + dateText);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// These locals shadow the fields, so the about tab shows the display size read now while
		// the fields keep the size read in onCreate.
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		tvDevice.setText("屏幕宽度:" + screenWidth + "\n屏幕高度:" + screenHeight
				+ "\n操作系统:" + osVersion
				+ "\n------------------------------------------------");
	}

	/**
	 * 弹出Toast信息
	 */
	public void DisplayToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}
	

	 @Override  
	    public boolean onCreateOptionsMenu(Menu menu) {  

	        getMenuInflater().inflate(R.menu.menu, menu);  


	        return true;  

	    }  



	    @Override  

	    public boolean onOptionsItemSelected(MenuItem item) {  

	        // Handle item selection  
	        int item_id = item.getItemId();
	    	switch(item_id)
	    	{
	    	case R.id.exit:
	    		// System.exit ends the whole process, not just this activity.
	    		System.exit(0);
	    		break;
	    	case R.id.about:
	    		// Index 2 is the "Three" tab; switching to it fires onTabChanged, which runs
	    		// AboutDlg, but nothing refreshes if that tab is already current.
	    		myTabhost.setCurrentTab(2);
	    		break;
	    	default:
	    		break; 
	    	}
	        // Returns true for every item, including the ones the switch ignores.
	        return true;

	    }


	    public void OpenPage()
	    {
	    	Uri uri = Uri.parse("http://www.sample.example");
	    	
	    	Intent it = new Intent(Intent.ACTION_VIEW, uri);
	    	startActivity(it);


	    }
}
