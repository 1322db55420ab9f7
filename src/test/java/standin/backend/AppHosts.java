package standin.backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.component.activity.AppConfig;
import com.component.constant.UrlConstans;
import com.component.stta.MmkvManager;
import com.core.frame.basis.ActivityStackManager;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpTool;
import com.core.sptool.SpManager;
import com.zenranex.restart.utils.DialogUtilCompat;
import com.zenranex.restart.utils.DialogUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in with its broker, and points the app at them through the app's own host settings:
 * the stored host config that SplashActivity restores, and the hosts that it would set from it.
 */
public final class AppHosts {

    private AppHosts() {
    }

    /** Call after the Application's onCreate (in a test's setUp); stop with BackendStandin.stop(). */
    public static void start() throws IOException {
        // ARouter.init runs once a process, so ARouter keeps the Application of the first test; a navigation without a
        // context starts from this test's Application.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppHosts.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        // FileProvider keeps each authority's folders, those of the first test's Application, in a static cache.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // As in a new process, no screen is open: the app's stack would otherwise hand earlier tests' screens on as the
        // current one (ArouterHelper starts from it).
        ReflectionHelpers.<List<?>>getStaticField(ActivityStackManager.class, "sActivities").clear();
        // As in a new process, no app update is downloading (a static flag that an earlier test's download leaves set).
        ReflectionHelpers.setStaticField(DialogUtilCompat.class, "mAppIsUpgrading", false);
        // As in a new process, no kick notice is up (an earlier test's one would be dismissed at the next login).
        DialogUtils.dialog_Now = null;
        DialogUtils.dialog_Unity = null;
        BackendStandin.start(0);
        SpTool sp = SpManager.getCommonSp(AppConfig.config.SP_Device);
        sp.putString("init_config", BackendStandin.baseUrl() + "#http://127.0.0.1:" + BackendStandin.port());
        sp.putInt("version_host", AppConfig.VERSION_CODE);
        sp.putString("url", "tcp://127.0.0.1#" + BackendStandin.mqttPort());
        MmkvManager.INSTANCE.saveKeyValue("/system/pub/system/version/host", post("system/pub/system/version/host"));
        UrlConstans.BASE_URL = BackendStandin.baseUrl();
        HttpManager.base_url = BackendStandin.baseUrl();
        UrlConstans.MQTT_URL = BackendStandin.mqttUrl();
    }

    /** Measures and lays a view out as a 1080x1920 phone screen would, exactly. */
    public static void layOutPhone(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Runs the main looper until the condition holds with no request of the app's HTTP client in flight since the
     * last run, so that no late answer (posted to the main looper after its call ends) overwrites what was seen.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (true) {
            quiet = HttpManager.getHttpClient().dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (quiet > 1 && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private static String post(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BackendStandin.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
