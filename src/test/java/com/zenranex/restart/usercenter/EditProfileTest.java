/*
 * Drives the profile-editing screens under Robolectric after logIn. Each test builds an activity
 * with an Intent carrying the current value under "p_paramter", acts on its views, and then checks
 * the screen's result and what profile() returns. The name and signature screens end themselves
 * after save, so those tests wait on isFinishing before reading anything. Gender and address are
 * changed on PersonalInformationActivity, which is given DataContans.userEntity, the shared user
 * object that the gender test also watches for the change.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.component.constant.DataContans;
import com.contrarywind.view.WheelView;
import com.zenranex.restart.usercenter.activity.ChangeNameActivity;
import com.zenranex.restart.usercenter.activity.ChangeSignActivity;
import com.zenranex.restart.usercenter.activity.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Editing the profile: name, signature (through the text filter) and gender; the backend keeps each. */
public class EditProfileTest extends UcenterBackendTest {

    /**
     * Puts the value under the "p_paramter" key that the screens read. A String goes in as a
     * String extra; any other value must be Serializable or the cast throws ClassCastException. A
     * null value fails instanceof and so takes the Serializable branch.
     */
    private static Intent intent(Class<?> screen, Object value) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        if (value instanceof String) {
            intent.putExtra("p_paramter", (String) value);
        } else {
            intent.putExtra("p_paramter", (java.io.Serializable) value);
        }
        return intent;
    }

    @Test
    public void aNewNameIsSavedAndHandedBack() throws Exception {
        logIn();
        // The old name "Player One" arrives through the intent and is then overwritten in the
        // field before save, so the saved value can only come from what was typed.
        Activity screen = Robolectric.buildActivity(ChangeNameActivity.class, intent(ChangeNameActivity.class, "Player One")).setup().get();
        ((EditText) screen.findViewById(R.id.ucenter_edittext)).setText("Captain");
        screen.findViewById(R.id.save).performClick();
        // The result code and result intent are read only once the screen is finishing; read
        // before that, they could still be unset while the save is pending.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The new name comes back under the same "p_paramter" key it was passed in with.
        assertEquals("Captain", shadowOf(screen).getResultIntent().getStringExtra("p_paramter"));
        assertEquals("Captain", profile().nick);
    }

    @Test
    public void aNewSignaturePassesTheFilterAndIsSaved() throws Exception {
        logIn();
        // The signature starts empty, so the saved introduction can only be the typed text.
        Activity screen = Robolectric.buildActivity(ChangeSignActivity.class, intent(ChangeSignActivity.class, "")).setup().get();
        ((EditText) screen.findViewById(R.id.edt_des)).setText("Builds castles");
        screen.findViewById(R.id.save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Builds castles", profile().introduction);
    }

    @Test
    public void aTapAtTheSignaturesRightEndKeepsWhatWasTyped() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(ChangeSignActivity.class, intent(ChangeSignActivity.class, "")).setup().get();
        EditText sign = screen.findViewById(R.id.edt_des);
        sign.setText("Builds castles");
        // The field shows no clear button: a tap at its right end only places the cursor.
        long now = SystemClock.uptimeMillis();
        // x is one pixel inside the right edge and y is the vertical middle, the spot where a
        // clear icon would be hit if the field drew one.
        float x = sign.getWidth() - 1;
        float y = sign.getHeight() / 2f;
        // A DOWN and an UP 50 ms apart at the same point make a tap; the last argument, metaState
        // 0, means no modifier keys.
        sign.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Builds castles", sign.getText().toString());
    }

    @Test
    public void choosingAGenderSavesIt() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(PersonalInformationActivity.class,
                intent(PersonalInformationActivity.class, DataContans.userEntity)).setup().get();
        ((RadioButton) screen.findViewById(R.id.rb_female)).setChecked(true);
        // Checking the radio button is the only trigger. The test waits for the shared userEntity
        // to hold "f" before asking the backend, so profile() is not read before the change is
        // made.
        waitFor(() -> "f".equals(DataContans.userEntity.gender));
        assertEquals("f", profile().gender);
    }

    @Test
    public void aChosenAddressIsShownWhenTheProfileIsOpenedAgain() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(PersonalInformationActivity.class,
                intent(PersonalInformationActivity.class, DataContans.userEntity)).setup().get();
        // The address picker opens once the city list (acc/v1/getCity: Guangdong, Zhejiang) has arrived.
        waitFor(() -> {
            // The lambda is both action and condition. It clicks the address row only while the
            // picker is absent, because the row opens nothing until the city list has arrived, and
            // it repeats until btnSubmit exists.
            if (screen.findViewById(R.id.btnSubmit) == null) {
                screen.findViewById(R.id.rl_address).performClick();
            }
            return screen.findViewById(R.id.btnSubmit) != null;
        });
        View submit = screen.findViewById(R.id.btnSubmit);
        // The picker: its top bar, then its wheels (province, city). Player1 lives in Guangdong; Zhejiang is chosen.
        WheelView provinces = (WheelView) ((ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1)).getChildAt(0);
        // Index 1 is the second province of the city list, Zhejiang, replacing index 0, Guangdong.
        provinces.setCurrentItem(1);
        submit.performClick();
        TextView address = screen.findViewById(R.id.tv_v3);
        // tv_v3 shows province and city joined with no separator; the city wheel is left
        // untouched.
        waitFor(() -> "ZhejiangHangzhou".contentEquals(address.getText()));

        // A fresh screen given the same userEntity must show the new address, which proves the
        // choice outlived the first screen.
        Activity again = Robolectric.buildActivity(PersonalInformationActivity.class,
                intent(PersonalInformationActivity.class, DataContans.userEntity)).setup().get();
        assertEquals("ZhejiangHangzhou", ((TextView) again.findViewById(R.id.tv_v3)).getText().toString());
    }
}
