// Stand-in for the ads' on/off server (outside this project, not rebuilt here): listens on this
// machine at the port given and answers every POST with the word it was started with.
// Start: java stubs/OnOffServer.java <port> <Yes|No>
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class OnOffServer {

    public static void main(String[] args) throws Exception {
        byte[] word = args[1].getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if (exchange.getRequestMethod().equals("POST")) {
                exchange.sendResponseHeaders(200, word.length);
                exchange.getResponseBody().write(word);
            } else {
                exchange.sendResponseHeaders(405, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("answering " + args[1] + " on port " + args[0]);
    }
}
