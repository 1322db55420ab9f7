/*
 * Exercises DiyDoodleActivity in each of its four modes. Every test opens the editor through open,
 * which first clears both bitmaps in DiyGlobalValue, so a bitmap found after confirm can only come
 * from this test. Each test then drives the views with the base class's touch helpers, presses
 * confirm, and checks the result code and the bitmaps handed back. render runs a draw pass before
 * confirm, so the views hold drawn pixels when the editor reads them. The text-sticker test logs
 * in first and waits on asynchronous answers while its text is checked.
 */
package com.zenranex.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.diy.draw.ColorPickView;
import com.zenranex.diy.draw.core.DoodleGridView;
import com.zenranex.diy.draw.core.IDoodlePen;
import com.zenranex.diy.textsticker.DiyTextItem;
import com.zenranex.diy.texture.DiyStickerView;
import com.zenranex.diy.texture.IStickerItem;
import com.zenranex.diy.utilities.DiyGlobalValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The doodle editor that DiyActivity opens for its four tools: free draw, shapes, texture stickers and text
 * stickers. Each hands its drawing back through DiyGlobalValue and RESULT_OK.
 */
public class DiyDoodleActivityTest extends DiyBackendTest {

    /**
     * DiyGlobalValue.INSTANCE is shared across tests, so both bitmaps are reset before the
     * activity is built.
     */
    private static DiyDoodleActivity open(int fragmentType) throws InterruptedException {
        DiyGlobalValue.INSTANCE.setTempPathBitmap(null);
        DiyGlobalValue.INSTANCE.setTempTransformBitmap(null);
        DiyDoodleActivity activity = Robolectric.buildActivity(DiyDoodleActivity.class,
                DiyDoodleActivity.createDoodleActivityIntent(RuntimeEnvironment.getApplication(), fragmentType)).setup().get();
        // Returns only once the confirm button is in the view tree, since every test presses it.
        waitFor(() -> activity.findViewById(R.id.btn_confirm) != null);
        return activity;
    }

