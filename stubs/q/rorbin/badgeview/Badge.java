/*
 * Stands in for q.rorbin.badgeview (not served by Maven Central): a count or text badge drawn over a
 * target view.
 */
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /** Text instead of a number; null or empty hides the badge. */
    Badge setBadgeText(String badgeText);

    String getBadgeText();

    Badge setShowShadow(boolean showShadow);

    /** Text size, in sp when isSpValue (else pixels). */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Background drawn behind the text; null for the plain coloured round shape. */
    Badge setBadgeBackground(Drawable drawable);

    /** Gravity of the badge inside the target's area. */
    Badge setBadgeGravity(int gravity);

    /** Distance from the edges given by the gravity, in dp when isDpValue (else pixels). */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);

    Badge bindTarget(View targetView);
}
