// Stand-in for the quiz's report server (trivial_mobile/question_correct.php), which can't be had:
// it takes the report GET, prints the report's parameters and answers "success".
// Run alone: java stubs/report/ReportServer.java PORT
package report;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportServer {
    public final HttpServer server;
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    public ReportServer(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            boolean report = exchange.getRequestURI().getPath().endsWith("/question_correct.php") && query != null;
            if (report) {
                Map<String, String> parameters = new LinkedHashMap<>();
                for (String pair : query.split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    parameters.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                            nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
                }
                this.reports.add(parameters);
                System.out.println("Report received: " + parameters);
            }
            byte[] body = (report ? "success" : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(report ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
    }

    public int port() {
        return this.server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        ReportServer reportServer = new ReportServer(Integer.parseInt(args[0]));
        System.out.println("Report server listening on 127.0.0.1:" + reportServer.port());
    }
}
