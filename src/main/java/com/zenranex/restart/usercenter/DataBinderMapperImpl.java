/*
 * Tells androidx data binding which binding class to create for each of seven layouts of this
 * module. getDataBinder turns the layout id back into its resource name, checks through
 * getLayoutId that the name is one of these seven, then requires the view's tag to match before
 * constructing the binding. getLayoutId works the other way, parsing a tag into a layout id. Both
 * answer null or 0 for any other layout, so the aggregating mapper can move on to the next module.
 */
package com.zenranex.restart.usercenter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.databinding.UcenterActivityExchangesBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterExchange2DialogBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterExchange3DialogBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterExchange4DialogBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterExchange5DialogBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterExchangeDialogBindingImpl;
import com.zenranex.restart.usercenter.databinding.UcenterTitleItemBindingImpl;

/**
 * Maps this module's data-binding layouts to their binding classes, as the data binding compiler
 * would generate it; androidx.databinding.DataBinderMapperImpl adds it to DataBindingUtil. Each
 * layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For ucenter_title_item this builds layout/ucenter_title_item_0, the tag its root view
        // must carry.
        String expectedTag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        // A name missing from the switch maps to 0, which no real layout id equals, so layouts of
        // other modules get null here instead of an exception.
        if (getLayoutId(expectedTag) != layoutId) {
            return null;
        }
        // The layout is one of these but the root view lacks the matching tag; such a view cannot
        // be mapped, so this is an error rather than a null.
        if (!expectedTag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + expectedTag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.ucenter_activity_exchanges) {
            return new UcenterActivityExchangesBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_exchange_dialog) {
            return new UcenterExchangeDialogBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_exchange_2_dialog) {
            return new UcenterExchange2DialogBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_exchange_3_dialog) {
            return new UcenterExchange3DialogBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_exchange_4_dialog) {
            return new UcenterExchange4DialogBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_exchange_5_dialog) {
            return new UcenterExchange5DialogBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_title_item) {
            return new UcenterTitleItemBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without both the prefix and the suffix, yields 0, which getDataBinder
        // treats as a layout it does not know.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the layout/ prefix and the two-character _0 suffix: layout/ucenter_title_item_0
        // becomes ucenter_title_item.
        switch (tag.substring("layout/".length(), tag.length() - 2)) {
            case "ucenter_activity_exchanges": return R.layout.ucenter_activity_exchanges;
            case "ucenter_exchange_dialog": return R.layout.ucenter_exchange_dialog;
            case "ucenter_exchange_2_dialog": return R.layout.ucenter_exchange_2_dialog;
            case "ucenter_exchange_3_dialog": return R.layout.ucenter_exchange_3_dialog;
            case "ucenter_exchange_4_dialog": return R.layout.ucenter_exchange_4_dialog;
            case "ucenter_exchange_5_dialog": return R.layout.ucenter_exchange_5_dialog;
            case "ucenter_title_item": return R.layout.ucenter_title_item;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all has a name here; any other id gives null.
        return localId == BR._all ? "_all" : null;
    }
}