    /**
     * Callers ignore the returned bitmap; the call is there to run the view's draw pass at its
     * laid-out size. The view must already have a non-zero width and height, or createBitmap
     * throws.
     */
    private static Bitmap render(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void freeDrawInAPickedColourWithUndoAndRedoIsHandedBack() throws Exception {
        DiyDoodleActivity activity = open(DiyDoodleActivity.DRAW);
        DoodleGridView doodle = activity.findViewById(R.id.view_doodle);
        ColorPickView picker = activity.findViewById(R.id.color_pick_view);
        RecyclerView swatches = (RecyclerView) picker.getChildAt(0);
        swatches.findViewHolderForAdapterPosition(2).itemView.performClick(); // #FF324A, red
        assertEquals(Color.parseColor("#FF324A"), doodle.getPen().getPaint().getColor());

        // One drag must make exactly one item. Undo then removes it and redo restores it, so the
        // history holds a step each way.
        drag(doodle, 60, 100, 260, 100);
        assertEquals(1, doodle.getItemList().size());
        activity.findViewById(R.id.btn_undo).performClick();
        assertEquals(0, doodle.getItemList().size());
        activity.findViewById(R.id.btn_redo).performClick();
        assertEquals(1, doodle.getItemList().size());

        // Draws the doodle once before confirm, so the stroke is on the view's pixels when confirm
        // reads them back.
        render(doodle);
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap drawing = DiyGlobalValue.INSTANCE.getTempPathBitmap();
        assertNotNull(drawing);
        // (160, 100) is the midpoint of the stroke along y = 100 from x = 60 to 260, so it must be
        // red. (160, 300) is 200 px off the line and must stay fully transparent, which shows the
        // handed-back bitmap has a clear background.
        assertEquals(Color.parseColor("#FF324A"), drawing.getPixel(160, 100));
        assertEquals(0, Color.alpha(drawing.getPixel(160, 300)));
    }

    @Test
    public void aShapeIsDrawnWithTheShapePen() throws Exception {
        DiyDoodleActivity activity = open(DiyDoodleActivity.SHAPE);
        DoodleGridView doodle = activity.findViewById(R.id.view_doodle);
        RecyclerView shapes = activity.findViewById(R.id.rv_shape);
        shapes.findViewHolderForAdapterPosition(2).itemView.performClick(); // circle
        assertEquals(IDoodlePen.PenType.CIRCLE, doodle.getPen().getType());

        // The drag runs from the centre (160, 160) to (200, 160), which is 40 px across: the
        // radius the comment below relies on.
        drag(doodle, 160, 160, 200, 160);
        render(doodle);
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap drawing = DiyGlobalValue.INSTANCE.getTempPathBitmap();
        // The circle of radius 40 around (160, 160) is outlined: its rim is painted, its centre is not.
        assertTrue(Color.alpha(drawing.getPixel(200, 160)) > 0);
        assertEquals(0, Color.alpha(drawing.getPixel(160, 160)));
    }

    @Test
    public void aTextureStickerIsPlacedMovedAndHandedBack() throws Exception {
        DiyDoodleActivity activity = open(DiyDoodleActivity.TEXTURE);
        DiyStickerView stickers = activity.findViewById(R.id.view_doodle);
        RecyclerView textures = activity.findViewById(R.id.rv_texture);
        textures.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, stickers.getBank().size());
        IStickerItem sticker = stickers.getSelectItem();
        // Copied so that before keeps the starting box even if the drag moves the sticker's own
        // rectangle in place.
        RectF before = new RectF(sticker.getHelpBox());

        // Dragging from the box centre grabs the sticker body and moves it by (40, 20). The centre
        // must follow to within half a pixel.
        drag(stickers, before.centerX(), before.centerY(), before.centerX() + 40, before.centerY() + 20);
        assertEquals(before.centerX() + 40, sticker.getHelpBox().centerX(), 0.5f);
        assertEquals(before.centerY() + 20, sticker.getHelpBox().centerY(), 0.5f);

        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap drawing = DiyGlobalValue.INSTANCE.getTempPathBitmap();
        // The pixel under the moved sticker's centre must be painted, so the handed-back bitmap
        // reflects the new position. Texture mode must also fill the transform bitmap.
        assertTrue(Color.alpha(drawing.getPixel((int) sticker.getHelpBox().centerX(), (int) sticker.getHelpBox().centerY())) > 0);
        assertNotNull(DiyGlobalValue.INSTANCE.getTempTransformBitmap());
    }

    @Test
    public void aTextStickerTakesTheTextThatPassesTheFilter() throws Exception {
        logIn();
        DiyDoodleActivity activity = open(DiyDoodleActivity.TEXTSTICKER);
        DiyStickerView stickers = activity.findViewById(R.id.view_doodle);
        // The text sticker appears after setup, not during it, hence the wait until the bank holds
        // exactly one item.
        waitFor(() -> stickers.getBank().size() == 1);
        DiyTextItem text = (DiyTextItem) stickers.getSelectItem();
        assertEquals(activity.getString(R.string.diy_check_add_text), text.getText());

        // A second tap on the text within 400 ms opens the input bar.
        RectF box = text.getHelpBox();
        tap(stickers, box.centerX(), box.centerY());
        tap(stickers, box.centerX(), box.centerY());
        // The newest dialog is the input bar that the double tap opened.
        Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull(input);
        EditText field = input.findViewById(R.id.diyTextStikerInput);
        field.setText("badword here");
        input.findViewById(R.id.diyInputConfrom).performClick();
        // A refused text produces a toast, and the sticker must keep its default string.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("a refused text leaves the sticker as it was",
                activity.getString(R.string.diy_check_add_text), text.getText());

        // The second attempt reuses the same dialog. After an accepted text the sticker updates
        // asynchronously and the bar closes.
        field.setText("Hello");
        input.findViewById(R.id.diyInputConfrom).performClick();
        waitFor(() -> "Hello".equals(text.getText()));
        assertTrue(!input.isShowing());

        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(DiyGlobalValue.INSTANCE.getTempPathBitmap());
    }
}
