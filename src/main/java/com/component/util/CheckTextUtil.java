/*
 * Static helpers for user-facing screens. The repeat-tap guards keep their last accepted time in
 * static fields shared by every caller. The user getters read DataContans.userEntity only while
 * DataContans.isLogin() is true, and otherwise fall back to "" or false. The validators match
 * input against precompiled patterns, and the builders return spans or plain strings for views.
 * The reply builders share buildReply, which adds nicks through appendNick and wires taps to an
 * ItemChatMoreBack.
 */
package com.component.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.component.constant.DataContans;
import com.component.itface.ItemChatMoreBack;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Checks of user input, the logged-in user's fields, repeat-click guards and text builders.
 */
public class CheckTextUtil {

    /** Taps closer together than this (ms) count as one. */
    private static final long FAST_CLICK_INTERVAL = 500L;
    /** Dialog buttons use a longer guard. */
    private static final long FAST_DIALOG_CLICK_INTERVAL = 1000L;

    /**
     * One timestamp serves all callers, so a tap within the interval is blocked even when it is on
     * a different view. It starts at 0, so the first call passes.
     */
    private static long lastClickTime;
    private static long lastDialogClickTime;

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * An optional leading plus, then 6 to 15 digits with no spaces or dashes. "+1234567" matches;
     * "123-4567" does not.
     */
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{6,15}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /** True when called again within FAST_CLICK_INTERVAL of the last call that returned false. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The >= 0 test lets a call through when the clock has moved backwards, instead of
        // blocking taps until it catches up. The window counts from the last accepted call.
        // Example: accepted at 1000, a call at 1300 gives 300 < 500 and returns true without
        // moving lastClickTime; a call at 1600 gives 600 and passes.
        if (now - lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Same scheme as isFastDoubleClick, with its own timestamp and a 1000 ms window, so dialog
     * taps and ordinary taps never block each other.
     */
    public static boolean isFastDoubleDialogClick() {
        long now = System.currentTimeMillis();
        if (now - lastDialogClickTime >= 0 && now - lastDialogClickTime < FAST_DIALOG_CLICK_INTERVAL) {
            return true;
        }
        lastDialogClickTime = now;
        return false;
    }

    // ---- the logged-in user ----

    public static String getToken() {
        // The isLogin() test comes first, so userEntity is read only while a user is logged in; a
        // null token also gives "".
        return DataContans.isLogin() && DataContans.userEntity.token != null ? DataContans.userEntity.token : "";
    }

    public static String getUserCode() {
        return DataContans.isLogin() && DataContans.userEntity.userCode != null ? DataContans.userEntity.userCode : "";
    }

    public static String getOpenId() {
        return DataContans.isLogin() && DataContans.userEntity.openId != null ? DataContans.userEntity.openId : "";
    }

    /**
     * Alias of getOpenId with the same result.
     */
    public static String getOpenID() {
        return getOpenId();
    }

    public static String getUserNick() {
        return DataContans.isLogin() && DataContans.userEntity.nick != null ? DataContans.userEntity.nick : "";
    }

    public static String getUserHeadUrl() {
        return DataContans.isLogin() && DataContans.userEntity.headUrl != null ? DataContans.userEntity.headUrl : "";
    }

    /** Whether the logged-in account is a tourist (guest) account. */
    public static boolean getIsTourish() {
        // False both when no one is logged in and for a logged-in regular account.
        return DataContans.isLogin() && DataContans.userEntity.tourist;
    }

    // ---- input checks ----

