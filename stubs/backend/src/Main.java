// Stands in for the app's REST servers at the https://…example/ hosts: starts one HTTPS server that
// answers for every host (the hosts resolve here through the test JVM's -Djdk.net.hosts.file, and the
// certificate is trusted through its -Djavax.net.ssl.trustStore).
// Usage: java -cp <classes> Main <seed.json> <keystore> <storepass> [bind-address] [port]
import com.sun.net.httpserver.*;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public final class Main {
    public static void main(String[] a) throws Exception {
        if (a.length < 3) {
            System.err.println("usage: Main <seed.json> <keystore> <storepass> [bind-address] [port]");
            System.exit(2);
        }
        // Loads every class now, so a later clean of target/ cannot break a running stub.
        Path dir = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (var files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String n = f.getFileName().toString();
                if (n.endsWith(".class")) Class.forName(n.substring(0, n.length() - 6));
            }
        }
        Store store = new Store(Path.of(a[0]));
        char[] pass = a[2].toCharArray();
        KeyStore ks = KeyStore.getInstance(a[1].endsWith(".p12") ? "PKCS12" : "JKS");
        try (FileInputStream in = new FileInputStream(a[1])) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        String host = a.length > 3 ? a[3] : "127.0.0.1";
        int port = a.length > 4 ? Integer.parseInt(a[4]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", new Api(store));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stub backend on https://" + host + ":" + port + " with seed " + a[0]);
    }
}
