/*
 * Stand-in for the maker's SOAP back-end (the ASMX services named in app/ApiUtils), which can't be
 * had. Not a defect: it is a small working replacement with in-memory state seeded from
 * stubs/backend/seed.json, serving the app through an HTTP proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The server: answers any host and path (the app sends absolute-form requests through the proxy
 * setting) and dispatches on the SOAP body element, i.e. the method name. Each area class
 * registers the methods of one part of the app.
 */
public class Backend {
    /** Sender name of the SMS that the back-end sends (the app looks for "PAYISM"). */
    public static final String SMS_SENDER = "VM-PAYISM";

    private final HttpServer server;
    private final BankitOnboarding bankit;
    private final State state;
    private final Map<String, Handler> methods = new HashMap<>();

    /** One SOAP method: gets the call, returns the result text. */
    public interface Handler {
        String handle(Call call);
    }

    private Backend(int port, State state, Path hotelPhoto) throws IOException {
        this.state = state;
        for (Area area : List.of(new CoreArea(), new ChainArea(), new RechargeArea(),
                new TransferArea(), new AepsArea(), new TravelArea())) {
            area.register(methods, state);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        // the hotel vendor's photo host: every photo link of the seed's hotels gets one placeholder
        server.createContext("/hotel-photos/", exchange -> {
            byte[] photo = Files.readAllBytes(hotelPhoto);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, photo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(photo);
            }
        });
        server.start();
        String httpsPort = System.getProperty("https.proxyPort");
        try {
            bankit = httpsPort == null ? null : new BankitOnboarding(Integer.parseInt(httpsPort), state);
        } catch (Exception e) {
            server.stop(0);
            throw new IOException(e);
        }
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed next to the sources. */
    public static Backend start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    public static Backend start(int port, Path seed) throws IOException {
        return new Backend(port, State.load(Files.readString(seed)), seed.resolveSibling("hotel-photo.png"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (bankit != null) {
            bankit.stop();
        }
    }

    public State state() {
        return state;
    }

    /**
     * The phone's SMS to the back-end's number (sign-up): returns the reply SMS text that the
     * back-end sends to that phone from SMS_SENDER, or null when it sends none.
     */
    public String receiveSms(String fromMobile, String body) {
        synchronized (state) {
            return state.receiveSms(fromMobile, body);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String reply;
        try (InputStream in = exchange.getRequestBody()) {
            Element method = bodyElement(in.readAllBytes());
            Map<String, String> params = new HashMap<>();
            for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    params.put(n.getLocalName(), n.getTextContent());
                }
            }
            String name = method.getLocalName();
            Handler handler = methods.get(name);
            if (handler == null) {
                code = 500;
                reply = fault("Server did not recognize the value of HTTP Header SOAPAction: " + name);
            } else {
                String result;
                synchronized (state) {
                    try {
                        result = handler.handle(new Call(name, params));
                    } catch (Call.Refused refused) {
                        result = refused.getMessage();
                    }
                }
                String ns = method.getNamespaceURI() == null ? "" : method.getNamespaceURI();
                reply = envelope("<" + name + "Response xmlns=\"" + ns + "\"><" + name + "Result>"
                        + escape(result) + "</" + name + "Result></" + name + "Response>");
            }
        } catch (Exception e) {
            code = 500;
            reply = fault(String.valueOf(e));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Element bodyElement(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element body = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
                .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
        for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("empty SOAP body");
    }

    private static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + content
                + "</soap:Body></soap:Envelope>";
    }

    private static String fault(String message) {
        return envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(message)
                + "</faultstring></soap:Fault>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Runs the back-end alone: java backend.Backend [port]. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on 127.0.0.1:" + backend.port());
    }
}
