/*
 * Maps an Android API level, given as a decimal string, to its release name, and formats a
 * millisecond duration as a zero-padded hours:minutes:seconds string.
 */
package dornetia.bornming4;

import java.text.DecimalFormat;

public class Movetool {
	public static String apk_verison(String sdk){
		// Integer.valueOf throws NumberFormatException on a non-numeric string, so "8" gives "2.2"
		// while "16", "0" or a negative level falls to the default label.
		int sdk_int=Integer.valueOf(sdk);
		String re="";
		switch(sdk_int){
		case 15:
			re="4.0.3";
			break;
		case 14:
			re="4.0";
			break;
		case 13:
			re="3.2";
			break;
		case 12:
			re="3.1";
			break;
		case 11:
			re="3.0";
			break;
		case 10:
			re="2.3.3";
			break;
		case 9:
			re="2.3.1";
			break;
		case 8:
			re="2.2";
			break;
		case 7:
			re="2.1";
			break;
		case 6:
			re="2.0.1";
			break;
		case 5:
			re="2.0";
			break;
		case 4:
			re="1.6";
			break;
		case 3:
			re="1.5";
			break;
		case 2:
			re="1.1";
			break;
		case 1:
			re="1.0";
			break;
		default:
				re="4.0.3以上";
		}
		return re;
	}
	/** 
     * 毫秒转化为时分秒 
     * @param milliseconds 
     */  
    public static String time_format(long milliseconds) {  
        long oneMinutes = 1000 * 60;  
        long oneHour = 1000 * 60 * 60;  
      
        long currsecond = milliseconds / 1000 % 60;  
        long currminute = milliseconds / oneMinutes % 60;  
        // Hours wrap at 24, so 3,723,000 ms prints 01:02:03 while 90,000,000 ms (25 hours) prints
        // 01:00:00.
        long currhour = milliseconds / oneHour % 24;  
        DecimalFormat df = new DecimalFormat("00");  
       
        return String.format("%s:%s:%s",  
                df.format(currhour), df.format(currminute), df.format(currsecond));  
    }  

}
