/*
 * Shared test helpers: start picks a port, turns settings into system properties and starts the
 * application, keeping the application and the port in static fields that send then uses for its
 * requests.
 */
package io.quarkus.runner;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Starts ApplicationImpl as GeneratedMain does, once for the test JVM, on a free port. */
class TestApplication {
    static ApplicationImpl application;
    static int port;

    static void start(String... settings) throws Exception {
        // Binding port 0 lets the system choose a free port, and the socket is closed right away
        // so that the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Properties are set before the application starts so that its config reads them, and they
        // stay set for any later start in the same JVM.
        System.setProperty("quarkus.http.port", String.valueOf(port));
        for (String setting : settings) {
            // The split happens at the first '=' only, so "a=b=c" gives name "a" and value "b=c",
            // while a setting with no '=' throws ArrayIndexOutOfBoundsException.
            String[] nameAndValue = setting.split("=", 2);
            System.setProperty(nameAndValue[0], nameAndValue[1]);
        }
        application = new ApplicationImpl();
        application.start(new String[] { "first", "second" });
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // headers takes names and values in alternation, so an odd count of strings is rejected.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
