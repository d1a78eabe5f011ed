// 替身：应用的广告配置后台（advertisement/adinfo 接口），只用 JDK。
// getAdInfoDetails 每次按原样应答 JSON 文件的内容（文件不在则 404）；reportShow 打印并记下每条上报。
// 启动：java stubs/adserver/AdConfigServer.java 8089 stubs/adserver/adinfo.json
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdConfigServer {

    private static final Map<String, AdConfigServer> LOCAL = new HashMap<>();

    private final HttpServer server;
    private final Path json;
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public AdConfigServer(int port, Path json) throws IOException {
        this.json = json;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/advertisement/adinfo/getAdInfoDetails", this::adInfo);
        server.createContext("/advertisement/adinfo/reportShow", this::reportShow);
    }

    /**
     * 本机替身：每个系统属性名（cse.server.new / old / backup）一个，应答文件为临时文件。
     * 属性已指向本机端口时用那个端口，否则用空闲端口并把属性指向它。
     */
    public static synchronized AdConfigServer local(String property) throws IOException {
        AdConfigServer s = LOCAL.get(property);
        if (s == null) {
            Path file = Files.createTempFile("adinfo", ".json");
            Files.delete(file);
            String preset = System.getProperty(property, "");
            int port = preset.startsWith("http://127.0.0.1:") ? URI.create(preset).getPort() : 0;
            s = new AdConfigServer(port, file).start();
            System.setProperty(property, s.url());
            LOCAL.put(property, s);
        }
        return s;
    }

    public AdConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 写入应答的 JSON；null 删掉文件，之后的请求得到 404 */
    public void answer(String body) throws IOException {
        if (body == null) {
            Files.deleteIfExists(json);
        } else {
            Files.write(json, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 收到的 getAdInfoDetails 查询串，按到达顺序 */
    public List<String> queries() {
        return new ArrayList<>(queries);
    }

    /** 收到的 reportShow 请求体，按到达顺序 */
    public List<String> reports() {
        return new ArrayList<>(reports);
    }

    private void adInfo(HttpExchange ex) throws IOException {
        System.out.println("getAdInfoDetails " + ex.getRequestURI());
        queries.add(ex.getRequestURI().getQuery());
        if (!Files.isRegularFile(json)) {
            send(ex, 404, "");
            return;
        }
        send(ex, 200, new String(Files.readAllBytes(json), StandardCharsets.UTF_8));
    }

    private void reportShow(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("reportShow " + body);
        reports.add(body);
        send(ex, 200, "{\"code\":0,\"msg\":\"操作成功\"}");
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 参数：端口 JSON 文件 */
    public static void main(String[] args) throws IOException {
        AdConfigServer s = new AdConfigServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
        System.out.println("AdConfigServer " + s.url() + " <- " + args[1]);
    }
}
