package com.zenranex.diy.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The texture and text editors' surface: the drawing made so far (the init bitmaps) with sticker
 * items on top. A tap selects the topmost item under the finger; dragging moves it, dragging its
 * bottom-right handle turns and scales it, and its top-left handle deletes it.
 */
public class DiyStickerView extends View {

    public interface InvalidateListener {
        /** Called after every redraw. */
        void onInvalidate();
    }

    public interface OnItemClickListener {
        void onItemClick(IStickerItem item);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    /** The items in the order they were added (drawing order), by a running number. */
    private final LinkedHashMap<Integer, IStickerItem> bank = new LinkedHashMap<>();
    private int nextKey = 0;
    private IStickerItem selectItem;

    private Bitmap initPathBitmap;
    private Bitmap initTransformBitmap;

    private InvalidateListener invalidateListener;
    private OnItemClickListener onItemClickListener;

    private final int touchSlop;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean tapping;

    public DiyStickerView(Context context) {
        this(context, null);
    }

    public DiyStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds an item on top and selects it. */
    public void addItem(IStickerItem item) {
        if (item == null) {
            return;
        }
        for (IStickerItem other : bank.values()) {
            other.setDrawHelpTool(false);
        }
        item.setDrawHelpTool(true);
        bank.put(nextKey++, item);
        selectItem = item;
        invalidate();
    }

    /** Hides every item's frame and handles. */
    public void hideDrawHelpTool() {
        for (IStickerItem item : bank.values()) {
            item.setDrawHelpTool(false);
        }
        invalidate();
    }

    public LinkedHashMap<Integer, IStickerItem> getBank() {
        return bank;
    }

    public LinkedHashMap<Integer, IStickerItem> getItemList() {
        return bank;
    }

    /** The item last added or touched; null once it is deleted. */
    public IStickerItem getSelectItem() {
        return selectItem;
    }

    /** Removes every item. */
    public void clear() {
        bank.clear();
        selectItem = null;
        invalidate();
    }

    public Bitmap getInitPathBitmap() {
        return initPathBitmap;
    }

    /** The drawing the items are placed on. */
    public void setInitPathBitmap(Bitmap initPathBitmap) {
        this.initPathBitmap = initPathBitmap;
        invalidate();
    }

    public Bitmap getInitTransformBitmap() {
        return initTransformBitmap;
    }

    /** The grid form of the drawing, under the items in getTransformBitmap. */
    public void setInitTransformBitmap(Bitmap initTransformBitmap) {
        this.initTransformBitmap = initTransformBitmap;
    }

    /** The drawing with the items on it, without frames; null before the view has a size. */
    public Bitmap getPathBitmap() {
        return compose(initPathBitmap);
    }

    /** The grid form of the drawing (or the drawing itself without one) with the items on it. */
    public Bitmap getTransformBitmap() {
        return compose(initTransformBitmap != null ? initTransformBitmap : initPathBitmap);
    }

    public void setInvalidateListener(InvalidateListener invalidateListener) {
        this.invalidateListener = invalidateListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Bitmap compose(Bitmap background) {
        int width = getWidth() > 0 ? getWidth() : background != null ? background.getWidth() : 0;
        int height = getHeight() > 0 ? getHeight() : background != null ? background.getHeight() : 0;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        for (IStickerItem item : bank.values()) {
            item.draw(canvas, false);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (initPathBitmap != null) {
            canvas.drawBitmap(initPathBitmap, 0, 0, null);
        }
        for (IStickerItem item : bank.values()) {
            item.draw(canvas, true);
        }
        if (invalidateListener != null) {
            invalidateListener.onInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                tapping = true;
                mode = MODE_NONE;
                if (selectItem != null && selectItem.isDrawHelpTool()) {
                    if (contains(selectItem.getDetectDeleteRect(), x, y)) {
                        removeItem(selectItem);
                        tapping = false;
                        return true;
                    }
                    if (contains(selectItem.getDetectRotateRect(), x, y)) {
                        mode = MODE_ROTATE;
                    }
                }
                if (mode == MODE_NONE) {
                    IStickerItem hit = findItemAt(x, y);
                    if (hit != null) {
                        hideDrawHelpTool();
                        hit.setDrawHelpTool(true);
                        selectItem = hit;
                        mode = MODE_MOVE;
                    } else {
                        hideDrawHelpTool();
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    tapping = false;
                }
                if (selectItem != null && mode == MODE_MOVE) {
                    selectItem.updatePos(x - lastX, y - lastY);
                    invalidate();
                } else if (selectItem != null && mode == MODE_ROTATE) {
                    selectItem.updateRotateAndScale(lastX, lastY, x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tapping && mode == MODE_MOVE && selectItem != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(selectItem);
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void removeItem(IStickerItem item) {
        Integer key = null;
        for (Map.Entry<Integer, IStickerItem> entry : bank.entrySet()) {
            if (entry.getValue() == item) {
                key = entry.getKey();
            }
        }
        if (key != null) {
            bank.remove(key);
        }
        if (selectItem == item) {
            selectItem = null;
        }
        invalidate();
    }

    /** The topmost item whose frame holds the point. */
    private IStickerItem findItemAt(float x, float y) {
        List<IStickerItem> items = new ArrayList<>(bank.values());
        for (int i = items.size() - 1; i >= 0; i--) {
            IStickerItem item = items.get(i);
            if (item instanceof DiyTextureItem ? ((DiyTextureItem) item).contains(x, y)
                    : contains(item.getHelpBox(), x, y)) {
                return item;
            }
        }
        return null;
    }

    private static boolean contains(RectF rect, float x, float y) {
        return rect != null && rect.contains(x, y);
    }
}
