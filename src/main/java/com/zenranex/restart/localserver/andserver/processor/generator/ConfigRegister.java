/*
 * Picks the web configuration for a server group by its address and, when the register is called,
 * lets that configuration fill a fresh Delegate. It then copies every website from the delegate
 * into the register as an adapter and passes on the delegate's multipart setting.
 */
package com.zenranex.restart.localserver.andserver.processor.generator;

import android.content.Context;

import com.zenranex.restart.localserver.AppConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Registers the websites and the multipart config of the group's {@link WebConfig},
 * falling back to the default config.</p>
 */
public final class ConfigRegister implements OnRegister {

    /**
     * Only the "default" key is filled by the constructor, so every address currently resolves to
     * the AppConfig instance.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("default", new AppConfig());
    }

    @Override
    public void onRegister(Context context, String address, Register register) {
        WebConfig webConfig = mMap.get(address);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }
        // The null check can only be reached if the "default" entry is missing as well, in which
        // case nothing is registered.
        if (webConfig != null) {
            Delegate delegate = Delegate.newInstance();
            webConfig.onConfig(context, delegate);

            List<Website> websiteList = delegate.getWebsites();
            if (websiteList != null && !websiteList.isEmpty()) {
                for (Website website : websiteList) {
                    register.addAdapter(website);
                }
            }

            // Runs whether or not any websites were added, so the multipart setting is applied
            // even for an empty website list.
            register.setMultipart(delegate.getMultipart());
        }

    }
}
