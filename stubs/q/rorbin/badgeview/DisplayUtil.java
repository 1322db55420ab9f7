/*
 * Stands in for q.rorbin.badgeview (not served by Maven Central): unit conversion helper.
 */
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {
    /** Density-independent pixels to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
