/*
 * Derives sexagenary stem-and-branch pairs for a Gregorian year, month, day and hour from lookup
 * tables. tian and YearZhu look up the year's last digit and its remainder by 12 in parallel
 * arrays filled in the constructor. MonthZhu and HourZhu take a stem and pick one of five
 * twelve-entry tables by the stem pair that contains it. DayZhu adds a per-year base value from
 * DayY, a month offset from DayM and the day, then reduces the sum by 10 and by 12, and keeps the
 * day's stem in TianDay.
 */
package dornetia.bornming4;

public class YangliTosky {
	/**
	 * TianA and TianB are parallel: the year digit at index i maps to the stem at index i, so
	 * digit 4 gives 甲 and digit 3 gives 癸.
	 */
	String[] TianA = new String[10];
	String[] TianB = new String[10]; 
	/**
	 * DiA and DiB are parallel: a year remainder by 12 at index i maps to the branch at index i,
	 * so remainder 4 gives 子 and remainder 3 gives 亥.
	 */
	String[] DiA = new String[12]; 
	String[] DiB = new String[12]; 
	/**
	 * tianguan and dizi are indexed directly by DayZhu, one character per stem or branch.
	 */
	String tianguan = "甲乙丙丁戊己庚辛壬癸";
	String tgwuxing [] = {"阳木","阴木","阳火","阴火","阳土","阴土","阳金","阴金","阳水","阴水"};
	
	String dizi = "子丑寅卯辰巳午未申酉戌亥";
	String dzwuxing [] = {"阳水","阴土","阳木","阴木","阳土","阴火","阳火","阴土","阳金","阴金","阳土","阴水"};
	
	/**
	 * The index of the pair containing a year stem selects MoonA through MoonE in MonthZhu.
	 */
	String [] MoonY = {"甲己","乙庚","丙辛","丁壬","戊癸"};
	String [] MoonA = {"丙寅","丁卯","戊辰","己巳","庚午","辛未","壬申","癸酉","甲戌","乙亥","丙子","丁丑"};
	String [] MoonB = {"戊寅","己卯","庚辰","辛巳","壬午","癸未","甲申","乙酉","丙戌","丁亥","戊子","己丑"};
	String [] MoonC = {"庚寅","辛卯","壬辰","癸巳","甲午","乙未","丙申","丁酉","戊戌","己亥","庚子","辛丑"};
	String [] MoonD = {"壬寅","癸卯","甲辰","乙巳","丙午","丁未","戊申","己酉","庚戌","辛亥","壬子","癸丑"};
	String [] MoonE = {"甲寅","乙卯","丙辰","丁巳","戊午","己未","庚申","辛酉","壬戌","癸亥","甲子","乙丑"};
	
	String [] HourDAY = {"甲己","乙庚","丙辛","丁壬","戊癸"};
	String [] HourA = {"甲子","乙丑","丙寅","丁卯","戊辰","己巳","庚午","辛未","壬申","癸酉","甲戌","乙亥"};
	String [] HourB = {"丙子","丁丑","戊寅","己卯","庚辰","辛巳","壬午","癸未","甲申","乙酉","丙戌","丁亥"};
	String [] HourC = {"戊子","己丑","庚寅","辛卯","壬辰","癸巳","甲午","乙未","丙申","丁酉","戊戌","己亥"};
	String [] HourD = {"庚子","辛丑","壬寅","癸卯","甲辰","乙巳","丙午","丁未","戊申","己酉","庚戌","辛亥"};
	String [] HourE = {"壬子","癸丑","甲寅","乙卯","丙辰","丁巳","戊午","己未","庚申","辛酉","壬戌","癸亥"};
	
