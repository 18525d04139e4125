/*
 * Stand-in for the servers the app talks to and that can't be had here, answering HTTPS on this machine:
 * - the app's member and pay server (api.service.example, www.member-service.example,
 *   api.retro-camera.example): members kept in memory, a new token at each login, the VIP flag always
 *   false, orders created and never paid, account deletion, the WeChat code login (never VIP); answers
 *   in the app's envelope {code (0 = ok), msg, data};
 * - Baidu's AI platform (aip.baidubce.com): an OAuth access token, and the definition-enhance image
 *   endpoint, which answers the posted image really processed (sharpened with a 3x3 kernel).
 * The code's host names reach it through a hosts file (-Djdk.net.hosts.file) and a trust store holding its
 * certificate (-Djavax.net.ssl.trustStore), both given to the JVM; build/android.py writes them, and its key
 * store, into <build dir>/android/stubserver. Tests start it with src/test/java/stubserver/StubServerRule.
 * Alone, after a build (port 443, or -Dstubserver.port=N):
 *   java -Djdk.net.hosts.file=target/android/stubserver/hosts stubs/server/stubserver/StubServer.java \
 *        target/android/stubserver/server.p12
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final String PASSWORD = "stubserver";

    private final HttpsServer server;
    private final ExecutorService threads;
    // phone -> password
    final Map<String, String> members = new ConcurrentHashMap<>();
    // outTradeNo -> prepay id; nothing ever pays them
    final Map<String, String> orders = new ConcurrentHashMap<>();
    private volatile String lastPhone;

    private StubServer(HttpsServer server, ExecutorService threads) {
        this.server = server;
        this.threads = threads;
    }

    public static StubServer start(String keyStore, int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, PASSWORD.toCharArray());
        // The JVM's first TLS provider. A Robolectric test puts Conscrypt first, and the JDK's own TLS
        // classes, once Conscrypt is first, fail to initialise (its EC parameters take no F2m curves):
        // so either Conscrypt serves, or the JDK's classes are initialised now, before it comes first.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        tls.createSSLEngine();
        // The loopback address the hosts file gives the code's names (each build dir has its own, so
        // several test runs can share this machine), else 127.0.0.1.
        InetAddress address = System.getProperty("jdk.net.hosts.file") != null
                ? InetAddress.getByName("api.retro-camera.example") : InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(threads);
        StubServer stub = new StubServer(https, threads);
        https.createContext("/", stub::handle);
        https.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        threads.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        String answer;
        try {
            answer = answer(path, body);
        } catch (IOException | IllegalArgumentException e) {
            // Only the image endpoint throws: Baidu's error answer.
            answer = "{\"error_code\":216201,\"error_msg\":\"image format error\"}";
        }
        byte[] out = (answer == null ? "{\"error_code\":3,\"error_msg\":\"Unsupported openapi method\"}" : answer)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    String answer(String path, String body) throws IOException {
        switch (path) {
            case "/app/member/registerMember": {
                String phone = field(body, "phone");
                if (phone.isEmpty() || field(body, "password").isEmpty()) {
                    return envelope(1, "手机号和密码不能为空", "null");
                }
                if (members.putIfAbsent(phone, field(body, "password")) != null) {
                    return envelope(1, "该手机号已注册", "null");
                }
                return user(phone);
            }
            case "/app/member/login": {
                String phone = field(body, "phone");
                String password = members.get(phone);
                if (password == null) {
                    return envelope(2, "该手机号未注册", "null");
                }
                if (!password.equals(field(body, "password"))) {
                    return envelope(3, "密码错误", "null");
                }
                return user(phone);
            }
            case "/app/member/getVipFlag":
                return envelope(0, "ok", "false");
            case "/app/pay/unifiedOrder": {
                String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
                orders.put(field(body, "outTradeNo"), prepayId);
                return envelope(0, "ok", "{\"prepayId\":\"" + prepayId + "\"}");
            }
            case "/app/member/delete": {
                // The app's call names nobody: the member of the latest login or registration goes.
                String phone = lastPhone;
                if (phone == null || members.remove(phone) == null) {
                    return envelope(4, "用户不存在", "null");
                }
                lastPhone = null;
                return envelope(0, "ok", "null");
            }
            case "/app/member/wxLogin": {
                String code = field(body, "code");
                if (code.isEmpty()) {
                    return envelope(5, "code 无效", "null");
                }
                return envelope(0, "ok", "{\"unionid\":\"wx-" + code + "\",\"phone\":\"\",\"headimgurl\":\"\","
                        + "\"nickname\":\"微信用户\",\"vipFlag\":false,\"token\":\"" + UUID.randomUUID() + "\"}");
            }
            case "/oauth/2.0/token":
                return "{\"access_token\":\"24." + UUID.randomUUID().toString().replace("-", "")
                        + "\",\"expires_in\":2592000,\"scope\":\"brain_all_scope\"}";
            case "/rest/2.0/image-process/v1/image_definition_enhance":
                return "{\"log_id\":" + System.nanoTime() + ",\"image\":\"" + sharpen(formField(body, "image")) + "\"}";
            default:
                return null;
        }
    }

    private String user(String phone) {
        lastPhone = phone;
        return envelope(0, "ok", "{\"phone\":\"" + phone + "\",\"token\":\"" + UUID.randomUUID() + "\",\"vip\":0}");
    }

    private static String envelope(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg.replace("\"", "'") + "\",\"data\":" + data + "}";
    }

    // A string or number field of the app's flat JSON bodies; "" when missing.
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(?:\"((?:\\\\.|[^\"\\\\])*)\"|([^,}\\s]+))").matcher(json);
        return !m.find() ? "" : m.group(1) != null ? m.group(1) : m.group(2);
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    // Decodes the Base64 image, sharpens it and answers it Base64-encoded as a JPEG.
    static String sharpen(String base64) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (src == null) {
            throw new IOException("image format error");
        }
        BufferedImage rgb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(src, 0, 0, null);
        Kernel kernel = new Kernel(3, 3, new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0});
        BufferedImage sharp = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null).filter(rgb, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(sharp, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static void main(String[] args) throws Exception {
        String keyStore = args.length > 0 ? args[0] : System.getProperty("stubserver.keystore");
        int port = Integer.getInteger("stubserver.port", 443);
        StubServer stub = start(keyStore, port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("stub server on https://" + stub.server.getAddress().getAddress().getHostAddress() + ":" + port + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
