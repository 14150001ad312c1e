// Stand-in for the shop's REST API: an HTTPS server on this machine (the JDK's HttpsServer) that
// answers, from the in-memory Shop, the endpoints of the Retrofit services under
// com/vallario/data/api/services and of the other base URLs in DefaultNetworkConfiguration.
// The fixed https hosts of the code stay: start() names them at this machine's loopback address in
// the file that -Djdk.net.hosts.file points at, and makes a certificate for them at run time that
// it puts in a trust store (javax.net.ssl.trustStore), so an OkHttp client of this JVM trusts it.
// A JVM that uses it: started with -Djdk.net.hosts.file=<a writable file> (surefire's argLine, the
// start's java arguments; Java 17 reads it too), then ShopServer.start() before the first HTTPS call.
// It listens on port 443 (root), of 127.0.0.1 or, when that is taken, of another loopback address.
package com.jd.vallario.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {

    /** Host of the live search URL that the device configuration hands the app. */
    public static final String LIVE_SEARCH_HOST = "search.commerce.example";
    /** Host of the barcode service URL that the device configuration hands the app. */
    public static final String BARCODE_HOST = "barcodes.commerce.example";
    /** Host of the Redeye tracking URL that the device configuration hands the app. */
    public static final String REDEYE_HOST = "redeye.commerce.example";

    /** Adyen's checkout host for the shop's (live) environment, which gives a client key's public key. */
    public static final String ADYEN_HOST = "checkoutshopper-live.adyen.com";

    /** Every https host that the app's code or this server's configuration names. */
    public static final List<String> HOSTS = List.of(
            "prod.commerce.example", "dev-commerce.platform.example", "uat.commerce-test.example",
            "social.platform.example", "dev-social.platform.example", "uat-social.platform.example",
            "engine.rendavo.net", "api.melneto.com", "client-resources.example",
            "content-v2.cloud.example", LIVE_SEARCH_HOST, BARCODE_HOST, REDEYE_HOST, ADYEN_HOST);

    public static final String TRUST_STORE_PASSWORD = "changeit";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String CONTROL_THREAD = "shop-server-control";
    private static final String ADDRESS_PROPERTY = "com.jd.vallario.server.address";
    private static final String CERTIFICATE_PROPERTY = "com.jd.vallario.server.certificate";
    private static ShopServer running;
    private static String loopbackAddress;

    public final Shop shop = new Shop();
    private final ShopRoutes routes = new ShopRoutes(shop);
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Thread control = controlThread();
    public final HeldCertificate certificate;
    public final HandshakeCertificates clientCertificates;

    private ShopServer() throws IOException {
        certificate = heldCertificate();
        clientCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(serverCertificates.sslContext()));
        // Sets up the JDK's TLS classes now, with the JDK's providers: Robolectric later puts Conscrypt
        // first, whose EC parameters (ECFieldF2m) fail that set-up in the server's threads.
        serverCertificates.sslContext().createSSLEngine();
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "shop-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
    }

    /**
     * Starts the server once per JVM (a second call hands back the running one) with freshly seeded
     * data, writes the hosts file and the trust store and sets javax.net.ssl.trustStore to it.
     * The JVM should be started with -Djdk.net.hosts.file=FILE (a writable path; the file need not
     * exist); without it start() sets the property itself, which works only while no host name has
     * been looked up yet in this JVM.
     */
    public static synchronized ShopServer start() {
        if (running != null && running.control.isAlive()) return running;
        try {
            hostsFile();
            stopOtherClassLoadersServer();
            ShopServer shopServer = new ShopServer();
            shopServer.writeTrustStore();
            writeHostsFile();
            shopServer.server.start();
            shopServer.control.start();
            running = shopServer;
            return shopServer;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("the shop's stand-in server did not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.control.interrupt();
        try {
            running.control.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        running = null;
    }

    /**
     * The certificate of this JVM's servers: made by the first, handed on to the next ones (Robolectric
     * loads this class again in its sandbox) so that a client built before a restart still trusts it.
     */
    private static HeldCertificate heldCertificate() {
        String held = System.getProperty(CERTIFICATE_PROPERTY);
        if (held != null) return HeldCertificate.decode(held);
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("shop stand-in");
        for (String host : HOSTS) builder.addSubjectAlternativeName(host);
        HeldCertificate certificate = builder.build();
        System.setProperty(CERTIFICATE_PROPERTY, certificate.certificatePem() + certificate.privateKeyPkcs8Pem());
        return certificate;
    }

    /**
     * Robolectric loads this class again in its sandbox, so one JVM may hold two of them: the
     * server of the other one is found by its control thread and stopped, and this one takes over
     * its address (the names in the hosts file stay valid).
     */
    private static void stopOtherClassLoadersServer() throws IOException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals(CONTROL_THREAD) && thread.isAlive()) {
                thread.interrupt();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    throw new IOException("interrupted while the other stand-in server stopped", e);
                }
                loopbackAddress = System.getProperty(ADDRESS_PROPERTY);
            }
        }
    }

    /** Waits until interrupted (by stop() of either class loader), then stops the server. */
    private Thread controlThread() {
        Thread thread = new Thread(() -> {
            try {
                new java.util.concurrent.CountDownLatch(1).await();
            } catch (InterruptedException stopped) {
                server.stop(0);
                executor.shutdownNow();
            }
        }, CONTROL_THREAD);
        thread.setDaemon(true);
        return thread;
    }

    /** Port 443 of 127.0.0.1, or of another loopback address when that one is taken. */
    private static HttpsServer bind() throws IOException {
        Random random = new Random();
        for (int attempt = 0; ; attempt++) {
            String address = loopbackAddress != null ? loopbackAddress
                    : attempt == 0 ? "127.0.0.1"
                    : "127." + (1 + random.nextInt(250)) + "." + random.nextInt(250) + "." + (2 + random.nextInt(250));
            try {
                HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), 443), 0);
                loopbackAddress = address;
                System.setProperty(ADDRESS_PROPERTY, address);
                return httpsServer;
            } catch (BindException e) {
                if (loopbackAddress != null || attempt > 20) throw e;
            }
        }
    }

    private void writeTrustStore() throws IOException, java.security.GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("shop-stand-in", certificate.certificate());
        Path file = Files.createTempFile("shop-trust", ".p12");
        file.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(file)) {
            keyStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The file that -Djdk.net.hosts.file names; set here, before this class looks a name up, when unset. */
    private static String hostsFile() throws IOException {
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile == null) {
            Path file = Files.createTempFile("shop-hosts", ".txt");
            file.toFile().deleteOnExit();
            hostsFile = file.toString();
            System.setProperty("jdk.net.hosts.file", hostsFile);
        }
        return hostsFile;
    }

    private static void writeHostsFile() throws IOException {
        String hostsFile = hostsFile();
        // The machine's own names stay: the file takes the place of the system's resolver.
        Path systemHosts = Path.of("/etc/hosts");
        StringBuilder lines = new StringBuilder(Files.isReadable(systemHosts) ? Files.readString(systemHosts) + "\n" : "");
        lines.append("127.0.0.1 localhost\n");
        for (String host : HOSTS) lines.append(loopbackAddress).append(' ').append(host).append('\n');
        Path path = Path.of(hostsFile);
        if (path.getParent() != null) Files.createDirectories(path.getParent());
        Files.writeString(path, lines.toString());
        String resolved = InetAddress.getByName(HOSTS.get(0)).getHostAddress();
        if (!resolved.equals(loopbackAddress)) {
            throw new IOException(HOSTS.get(0) + " resolves to " + resolved + ", not to " + loopbackAddress
                    + ": start the JVM with -Djdk.net.hosts.file=<a writable file>");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        int status;
        Object body;
        try {
            synchronized (shop) { // one answer at a time: the shop's data is plain collections
                body = routes.answer(request);
            }
            status = body == null ? 204 : 200;
        } catch (HttpError error) {
            status = error.status;
            body = Map.of("error", Map.of("internalCode", error.internalCode, "message", error.getMessage()));
        } catch (RuntimeException error) {
            status = 500;
            body = Map.of("error", Map.of("internalCode", "SERVER", "message", String.valueOf(error)));
        }
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] image ? image : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? (exchange.getRequestURI().getPath().endsWith(".mp4") ? "video/mp4" : "image/png") : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request as the routes read it: method, host, path segments, query, form and JSON body. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final List<String> segments = new ArrayList<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        public final String authorization;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getRawPath();
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) segments.add(decode(segment));
            }
            query.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
        }

        public Map<String, String> form() {
            return parseForm(body);
        }

        public com.google.gson.JsonObject json() {
            if (body.isBlank()) return new com.google.gson.JsonObject();
            com.google.gson.JsonElement element = com.google.gson.JsonParser.parseString(body);
            if (element.isJsonPrimitive()) element = com.google.gson.JsonParser.parseString(element.getAsString());
            if (!element.isJsonObject()) throw new HttpError(400, "BAD_REQUEST", "a JSON object was expected");
            return element.getAsJsonObject();
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> values = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return values;
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                values.putIfAbsent(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
            return values;
        }

        private static String decode(String value) {
            return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    /** An answer other than 200, with the error body the app's mappers read (error.internalCode). */
    public static final class HttpError extends RuntimeException {
        public final int status;
        public final String internalCode;

        public HttpError(int status, String internalCode, String message) {
            super(message);
            this.status = status;
            this.internalCode = internalCode;
        }
    }
}
