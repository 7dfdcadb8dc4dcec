package dornetia.bornming4;

/**
 * 日柱批断: looks up the text of a day pillar in the records read from the t01 data.
 */
public class DayZhuText {
	// Each record holds the day pillar as its title in [0] and its text in [1].
	public String[][] DayZhuMemo2 = null;

	/**
	 * DayZhuMemo2 must be set before the call; a pillar with no record gives an empty string.
	 */
	public String DayText(String dayzhu) {
		for (int i = 0; i < DayZhuMemo2.length; i++) {
			if (DayZhuMemo2[i][0].equals(dayzhu))
				return DayZhuMemo2[i][1];
		}
		return "";
	}
}
