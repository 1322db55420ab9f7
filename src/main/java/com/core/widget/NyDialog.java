/*
 * Builds a dialog's view tree in code. Builder collects settings through chained setters, and
 * create() turns them into a vertical container holding a card (title, divider, content, divider,
 * button row) and an optional close icon under the card. The window is made transparent and
 * wrap-content, so only the card and container backgrounds show. Each create() builds a fresh
 * NyDialog and remembers it in created, which Builder.dismiss() closes; clicks on the buttons and
 * the close icon dismiss that same dialog.
 */
package com.core.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.frame.utils.Utils;
import com.core.frame.widget.Dialog;
import com.galdalix.component.R;

/**
 * 通用提示框:标题、内容(文字或自定义View)、底部两个按钮,以及卡片下方的关闭按钮
 * 各部分由Builder设置;点击按钮先回调对应监听(which为BUTTON_POSITIVE/BUTTON_NEGATIVE)再关闭对话框
 */
public class NyDialog extends Dialog {

    /**
     * Passes the theme through; create() always uses R.style.dialog.
     */
    public NyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * Holds only the latest dialog: calling create() again replaces it, so dismiss() can no
         * longer reach the earlier one.
         */
        private NyDialog created;
        private static final int DEFAULT_TEXT_COLOR = 0xFF333333;
        private static final int DEFAULT_DIVIDER_COLOR = 0xFFEEEEEE;

        private final Context context;
        private final int width;
        /**
         * Kept in dp and converted in create(); 0 means the content area has no minimum height.
         */
        private final int contentMinHeightDp;

        private boolean titleVisible = true;
        private String title;
        private int titleColor = DEFAULT_TEXT_COLOR;
        /**
         * Compared with View.VISIBLE in create(), so INVISIBLE and GONE both leave the divider
         * out; the same holds for the bottom divider and the vertical line.
         */
        private int titleDividerVisibility = View.VISIBLE;
        private int titleDividerColor = DEFAULT_DIVIDER_COLOR;

        private String textContent;
        private int textContentColor = DEFAULT_TEXT_COLOR;
        private View contentView;
        /**
         * Set by setContentView(null) to drop the content area even when text was set;
         * setTextContent clears it again.
         */
        private boolean contentRemoved;

        private int bottomDividerVisibility = View.VISIBLE;
        private int bottomDividerColor = DEFAULT_DIVIDER_COLOR;
        private int bottomVerticalVisibility = View.VISIBLE;
        private boolean bottomAreaVisible = true;

        private String positiveText;
        private int positiveTextColor = DEFAULT_TEXT_COLOR;
        private boolean positiveVisible = true;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private int negativeTextColor = DEFAULT_TEXT_COLOR;
        private boolean negativeVisible = true;
        private DialogInterface.OnClickListener negativeListener;

        /**
         * False by default, so the close icon under the card appears only when it is asked for.
         */
        private boolean cancelBottomVisible;
        /**
         * 0 means unset: create() then keeps the white rounded card, no container background and
         * the system close icon.
         */
        private int cancelBackgroundResource;
        private int visibleAreaBackgroundResource;
        private int containerBackgroundResource;
        private boolean cancelable = true;

        /**
         * 宽度为屏幕宽度减去108dp
         */
        public Builder(Context context) {
            // Reads the screen width when the Builder is made, so a later rotation is not
            // reflected in dialogs it creates.
            this(context, context.getResources().getDisplayMetrics().widthPixels - (int) Utils.dp2px(context, 108), 0);
        }

        /**
         * @param cancelable 能否以返回键关闭
         */
        public Builder(Context context, boolean cancelable) {
            // Chains to the width constructor first, then overrides the default of true.
            this(context);
            this.cancelable = cancelable;
        }

        /**
         * @param width            对话框宽度(px)
         * @param contentMinHeight 内容区最小高度(dp)
         */
        public Builder(Context context, int width, int contentMinHeight) {
            this.context = context;
            this.width = width;
            this.contentMinHeightDp = contentMinHeight;
        }

