/*
 * Starts the local server end to end: it picks a free port, has LocalServerManager start, and
 * builds CoreService from the intent the manager sent. It waits for the Running state, fetches
 * index.html over HTTP and checks the dress-up page's heading. It then destroys the service and
 * waits for the manager to return to Normal.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenranex.restart.localserver.CoreService;
import com.zenranex.restart.localserver.LocalServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.backend.AppHosts;

/** The local server: LocalServerManager unzips the dress-up page and starts CoreService, whose AndServer serves it on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    @Test
    public void servesTheUnzippedDressUpPage() throws Exception {
        // Binding port 0 lets the OS pick a free port; the socket is closed right away so the
        // server can bind that port.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Application app = RuntimeEnvironment.getApplication();
        // A start by an earlier screen (the splash) whose service the test never ran is ended first.
        LocalServerManager.stopServer(app);
        LocalServerManager.startServer(app, port, null);
        // The manager only sends the start intent, and Robolectric does not run services by
        // itself, so the test builds CoreService from that intent.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CoreService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) delivers the start with no flags and start id 1.
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class, intent).create().startCommand(0, 1);
        // The server starts asynchronously; a request sent before Running could be refused.
        AppHosts.waitFor(() -> LocalServerManager.INSTANCE.getServerState() == LocalServerManager.ServerState.Running);

        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/index.html").openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Dress-up</h1>"));
        }

        // Destroying the service must bring the state back to Normal, so later tests start from a
        // stopped server.
        service.destroy();
        AppHosts.waitFor(() -> LocalServerManager.INSTANCE.getServerState() == LocalServerManager.ServerState.Normal);
    }
}
