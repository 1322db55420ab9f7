/*
 * Adds handler interceptors to a server group. The list stored for the group's address, if any, is
 * combined with the "default" list, which holds one LoggerInterceptor. Each interceptor is then
 * added to the register in list order, so address-specific ones come before the defaults.
 */
package com.zenranex.restart.localserver.andserver.processor.generator;

import android.content.Context;

import com.zenranex.restart.localserver.LoggerInterceptor;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterceptorRegister implements OnRegister {

    /**
     * Keyed by group address; the constructor fills only "default", so unknown addresses get the
     * defaults alone.
     */
    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<HandlerInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new LoggerInterceptor());
        mMap.put("default", interceptors);
    }

    @Override
    public void onRegister(Context context, String address, Register register) {
        List<HandlerInterceptor> interceptors = mMap.get(address);
        if (interceptors == null) {
            // An unknown address starts from a new empty list, so the defaults are copied into it
            // and the stored default list itself is not added to.
            interceptors = new ArrayList<>();
        }
        List<HandlerInterceptor> defaultInterceptors = mMap.get("default");
        if (defaultInterceptors != null && !defaultInterceptors.isEmpty()) {
            interceptors.addAll(defaultInterceptors);
        }
        if (interceptors != null && !interceptors.isEmpty()) {
            for (HandlerInterceptor interceptor : interceptors) {
                register.addInterceptor(interceptor);
            }
        }
    }
}
