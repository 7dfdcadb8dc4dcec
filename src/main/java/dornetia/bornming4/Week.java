/*
 * Holds a weekday index from 0 to 6 and renders it as an English day name, 0 being Sunday.
 */
package dornetia.bornming4;

class Week {
	private String[] sWeek = { "Sunday", "Monday", "Tuesday", "Wednesday",
			"Thursday", "Friday", "Saturday" };

	int iWeek;

	public Week() {
		this.iWeek = 0;
	}

	public Week(int w) {
		// Out-of-range input falls back to 0.
		if (w <= 6 && w >= 0) {

			this.iWeek = w;
		} else {
			System.out.println("Week out of range, I think you want Sunday");
			this.iWeek = 0;
		}
	}

	public String toString() {
		return sWeek[this.iWeek];
	}

}
