// Stand-in for the Youmi ad SDK's banner: ad services are not rebuilt here. It shows a plain
// banner and fetches nothing.
package net.youmi.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("广告");
	}
}
