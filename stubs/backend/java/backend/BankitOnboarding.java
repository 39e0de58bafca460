/*
 * Stand-in for BankIt's AEPS onboarding service (https://services.bankit.in:8443/AEPSAPI/...), the
 * outside vendor that the ICICI and YES tiles of ChooseBankForBankitAeps ask first; it can't be had.
 * Not a defect: the app reaches it through an https proxy setting (-Dhttps.proxyHost=127.0.0.1
 * -Dhttps.proxyPort=<port>). This proxy takes the CONNECT, ends the TLS itself with a certificate
 * made for the vendor's host, and answers from the agents' onboarding records ("bankitAgents" in
 * seed.json). The certificate is made once with the JDK's keytool, into the file that the JVM
 * trusts (-Djavax.net.ssl.trustStore=<file> -Djavax.net.ssl.trustStorePassword=<password>).
 */
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

class BankitOnboarding {
    static final String HOST = "services.bankit.in";

    private final ServerSocket listener = new ServerSocket();
    private final SSLContext tls;
    private final State state;

    BankitOnboarding(int port, State state) throws Exception {
        this.state = state;
        Path store = Path.of(System.getProperty("javax.net.ssl.trustStore"));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        if (!Files.exists(store)) {
            Files.createDirectories(store.toAbsolutePath().getParent());
            new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=" + HOST,
                    "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12", "-keystore", store.toString(),
                    "-storepass", new String(password)).inheritIO().start().waitFor();
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "bankit-onboarding");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException e) {
            System.err.println("bankit-onboarding: " + e);
        }
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            line(in);
            readHeaders(in);
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), false);
            secure.setUseClientMode(false);
            String request = line(secure.getInputStream());
            Map<String, String> headers = readHeaders(secure.getInputStream());
            String body = request.startsWith("GET /AEPSAPI/customer/onboarddetails ") ? onboardDetails(headers)
                    : "{\"status\":\"404\",\"message\":\"Not found\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = secure.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
            secure.close();
        } catch (IOException e) {
            System.err.println("bankit-onboarding: " + e);
        }
    }

    /** The agent's onboarding with each bank: "1" onboarded, "0" not yet (the SDK's eKYC comes first). */
    private String onboardDetails(Map<String, String> headers) {
        synchronized (state) {
            for (JsonObject agent : state.records("bankitAgents")) {
                if (agent.get("agentId").getAsString().equals(headers.get("agent_id"))) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", "00");
                    reply.addProperty("message", "Success");
                    reply.addProperty("icicionboardstatus", agent.get("icici").getAsString());
                    reply.addProperty("yesonboardstatus", agent.get("yes").getAsString());
                    return reply.toString();
                }
            }
        }
        return "{\"status\":\"01\",\"message\":\"Agent not registered with BankIt.\"}";
    }

    /** Reads the header lines that follow the request line, names in lower case. */
    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String line = line(in); !line.isEmpty(); line = line(in)) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        return headers;
    }

    /** One CRLF-ended line, read a byte at a time so that nothing after it is taken. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                bytes.write(b);
            }
        }
        return bytes.toString(StandardCharsets.US_ASCII);
    }
}
