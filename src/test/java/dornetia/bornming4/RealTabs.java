package dornetia.bornming4;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setup: empty shadows that replace Robolectric's fakes of TabActivity, TabHost and
 * TabSpec, so the real framework code builds MyMain's tabs.
 */
public class RealTabs {
	/**
	 * Extends ShadowActivityGroup because TabActivity is an ActivityGroup; with no methods, every
	 * call runs the framework code.
	 */
	@Implements(TabActivity.class)
	public static class Activity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