	// Entries are "years since 1911,base day value"
	String [][] DayY = {
    				{"1,12","29,39","57,6","85,33"},
    				{"2,18","30,45","58,12","86,39"},
    				{"3,23","31,50","59,17","87,44"},
    				{"4,28","32,55","60,22","88,49"},
    				{"5,33","33,0","61,27","89,54"},
    				{"6,39","34,6","62,33","90,0"},
    				{"7,44","35,11","63,38","91,5"},
    				{"8,49","36,16","64,43","92,10"},
    				{"9,54","37,21","65,48","93,15"},
    				{"10,0","38,27","66,54","94,21"},
    				{"11,5","39,32","67,59","95,26"},
    				{"12,10","40,37","68,4","96,31"},
    				{"13,15","41,42","69,9","97,36"},
    				{"14,21","42,48","70,15","98,42"},
    				{"15,26","43,53","71,20","99,47"},
    				{"16,31","44,58","72,25","100,52"},
    				{"17,36","45,3","73,30","101,57"},
    				{"18,42","46,9","74,36","102,3"},
    				{"19,47","47,14","75,41","103,8"},
    				{"20,52","48,19","76,46","104,13"},
    				{"21,57","49,24","77,51","105,18"},
    				{"22,3","50,30","78,57","106,24"},
    				{"23,8","51,35","79,2","107,29"},
    				{"24,13","52,40","80,7","108,34"},
    				{"25,18","53,45","81,12","109,39"},
    				{"26,24","54,51","82,18","110,45"},
    				{"27,29","55,56","83,23","111,50"},
    				{"28,34","56,1","84,28","112,55"}};  
	/**
	 * Month offsets added to the day count in DayZhu; entries the constructor does not set stay 0.
	 */
	int [] DayM = new int[ 12 ];
	/**
	 * Stem of the most recent DayZhu result; empty until DayZhu runs.
	 */
	public String TianDay = "";
	public YangliTosky() {
		DayM[0] = 31;DayM[1] = 59;DayM[2] = 30;DayM[4] = 31;DayM[5] = 1;DayM[6] = 32;
		DayM[7] = 3;DayM[8] = 33;DayM[9] = 4;DayM[10] = 34;
		TianA[0] = "4"; TianA[1] = "5"; TianA[2] = "6"; TianA[3] = "7"; TianA[4] = "8";
		TianA[5] = "9"; TianA[6] = "0"; TianA[7] = "1"; TianA[8] = "2"; TianA[9] = "3";
		
		TianB[0] = "甲"; TianB[1] = "乙"; TianB[2] = "丙"; TianB[3] = "丁"; TianB[4] = "戊";
		TianB[5] = "己"; TianB[6] = "庚"; TianB[7] = "辛"; TianB[8] = "壬"; TianB[9] = "癸";
			
		
		DiA[0] = "4"; DiA[1] = "5"; DiA[2] = "6"; DiA[3] = "7";
		DiA[4] = "8"; DiA[5] = "9"; DiA[6] = "10"; DiA[7] = "11";
		DiA[8] = "0"; DiA[9] = "1"; DiA[10] = "2"; DiA[11] = "3";
		
		DiB[0] = "子"; DiB[1] = "丑"; DiB[2] = "寅"; DiB[3] = "卯";
		DiB[4] = "辰"; DiB[5] = "巳"; DiB[6] = "午"; DiB[7] = "未";
		DiB[8] = "申"; DiB[9] = "酉"; DiB[10] = "戌"; DiB[11] = "亥";
		
	}
	
	public String tian(int nyear)
	{
		// substring(3,4) is the fourth character, which is the last digit only for four-digit
		// years; shorter years throw. An unmatched digit leaves index 0.
		String YearEnd = (String.valueOf(nyear)).substring(3,4);
		String TianC = "";
		int index = 0;
		for (int i=0;i<10;i++)
		{
			if (YearEnd.equals(TianA[i])){
				index = i;
				break;
			}
		}
		TianC = TianB[index];
		return TianC;		
	}
	/**
	 * Joins tian's stem with a branch from nyear % 12; for 1984 the digit 4 gives 甲 and 1984 % 12
	 * = 4 gives 子, so the result is 甲子.
	 */
	public String YearZhu(int nyear)
	{
		String YearEnd = (String.valueOf(nyear)).substring(3,4);

		String TianC = "";
		int index = 0;
		int i =0;
		for (i=0;i<10;i++)
		{
			if (YearEnd.equals(TianA[i])){
				index = i;
				break;
			}
		}
		TianC = TianB[index];
		
		int nYearYu = nyear % 12;
		String YearYu = String.valueOf(nYearYu);
		String DiC = "";
		int diIndex = 0;
		for (i=0;i<12;i++)
		{
			if (YearYu.equals(DiA[i])){
				diIndex = i;
				break;
			}
		}
		DiC = DiB[diIndex];
		String TianDi = TianC + DiC;
		return TianDi;

	}
	/**
	 * year is a stem character matched by indexOf against each pair, so 丁 selects group 3; month
	 * runs 1 to 12 and indexes month-1, and other months throw. No match leaves group 0.
	 */
	public String MonthZhu(String year,int month)
	{
		String result = "";
		int group = 0;
		int i = 0;

		for (i=0;i<5;i++)
		{
			if(MoonY[i].indexOf(year) != -1)
			{
				group = i;
				break;
			}
		}
		
		switch(group)
		{
			case 0://甲己
				result = MoonA[month-1];
				break;
			case 1://乙庚
				result = MoonB[month-1];
				break;
			case 2://丙辛
				result = MoonC[month-1];
				break;
			case 3://丁壬
				result = MoonD[month-1];
				break;
			case 4://戊癸
				result = MoonE[month-1];
				break;
		}
		return result;
	}
			