        public Builder setTitleVisible(boolean visible) {
            titleVisible = visible;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setTitleDividerVisiable(int visibility) {
            titleDividerVisibility = visibility;
            return this;
        }

        /**
         * @param color 颜色值或颜色资源id
         */
        public Builder setTitleDividerColor(int color) {
            titleDividerColor = color;
            return this;
        }

        public Builder setTextContent(String content) {
            textContent = content;
            // Undoes an earlier setContentView(null), but a non-null custom view set before still
            // takes precedence over this text.
            contentRemoved = false;
            return this;
        }

        public Builder setTextContentColor(int color) {
            textContentColor = color;
            return this;
        }

        /**
         * @param view 自定义内容;为null时去掉内容区
         */
        public Builder setContentView(View view) {
            contentView = view;
            // A non-null view wins over text content in buildContent; null removes the content
            // area entirely.
            contentRemoved = view == null;
            return this;
        }

        public Builder setmBottomDividerVisiable(int visibility) {
            bottomDividerVisibility = visibility;
            return this;
        }

        /**
         * @param color 颜色值或颜色资源id,用于底部分割线与按钮间的竖线
         */
        public Builder setBottomDivideColor(int color) {
            bottomDividerColor = color;
            return this;
        }

        public Builder setBottomVerticalVisiable(int visibility) {
            bottomVerticalVisibility = visibility;
            return this;
        }

        /**
         * When false, the whole button row and its top divider are left out, whatever the button
         * settings are.
         */
        public Builder setBottomViableAreaVisible(boolean visible) {
            bottomAreaVisible = visible;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setPositiveBtnTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder setPositiveButtonVisible(boolean visible) {
            positiveVisible = visible;
            return this;
        }

        public Builder setPositiveButtonListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setNegativeButtonTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        public Builder setNegativeButtonVisible(boolean visible) {
            negativeVisible = visible;
            return this;
        }

        public Builder setNegativeButtonListener(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        /**
         * 卡片下方的关闭按钮
         */
        public Builder setCancelBottomViewVisible(boolean visible) {
            cancelBottomVisible = visible;
            return this;
        }

        public Builder setCancelBackgroupResource(int resId) {
            cancelBackgroundResource = resId;
            return this;
        }

        /**
         * 卡片(标题、内容、按钮所在区域)的背景
         */
        public Builder setVisibleAreaBackgroundResource(int resId) {
            visibleAreaBackgroundResource = resId;
            return this;
        }

        /**
         * 整个对话框(含卡片下方关闭按钮)的背景
         */
        public Builder setContainerBackgroundResource(int resId) {
            containerBackgroundResource = resId;
            return this;
        }

        /** Closes the dialog that create() made last, if any. */
        public void dismiss() {
            // Does nothing before the first create().
            if (created != null) {
                created.dismiss();
            }
        }

        public NyDialog create() {
            // A new dialog per call: views are built from scratch, so settings changed after
            // create() show only in the next create().
            final NyDialog dialog = new NyDialog(context, R.style.dialog);
            created = dialog;

            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            if (containerBackgroundResource != 0) {
                container.setBackgroundResource(containerBackgroundResource);
            }

            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            if (visibleAreaBackgroundResource != 0) {
                card.setBackgroundResource(visibleAreaBackgroundResource);
            } else {
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.WHITE);
                background.setCornerRadius(dp(8));
                card.setBackground(background);
            }
            // Only the card gets the fixed width; the container wraps it, and so does the window,
            // so width sets the dialog's width.
            container.addView(card, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            // An empty or null title hides the title view, just as setTitleVisible(false) does.
            boolean showTitle = titleVisible && !TextUtils.isEmpty(title);
            if (showTitle) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(titleColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(dp(16), dp(20), dp(16), dp(12));
                card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            View content = buildContent();
            // The title divider only separates two parts that are both present: with no title or
            // no content it is skipped.
            if (showTitle && content != null && titleDividerVisibility == View.VISIBLE) {
                card.addView(divider(titleDividerColor), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            if (content != null) {
                FrameLayout contentArea = new FrameLayout(context);
                // Content is centred inside a frame of at least the minimum height, so short text
                // sits in the middle of a taller area.
                contentArea.setMinimumHeight(dp(contentMinHeightDp));
                contentArea.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                card.addView(contentArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The row appears only when at least one button is visible; hiding both buttons also
            // removes the bottom divider.
            if (bottomAreaVisible && (positiveVisible || negativeVisible)) {
                if (bottomDividerVisibility == View.VISIBLE) {
                    card.addView(divider(bottomDividerColor), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (negativeVisible) {
                    // A null label falls back to the platform's Cancel string; an empty string is
                    // kept and shows a blank button.
                    String text = negativeText != null ? negativeText : context.getString(android.R.string.cancel);
                    // Width 0 with weight 1 makes visible buttons share the row equally, or lets a
                    // single button fill it; each button is 50dp tall.
                    buttons.addView(button(dialog, text, negativeTextColor, DialogInterface.BUTTON_NEGATIVE, negativeListener),
                            new LinearLayout.LayoutParams(0, dp(50), 1));
                }
                // The vertical line only makes sense between two buttons, so a single visible
                // button never gets it.
                if (negativeVisible && positiveVisible && bottomVerticalVisibility == View.VISIBLE) {
                    buttons.addView(divider(bottomDividerColor), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (positiveVisible) {
                    String text = positiveText != null ? positiveText : context.getString(android.R.string.ok);
                    buttons.addView(button(dialog, text, positiveTextColor, DialogInterface.BUTTON_POSITIVE, positiveListener),
                            new LinearLayout.LayoutParams(0, dp(50), 1));
                }
                card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (cancelBottomVisible) {
                ImageView cancel = new ImageView(context);
                // cancelBackgroundResource is used as the icon image, not as a background.
                cancel.setImageResource(cancelBackgroundResource != 0 ? cancelBackgroundResource : android.R.drawable.ic_menu_close_clear_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only closes the dialog; neither button listener is called.
                        dialog.dismiss();
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(32), dp(32));
                params.topMargin = dp(20);
                container.addView(cancel, params);
            }

            dialog.setContentView(container);
            // setCancelable(false) stops the back key from closing the dialog; the buttons and
            // close icon still dismiss it.
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the card and container backgrounds
                // visible, so the rounded corners are not boxed in.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A wrap-content window size makes the window as wide as the card's fixed width.
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
            return dialog;
        }

        private View buildContent() {
            // Order of precedence: removed content, then the custom view, then text; empty text
            // gives no content area.
            if (contentRemoved) {
                return null;
            }
            if (contentView != null) {
                // A view can have only one parent, so a custom view reused by a second create() is
                // first detached from the earlier dialog; otherwise addView would throw.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                return contentView;
            }
            if (TextUtils.isEmpty(textContent)) {
                return null;
            }
            TextView text = new TextView(context);
            text.setText(textContent);
            text.setTextColor(textContentColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(20), dp(20), dp(20), dp(20));
            return text;
        }

        private TextView button(final NyDialog dialog, String text, int color, final int which,
                                final DialogInterface.OnClickListener listener) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it can still read the dialog's views;
                    // with a null listener the click just closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            return button;
        }

        private View divider(int colorOrRes) {
            View divider = new View(context);
            // Only divider colors go through resolveColor; title, text and button colors are used
            // as plain color values.
            divider.setBackgroundColor(resolveColor(colorOrRes));
            return divider;
        }

        /**
         * 调用方有的传颜色资源id,有的传颜色值:是本应用的资源id时取资源颜色
         */
        private int resolveColor(int colorOrRes) {
            // Checks the top byte: app resource ids start with 0x7f, but so does a color whose
            // alpha byte is 0x7F, which is why a failed lookup falls back to the raw value.
            if ((colorOrRes >>> 24) == 0x7f) {
                try {
                    return context.getResources().getColor(colorOrRes, context.getTheme());
                } catch (Resources.NotFoundException ignored) {
                    // 不是资源id,按颜色值使用
                }
            }
            return colorOrRes;
        }

        private int dp(float value) {
            // The cast truncates toward zero, so fractional pixels are dropped.
            return (int) Utils.dp2px(context, value);
        }
    }
}