    public static boolean isEmail(String email) {
        // Trimmed before matching, so surrounding spaces are accepted; null gives false.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkPhoneNuber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** Whether the password is 6 to 16 letters or digits. */
    public static boolean isPasswordOk(String password) {
        // Not trimmed, so a leading or trailing space fails, as does any symbol such as "_".
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** Checks the password; when it fails the rule is shown in tipView, or as a toast when there is none. */
    public static boolean checkPassword(String password, TextView tipView, Context context) {
        // On success the tip is hidden, so an earlier failure message disappears. context is read
        // only on failure.
        if (isPasswordOk(password)) {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
            return true;
        }
        String tip = context.getString(R.string.component_password_rule);
        if (tipView != null) {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        } else {
            Toaster.show(tip);
        }
        return false;
    }

    /** Whether s is a number with at most digits decimals. */
    public static boolean checkFloatLength(String s, int digits) {
        if (s == null) {
            return false;
        }
        String text = s.trim();
        // Accepts "12", "12.", "12.5" and ".5". Signs, exponents and empty text fail, so "-1" and
        // "1e3" give false.
        if (!text.matches("\\d+(\\.\\d*)?|\\.\\d+")) {
            return false;
        }
        int dot = text.indexOf('.');
        // Decimals are the characters after the dot. For "12.345" the dot is at 2 and the length
        // is 6, giving 3 decimals: it passes for digits 3 and fails for 2. "12." counts 0
        // decimals.
        return dot < 0 || text.length() - dot - 1 <= digits;
    }

    /** The text of the field without any spaces. */
    public static String replaceAllBack(EditText editText) {
        // \s also removes tabs and line breaks, including those inside the text.
        return editText.getText().toString().replaceAll("\\s", "");
    }

    /** The address with the middle of its local part hidden. */
    public static String setEmainMath(String email) {
        return StringUtil.resultEmail(email);
    }

    // ---- formatting ----

    /** value rounded half up to scale decimals, without trailing zeros. */
    public static String round(double value, int scale) {
        // Going through Double.toString keeps the shortest decimal form. So 2.675 stays 2.675 and
        // rounds to 2.68, where new BigDecimal(2.675) would expand the binary value just below it
        // and give 2.67. NaN or infinite input throws NumberFormatException here.
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
        // stripTrailingZeros turns 2.50 into 2.5. toPlainString prints a stripped 10.00 as "10"
        // rather than "1E+1".
        String text = decimal.stripTrailingZeros().toPlainString();
        return "-0".equals(text) ? "0" : text;
    }

    /** A DIY price kept in hundredths, shown in whole units ("1250" gives "12.5"). */
    public static String getDiyNunV2(long hundredths) {
        // movePointLeft(2) divides by 100 exactly. 1250 gives 12.50, shown as "12.5"; 1000 gives
        // "10"; 0 gives "0".
        return BigDecimal.valueOf(hundredths).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    public static String getDiyNunV2(int hundredths) {
        // Widens to long so both overloads share one formatter.
        return getDiyNunV2((long) hundredths);
    }

    /** A game's profile as share text: one line, at most GAME_STR_MAX characters. */
    public static String getGameStr(String profile) {
        if (TextUtils.isEmpty(profile)) {
            return "";
        }
        // Runs of whitespace, line breaks included, become single spaces before the length check.
        // A longer text keeps its first 100 characters plus "...", 103 characters in all.
        String text = profile.replaceAll("\\s+", " ").trim();
        return text.length() > GAME_STR_MAX ? text.substring(0, GAME_STR_MAX) + "..." : text;
    }

    private static final int GAME_STR_MAX = 100;

    /** The file name without its extension. */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole (".nomedia" stays as it is), and only
        // the last extension is removed: "a.tar.gz" gives "a.tar".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** The message for an error code that Unity reports. */
    public static String getErrorFromUnity(int errorCode) {
        return StringUtil.getString(R.string.component_unity_error, errorCode);
    }

    /** Colours a nick name with the colour of its dress ("#RRGGBB"); other values leave it as it is. */
    public static void setNickNameStyles(TextView textView, String nickDress) {
        if (textView == null || TextUtils.isEmpty(nickDress)) {
            return;
        }
        try {
            // Color.parseColor also accepts "#AARRGGBB" and names such as "red", so those colour
            // the nick too. Trimming allows surrounding spaces.
            textView.setTextColor(Color.parseColor(nickDress.trim()));
        } catch (IllegalArgumentException e) {
            // not a colour: the default style stays
        }
    }

    /** The state label of one version of a map: 1 in review, 2 public, 3 private, 4 and 6 refused (with a tap hint when a reason is shown). */
    public static SpannableString getSpannableVersionStr(Context context, int mapStatus, boolean isShowRemark) {
        int colorRes;
        String label;
        // Any other status returns null, so callers must check for null before setting the text.
        switch (mapStatus) {
            case 1:
                label = context.getString(R.string.component_version_auditing);
                colorRes = R.color.component_version_auditing;
                break;
            case 2:
                label = context.getString(R.string.component_version_public);
                colorRes = R.color.component_version_public;
                break;
            case 3:
                label = context.getString(R.string.component_version_private);
                colorRes = R.color.component_version_private;
                break;
            case 4:
            case 6:
                label = context.getString(R.string.component_version_refused);
                colorRes = R.color.component_version_refused;
                break;
            default:
                return null;
        }
        String text = label;
        // The hint is added only for refused statuses; for the others isShowRemark has no effect.
        if ((mapStatus == 4 || mapStatus == 6) && isShowRemark) {
            text = label + " " + context.getString(R.string.component_version_see_reason);
        }
        SpannableString spannable = new SpannableString(text);
        // The colour covers only the label, so an appended hint keeps the view's own text colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * A reply line: "nick reply atNick: content". Tapping a nick reports ("avatar", "", its user code, position)
     * to callBack, tapping the content ("content", "", userCode, position). Without a callBack nothing is clickable.
     */
    public static SpannableStringBuilder getSpannableGameStr(Context context, String userNick, boolean hasAt, String atUserNick,
                                                             String content, boolean contentClickable, ItemChatMoreBack callBack,
                                                             String userCode, String atUserCode, int position) {
        return buildReply(context, userNick, hasAt, atUserNick, content, contentClickable, callBack, userCode, atUserCode, position);
    }

    /** Same as getSpannableGameStr; used with an empty userNick for the reply list under a comment. */
    public static SpannableStringBuilder getSpannableStr(Context context, String userNick, boolean hasAt, String atUserNick,
                                                         String content, boolean contentClickable, ItemChatMoreBack callBack,
                                                         String userCode, String atUserCode, int position) {
        return buildReply(context, userNick, hasAt, atUserNick, content, contentClickable, callBack, userCode, atUserCode, position);
    }

    /**
     * Builds the nick, then the at part if present (a space, the R.string.chat_hui text and the
     * at-nick), then ": " and the content. Example: "A", hasAt, "B", "hi" gives A, a space, the
     * chat_hui text, B, then ": hi". With an empty userNick and no at part, the content stands
     * alone without the colon.
     */
    private static SpannableStringBuilder buildReply(Context context, String userNick, boolean hasAt, String atUserNick,
                                                     String content, boolean contentClickable, final ItemChatMoreBack callBack,
                                                     final String userCode, final String atUserCode, final int position) {
        int nickColor = ContextCompat.getColor(context, R.color.component_reply_nick);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(userNick)) {
            appendNick(builder, userNick, nickColor, callBack, userCode, position);
        }
        if (hasAt && !TextUtils.isEmpty(atUserNick)) {
            // The space only separates the at part from a nick already appended; with an empty
            // userNick the at text starts the line.
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(context.getString(R.string.chat_hui));
            appendNick(builder, atUserNick, nickColor, callBack, atUserCode, position);
        }
        // ": " is added only when a nick or an at part comes before the content.
        if (builder.length() > 0) {
            builder.append(": ");
        }
        int start = builder.length();
        builder.append(content == null ? "" : content);
        // The content tap reports userCode even when an at part is present. All these spans react
        // only when the TextView has a movement method such as LinkMovementMethod.
        if (contentClickable && callBack != null) {
            builder.setSpan(new PlainClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.chatMorecallBack("content", "", userCode, position);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Each nick reports its own code: the first nick passes userCode and the at-nick passes
     * atUserCode. The colour span is always set; the click span only with a callBack.
     */
    private static void appendNick(SpannableStringBuilder builder, String nick, int color, final ItemChatMoreBack callBack,
                                   final String code, final int position) {
        int start = builder.length();
        builder.append(nick);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (callBack != null) {
            builder.setSpan(new PlainClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.chatMorecallBack("avatar", "", code, position);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** A clickable span that keeps the text's own colour and draws no underline. */
    private abstract static class PlainClickSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Skipping super keeps ClickableSpan's link colour and underline off, so the
            // ForegroundColorSpan colour or the text colour shows.
            ds.setUnderlineText(false);
        }
    }

    // ---- device and tracking ----

    public static void toCopy(Context context, String text) {
        // The clip is labelled "text"; a null clipboard service leaves the clipboard unchanged.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static boolean isQQClientAvailable(Context context) {
        try {
            // Presence is tested by a package lookup. On Android 11 and later, a package not
            // visible to this app is also reported as absent.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Records the DIY category the user picked. */
    public static void setArgoDIYTags(int level2, Activity activity) {
        // The level is sent as text under "level2" with the event "diy_tag_choose".
        Map<String, String> params = new HashMap<>();
        params.put("level2", String.valueOf(level2));
        StatUtil.INSTANCE.clickEvent(activity, "diy_tag_choose", params);
    }

    /** Records that the DIY category dialog was closed without a choice. */
    public static void setArgoDIYCloseTags(Activity activity) {
        StatUtil.INSTANCE.clickEvent(activity, "diy_tag_close");
    }
}