	/**
	 * Gregorian leap rule: 2000 is a leap year, 1900 is not.
	 */
	public boolean IsRunYear(int year){
		boolean r = false;
		if ((year %4 == 0 && year%100 != 0) || year % 400 == 0)
			r = true;
		
		return r;
	}

	/**
	 * Worked example: 1 January 1912 finds "1,12", so yearValue is 12, nday is 0 + 1 + 12 = 13,
	 * and 13 - 1 = 12 gives stem index 2 (丙) and branch index 0 (子), returning 丙子.
	 */
	public String DayZhu(int year,int month, int day){
		int nyear ;
		int nday = 0;
		int yearValue = 0;
		boolean isfind = false;
		String result = "";
		// DayY only covers offsets 1 to 112, that is years 1912 to 2023; any other year leaves
		// yearValue at 0.
		nyear = year - 1911;
		for (int r=0;r<DayY.length;r++)
		{
			for (int c =0;c<DayY[r].length;c++)
			{
				String cell = DayY[r][c];
				String str [] = cell.split(",");
				if (Integer.parseInt(str[0]) == nyear){
					yearValue = Integer.parseInt(str[1]);
					isfind =true;
					break;
				}
				
			}
			
			// The inner break only leaves the column loop, so the flag is needed to stop the row
			// loop.
			if (isfind) break;
		}
		// The month offset is read from DayM[month-2]; January uses DayM[11], which stays 0.
		if (month == 1)
			nday = DayM[11];
		else
			nday = DayM[month-2];

		nday += day;
		nday = yearValue + nday;
		// A leap year's extra February day only counts for dates after February.
		if (IsRunYear(year) && month > 2)
			nday += 1;
		
		// last digit picks the stem (0 means the tenth), remainder by 12 the branch (0 means the twelfth)
		int tian = (nday - 1) % 10;
		String Tian = tianguan.substring(tian, tian+1);
		// Side effect that callers can read after this call.
		this.TianDay = Tian;
		int di  = (nday - 1) % 12;
		String Di = dizi.substring(di,di+1);
		result = Tian + Di ;
		return result;
	}
	/**
	 * day is a stem matched like MonthZhu's year; hours map to two-hour slots, with 23, 0 and any
	 * out-of-range hour falling to slot 0. Day stem 丙 at hour 14 gives group 2 and slot 7, so the
	 * result is HourC[7], 乙未.
	 */
	public String HourZhu(String day, int hour)
	{
		int group = 0;
		int i = 0;
		int m = 0;

		for (i=0;i<5;i++)
		{
			if(HourDAY[i].indexOf(day) != -1)
			{
				group = i;
				break;
			}
		}
		
		if (hour >=1 && hour < 3)
			m = 1;//丑
		else if (hour >=3 && hour <5)
			m = 2;//寅
		else if (hour >=5 && hour <7)
			m = 3;//卯
		else if (hour >=7 && hour <9)
			m = 4;//辰
	    else if (hour >=9 && hour <11)
			m = 5;//巳
		else if (hour >=11 && hour <13)
			m = 6;//午
		else if (hour >=13 && hour <15)
			m = 7;//未
		else if (hour >=15 && hour <17)
			m = 8;//申
		else if (hour >=17 && hour <19)
			m = 9;//酉
		else if (hour >=19 && hour <21)
			m = 10;//戌
		else if (hour >=21 && hour <23)
			m = 11;//亥
		else 
			m = 0;//子
		
		String result = "";
		// No default case is needed, since the search loop only ever leaves group between 0 and 4.
		switch(group)
		{
			case 0://甲己
				result = HourA[m];
				break;
			case 1://乙庚
				result = HourB[m];
				break;
			case 2://丙辛
				result = HourC[m];
				break;
			case 3://丁壬
				result = HourD[m];
				break;
			case 4://戊癸
				result = HourE[m];
				break;
		}
		return result;		
	}

}
