package standin.backend;

import com.component.activity.AppConfig;
import com.component.constant.UrlConstans;
import com.component.stta.MmkvManager;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpTool;
import com.core.sptool.SpManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the backend stand-in with its broker, and points the app at them through the app's own host settings:
 * the stored host config that SplashActivity restores, and the hosts that it would set from it.
 */
public final class AppHosts {

    private AppHosts() {
    }

    /** Call after the Application's onCreate (in a test's setUp); stop with BackendStandin.stop(). */
    public static void start() throws IOException {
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
